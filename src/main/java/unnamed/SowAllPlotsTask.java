/*
 * Replants every plot that is at stage 6 or later, or empty, with the target entry's id, on a
 * background thread. Each such plot gets tile code 120 (variant 2) or 34, written into
 * GameState4.tiles. A clear is sent first if the plot still had a crop, then a plant request.
 * processDelayedRequest runs first with the id, the plot count and 2. After sending, the thread
 * waits for Flags3.orderPending to clear, and after 20 s it offers a retry with a new task.
 * FarmMenuBuilder.opened is true for the whole run.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

final class SowAllPlotsTask implements Command3, Runnable {
  static {
    CalraRel.classLoaded("cno");
  }
  private final EntryRecord target;
  private static boolean running = false;

  public SowAllPlotsTask(EntryRecord em2) {
    this.target = em2;
  }

  public final void execute2() {
    if (running) {
      return;
    }
    new java.lang.Thread(this).start();
  }

  public final void run() {
    running = true;
    FarmMenuBuilder.opened = true;
    int sent = 0;
    int boardId = LandMapScreen.ownerId;
    Vector cells = LandMapScreen.plots;
    GameUtils.processDelayedRequest(target.id, cells.size(), 2);
    int i = 0;
    while (i < cells.size()) {
      PlayerUnit cell;
      if ((cell = (PlayerUnit) cells.elementAt(i)).stage >= 6 || cell.cropId == -1) {
        if (cell.variant == 2) {
          cell.tileCode = 120;
        } else {
          cell.tileCode = 34;
        }
        // The tile array is row-major: with tileX 3, tileY 2 and mapWidth 10, the index is 2*10+3
        // = 23.
        GameState4.tiles[cell.tileY * GameState4.mapWidth + cell.tileX] = (short)cell.tileCode;
        if (cell.cropId != -1) {
          PacketSender3.getInstance().sendClearPlot(boardId, i, -1);
        }
        // The crop is marked empty locally before the plant request goes out.
        cell.cropId = -1;
        // The wait loop below ends only when other code clears this flag.
        Flags3.orderPending = true;
        PacketSender3.getInstance().sendPlant(boardId, i, this.target.id);
        sent = 1;
      }
      ++i;
    }
    if (sent != 0) {
      long startTime = System.currentTimeMillis();
      // Wait for the server reply, offering a retry after 20 seconds
      while (Flags3.orderPending) {
        GameUtils.sleep(10);
        if (System.currentTimeMillis() - startTime >= 20000L) {
          // running is cleared before the retry task is offered, so that task's execute2 is not
          // ignored.
          running = false;
          FarmMenuBuilder.opened = false;
          Flags3.orderPending = false;
          MenuBuilder.showActionMenu(Texts.buttonLabels[2], Texts.copyErrors[1], new SowAllPlotsTask(this.target));
          return;
        }
      }
      main.Navigator.showMessage(Texts.farmProgressMessages[1][2]);
    } else {
      main.Navigator.showMessage(Texts.harvestWarnings[4]);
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
