package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

/**
 * Bulk cell action run on its own thread. The static running flag makes a second execute a no-op
 * while a pass is still running.
 */
final class WeedAndPestAllTask implements Command3, Runnable {
  static {
    CalraRel.classLoaded("cnj");
  }
  private static boolean running = false;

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
    boolean blocked = false;
    int boardId = LandMapScreen.ownerId;
    Vector cells = LandMapScreen.plots;
    GameUtils.processDelayedRequest(123, cells.size(), 1);
    GameUtils.processDelayedRequest(124, cells.size(), 1);
    int i = 0;
    while (i < cells.size()) {
      PlayerUnit cell;
      // Cells in state 6 or above are skipped. State 5 marks the board as blocked, but the loop
      // goes on, so requests for other cells may already be sent.
      if ((cell = (PlayerUnit) cells.elementAt(i)).stage < 6) {
        if (cell.stage == 5) {
          blocked = true;
        } else {
          if (cell.hasWeeds) {
            Flags3.turnPending = true;
            PacketSender3.getInstance().sendAction(boardId, i, 123);
            sent = 1;
          }
          if (cell.hasPests) {
            Flags3.turnPending = true;
            PacketSender3.getInstance().sendAction(boardId, i, 124);
            sent = 1;
          }
        }
      }
      ++i;
    }
    // Any state-5 cell ends here with the collect dialog (HarvestAllTask) instead of waiting for replies.
    // Both flags are cleared because the method returns early.
    if (blocked) {
      MenuBuilder.showActionMenu(Texts.buttonLabels[1], Texts.harvestWarnings[2], new CancelCommandTask());
      running = false;
      FarmMenuBuilder.opened = false;
      return;
    }
    if (sent != 0) {
      long startTime = System.currentTimeMillis();
      // Wait for the server reply, offering a retry after 20 seconds
      while (Flags3.turnPending) {
        GameUtils.sleep(10);
        if (System.currentTimeMillis() - startTime >= 20000L) {
          // running is cleared before offering a new WeedAndPestAllTask as retry, so that retry's execute is not
          // ignored.
          running = false;
          FarmMenuBuilder.opened = false;
          Flags3.turnPending = false;
          MenuBuilder.showActionMenu(Texts.buttonLabels[2], Texts.copyErrors[1], new WeedAndPestAllTask());
          return;
        }
      }
      main.Navigator.showMessage(Texts.farmProgressMessages[1][3]);
    } else {
      main.Navigator.showMessage(Texts.harvestWarnings[0]);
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
