/*
 * Sends a collect request through ScreenUpdater for every board cell in state 5, on a background
 * thread. Busy.waitingCollect is set before each send. If at least one request went out, a menu
 * with ResumeAction opens; otherwise a harvest warning is shown. The static running flag makes
 * execute do nothing while a pass is active.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

final class HarvestAllTask implements Action2, java.lang.Runnable {
  static {
    CalraRel.classLoaded("cnn");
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
    int boardId = GameSession.boardId;
    Vector cells = GameSession.cells;
    int i = 0;
    int sent = 0;
    while (i < cells.size()) {
      Cell2 cell;
      if ((cell = (Cell2) cells.elementAt(i)).state == 5) {
        sent = 1;
        Busy.waitingCollect = true;
        // The cell's index in GameSession.cells is its position argument, so the vector order must
        // match the board.
        ScreenUpdater.getInstance().sendCell(boardId, i);
      }
      ++i;
    }
    if (sent != 0) {
      System.currentTimeMillis();
      if (Busy.waitingCollect) {
      }
      Preferences.openMenu(Resources.dialogButtons[2], Resources.farmProgressMessages[1][4], new ResumeAction());
    } else {
      main.screen.showMessage(Resources.harvestWarnings[3]);
    }
    running = false;
  }

  public static void staticClinitSuperClone() {
    CalraRel.classLoaded("cnn");
    running = false;
  }

  public static void staticSuperCleaningRoutine() {
    running = false;
  }
}
