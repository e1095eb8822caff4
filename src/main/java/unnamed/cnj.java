package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

/**
 * Bulk cell action run on its own thread. The static running flag makes a second execute a no-op
 * while a pass is still running.
 */
final class cnj implements Action2, Runnable {
  static {
    CalraRel.classLoaded("cnj");
  }
  private static boolean running = false;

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
    boolean blocked = false;
    int boardId = GameSession.boardId;
    Vector cells = GameSession.cells;
    MiscUtils.processDelayedRequest(123, cells.size(), 1);
    MiscUtils.processDelayedRequest(124, cells.size(), 1);
    int i = 0;
    while (i < cells.size()) {
      Cell2 cell;
      // Cells in state 6 or above are skipped. State 5 marks the board as blocked, but the loop
      // goes on, so requests for other cells may already be sent.
      if ((cell = (Cell2) cells.elementAt(i)).state < 6) {
        if (cell.state == 5) {
          blocked = true;
        } else {
          if (cell.pendingA) {
            Busy.waiting = true;
            ScreenUpdater.getInstance().setCellFlag(boardId, i, 123);
            sent = 1;
          }
          if (cell.pendingB) {
            Busy.waiting = true;
            ScreenUpdater.getInstance().setCellFlag(boardId, i, 124);
            sent = 1;
          }
        }
      }
      ++i;
    }
    // Any state-5 cell ends here with the collect dialog (cnn) instead of waiting for replies.
    // Both flags are cleared because the method returns early.
    if (blocked) {
      Preferences.openMenu(Resources.dialogButtons[1], Resources.harvestWarnings[2], new cnn());
      running = false;
      FarmMenuBuilder.opened = false;
      return;
    }
    if (sent != 0) {
      long startTime = System.currentTimeMillis();
      // Wait for the server reply, offering a retry after 20 seconds
      while (Busy.waiting) {
        MiscUtils.sleep(10);
        if (System.currentTimeMillis() - startTime >= 20000L) {
          // running is cleared before offering a new cnj as retry, so that retry's execute is not
          // ignored.
          running = false;
          Busy.waiting = false;
          Preferences.openMenu(Resources.dialogButtons[2], Resources.copyErrors[1], new cnj());
          return;
        }
      }
      main.screen.showMessage(Resources.farmProgressMessages[1][3]);
    } else {
      main.screen.showMessage(Resources.harvestWarnings[0]);
    }
    running = false;
    FarmMenuBuilder.opened = false;
  }

  public static void staticClinitSuperClone() {
    CalraRel.classLoaded("cnj");
    running = false;
  }

  public static void staticSuperCleaningRoutine() {
    running = false;
  }
}
