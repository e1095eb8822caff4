/*
 * Runs a batch upgrade on a background thread. It scans the shared building list for hubs of
 * category 50, 52, 54 or 56, optionally only one of them. It tags each hub with a speech bubble
 * saying whether it qualifies and sends one upgrade request per qualifying hub. It then polls the
 * shared RequestState.waiting flag and offers a retry dialog if 20 seconds pass. The static
 * running flag makes execute a no-op while a scan is active.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

final class BatchUpgradeTask implements Action, Runnable {
    /**
     * Set at the start of run and cleared on each exit path of run; shared by every instance.
     */
    private static boolean running;
    /**
     * A single hub category to restrict the batch to, or -1 for all four categories.
     */
    private final int targetType;

    static {
        CalraRel.classLoaded("bcx");
        running = false;
    }

    public BatchUpgradeTask(int targetType) {
        this.targetType = targetType;
    }

    public final void execute() {
        if (running) {
            return;
        }
        new Thread(this).start();
    }

    public final void run() {
        running = true;
        // Read once, so every request in this batch and the final level check use the same value.
        int level = ContextMenu.level;
        Vector candidates = new Vector();
        for (int i = 0; i < ContextMenu.buildings.size(); i++) {
            Hub hub;
            if ((hub = (Hub) ContextMenu.buildings.elementAt(i)).category == 50
                || hub.category == 52
                || hub.category == 54 || hub.category == 56) {
                if (this.targetType == hub.category
                    || this.targetType == -1) {
                    // Hubs whose progress is at or below buildTime times 60 get message 3 and are
                    // skipped; with a buildTime of 5, progress must exceed 300.
                    if (hub.progress <= Catalog3.getDefinition(hub.category).buildTime
                        * 60) {
                        hub.bubble = new SpeechBubble3(
                            25,
                            LocalizedStrings.messages[3],
                            (byte) 0);
                        hub.bubble.setPosition(hub.x,
                            hub.y - 45);
                    } else if (hub.condition < 95) {
                        hub.bubble = new SpeechBubble3(
                            25,
                            LocalizedStrings.messages[4],
                            (byte) 0);
                        hub.bubble.setPosition(hub.x,
                            hub.y - 45);
                    } else {
                        candidates.addElement(hub);
                        hub.bubble = new SpeechBubble3(
                            25,
                            LocalizedStrings.messages[5],
                            (byte) 0);
                        hub.bubble.setPosition(hub.x,
                            hub.y - 45);
                    }
                }
            }
        }
        if (!candidates.isEmpty()) {
            for (int i = 0; i < candidates.size(); i++) {
                Hub hub;
                hub = (Hub) candidates.elementAt(i);
                // The flag is set before each request is sent, and the wait below starts only
                // after all requests are out.
                RequestState.waiting = true;
                InventoryController.getInstance().upgrade(level,
                    (byte) hub.slotId);
            }
            // If no request left the flag set, both the wait and the follow-up menu action are
            // skipped.
            if (RequestState.waiting) {
                long startTime = System
                    .currentTimeMillis();
                // wait for the pending requests, giving up after 20 seconds
                while (RequestState.waiting) {
                    StringUtils2.sleep(10);
                    if (System.currentTimeMillis()
                        - startTime >= 20000L) {
                        // On timeout both flags are cleared before the retry dialog is shown; its
                        // action is a new task with the same targetType.
                        running = false;
                        RequestState.waiting = false;
                        AppSettings.showActionMenu(
                            LocalizedStrings.dialogTitles[2],
                            LocalizedStrings.dialogTexts[1],
                            new BatchUpgradeTask(
                                this.targetType));
                        return;
                    }
                }
                // BuildMenuAction2 opens only when the level read at the start is positive.
                if (level > 0) {
                    (new BuildMenuAction2()).execute();
                }
            }
        } else {
            // No hub qualified, so only message 6 is shown.
            main.canvas.showMessage(LocalizedStrings.messages[6]);
        }
        running = false;
    }

    /**
     * Repeats the static initializer's work, including resetting running.
     */
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bcx");
        running = false;
    }

    /**
     * Clears running and does nothing else.
     */
    public static void staticSuperCleaningRoutine() {
        running = false;
    }
}
