/*
 * Runs on its own thread and sends requests for each hub in ContextMenu.hubs against
 * ContextMenu.targetId: code 121 when flags[0] is set and code 120 when flags[1] is set. Each hub
 * that got a request is labelled with a speech bubble. The thread then polls TransferState.busy
 * until it clears or 20 seconds pass. On timeout it offers an action menu holding a new
 * ItemActionTask; otherwise it shows a status text. perform() does nothing while the static
 * running flag is set.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

final class ItemActionTask implements Action, Runnable {

    private static boolean running = false;

    @Override
    public final void perform() {
        if (running) return;
        new Thread(this).start();
    }

    @Override
    public final void run() {
        // Both flags are raised for the duration of the pass. The normal exit at the end clears
        // them.
        running = true;
        ActionState.initialized = true;
        int targetId = ContextMenu.targetId;
        int maxSteps = ContextMenu.hubs.size();
        Vector steps = ContextMenu.hubs;
        boolean hasWork = false;
        // Both request codes are reported with the hub count before any request is sent.
        Utils.report(121, maxSteps, 1);
        Utils.report(120, maxSteps, 1);
        for (int i = 0; i < steps.size(); ++i) {
            Hub step = (Hub)steps.elementAt(i);
            String actionDescription = "";
            // Each request sets TransferState.busy before it is sent, and the wait loop below
            // polls that flag. A hub with both flags set gets both requests, and its bubble shows
            // the two status strings joined by ", ".
            if (step.flags[0]) {
                TransferState.busy = true;
                InventoryController.getInstance().sendRequest(targetId, step.id, 121);
                actionDescription = LocalizedStrings.statusTexts[1][0];
                hasWork = true;
            }
            if (step.flags[1]) {
                TransferState.busy = true;
                InventoryController.getInstance().sendRequest(targetId, step.id, 120);
                if (!actionDescription.equals("")) {
                    actionDescription = actionDescription + ", ";
                }
                actionDescription = actionDescription + LocalizedStrings.statusTexts[1][2];
                hasWork = true;
            }
            // Hubs with neither flag set keep whatever bubble they already had.
            if (actionDescription.equals("")) continue;
            step.bubble = new SpeechBubble3(25, actionDescription, (byte) 0);
            // The bubble is placed 45 above the hub's y position.
            step.bubble.setPosition(step.x, step.y - 45);
        }
        if (hasWork) {
            long startTime = System.currentTimeMillis();
            // wait for the requests to finish, giving up after 20 seconds
            while (TransferState.busy) {
                Utils.sleep(10);
                // Keeps polling every 10 ms while less than 20000 ms have passed. After that it
                // clears running and busy and offers a new task that would repeat the whole pass.
                if (System.currentTimeMillis() - startTime < 20000L) continue;
                running = false;
                TransferState.busy = false;
                AppSettings.showActionMenu(LocalizedStrings.alertTitles[2], LocalizedStrings.confirmTexts[1], new ItemActionTask());
                return;
            }
            // Status [0][1] follows a completed wait; status [0][2] means no hub had either flag
            // set.
            main.ui.showStatus(LocalizedStrings.statusTexts[0][1]);
        } else {
            main.ui.showStatus(LocalizedStrings.statusTexts[0][2]);
        }
        running = false;
        ActionState.initialized = false;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("zl");
        // running is also reset here, the same as in the static initializer.
        running = false;
    }

    public static void staticSuperCleaningRoutine() {
        running = false;
    }

    static {
        CalraRel.classLoaded("zl");
        running = false;
    }
}
