package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

final class cno implements Action2, Runnable {
  static {
    CalraRel.classLoaded("cno");
  }
  private final ItemData target;
  private static boolean running = false;

  public cno(ItemData em2) {
    this.target = em2;
  }

  public final void execute() {
    if (running) {
      return;
    }
    new java.lang.Thread(this).start();
  }

  public final void run() {
    running = true;
    FarmMenuBuilder.opened = true;
    int sent = 0;
    int boardId = GameSession.boardId;
    Vector cells = GameSession.cells;
    MiscUtils.processDelayedRequest(target.id, cells.size(), 2);
    int i = 0;
    while (i < cells.size()) {
      Cell2 cell;
      // Targets cells in state 6 or above, or cells holding no item (itemIndex -1).
      if ((cell = (Cell2) cells.elementAt(i)).state >= 6 || cell.itemIndex == -1) {
        if (cell.kind == 2) {
          // Kind 2 gets 120 and any other kind gets 34. The value is mirrored into the row-major
          // grid at y*width+x, e.g. x 3, y 2, width 10 gives index 23.
          cell.value = 120;
        } else {
          cell.value = 34;
        }
        GameStateFlags.cellValues[cell.y * GameStateFlags.width + cell.x] = (short)cell.value;
        // A cell that still holds an item is first sent state -1, then the new target id.
        if (cell.itemIndex != -1) {
          ScreenUpdater.getInstance().setCellState(boardId, i, -1);
        }
        cell.itemIndex = -1;
        Busy.waitingSend = true;
        ScreenUpdater.getInstance().setCellState(boardId, i, this.target.id);
        sent = 1;
      }
      ++i;
    }
    if (sent != 0) {
      long startTime = System.currentTimeMillis();
      // Wait for the server reply, offering a retry after 20 seconds
      while (Busy.waitingSend) {
        MiscUtils.sleep(10);
        if (System.currentTimeMillis() - startTime >= 20000L) {
          running = false;
          Busy.waitingSend = false;
          // The retry reuses the same target. running is cleared first so the new action is not
          // ignored.
          Preferences.openMenu(Resources.dialogButtons[2], Resources.copyErrors[1], new cno(this.target));
          return;
        }
      }
      main.screen.showMessage(Resources.farmProgressMessages[1][2]);
    } else {
      main.screen.showMessage(Resources.harvestWarnings[4]);
    }
    running = false;
    FarmMenuBuilder.opened = false;
  }

  public static void staticClinitSuperClone() {
    CalraRel.classLoaded("cno");
    running = false;
  }

  public static void staticSuperCleaningRoutine() {
    running = false;
  }
}
