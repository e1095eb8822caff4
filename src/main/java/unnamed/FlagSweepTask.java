/*
 * Action that, on a background thread, asks InventoryController to collect every cell in
 * ContextMenu.cells whose stage is 5. It then shows a confirm dialog leading to FollowUpAction, or
 * a notice when no cell matched. The static running flag keeps execute from starting a second
 * sweep while one is in progress.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

final class FlagSweepTask implements Action, Runnable {

    public final void execute() {
        if (running) {
            return;
        }
        new Thread(this).start();
    }

    public final void run() {
        running = true;
        int server = ContextMenu.serverId;
        Vector items = ContextMenu.cells;
        boolean found = false;
        for (int i = 0; i < items.size(); i++) {
            Cell item;
            if ((item = (Cell) items.elementAt(i)).stage == 5 ) {
                RequestState.collectPending = true;
                // The cell is identified to the controller by its index i in ContextMenu.cells,
                // not by the Cell object.
                InventoryController.getInstance().collect(server, i);
                found = true;
            }
        }
        if (found) {
            // the pending flag is read but not waited on
            System.currentTimeMillis();
            if (RequestState.collectPending) {
            }
            AppSettings.confirm(LocalizedStrings.commands[2], LocalizedStrings.messages[1][4], new FollowUpAction());
        } else {
            main.game.showMessage(LocalizedStrings.notices[3]);
        }
        // Cleared at the end so that a later execute can start a new sweep.
        running = false;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bfl");
        running = false;
    }

    public static void staticSuperCleaningRoutine() {
        running = false;
    }

    private static boolean running = false;

    static { CalraRel.classLoaded("bfl"); }
}
