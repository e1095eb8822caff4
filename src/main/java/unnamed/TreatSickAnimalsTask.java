/*
 * Walks LandMapScreen.plantings on a background thread and puts a speech bubble over each
 * Monster2. For each sick one whose typeId maps to an action code, it sends that action to the
 * server. The static running flag stops execute2 from starting another thread while a run is in
 * progress, and MainMenuBuilder2.opened stays true for the whole run. After sending, it polls
 * Flags3.waiting and then shows either a result message or a retry menu.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

final class TreatSickAnimalsTask implements Command3, Runnable {
    private static boolean running;

    static {
        CalraRel.classLoaded("ctq");
        running = false;
    }

    /**
     * Does nothing while a previous run has not yet cleared running.
     */
    public final void execute2() {
        if (!running) {
            new Thread(this).start();
        }
    }

    public final void run() {
        running = true;
        MainMenuBuilder2.opened = true;
        int ownerId = LandMapScreen.ownerId;
        Vector list = LandMapScreen.plantings;
        boolean watered = false;
        for (int i = 0; i < list.size(); i++) {
            Monster2 fs = (Monster2) list.elementAt(i);
            // Healthy entries get the first message. Every bubble is anchored 45 units above the
            // entity's position.
            if (!fs.sick) {
                fs.bubble = new SpeechBubble2(25, Texts.messages[0][0], (byte) 0);
                fs.bubble.setAnchor(fs.x, fs.y - 45);
            } else {
                // Only typeId values 50 to 56 map to an action code. Any other sick type keeps -1,
                // gets the fourth message, and nothing is sent for it.
                int type = -1;
                switch (fs.typeId) {
                    case 50:
                        type = 117;
                        break;
                    case 51:
                        type = 118;
                        break;
                    case 52:
                        type = 118;
                        break;
                    case 53:
                        type = 119;
                        break;
                    case 54:
                        type = 116;
                        break;
                    case 55:
                        type = 118;
                        break;
                    case 56:
                        type = 117;
                        break;
                }
                if (type != -1) {
                    // The second argument grows with the list size; for example, 4 entries give
                    // 12.
                    GameUtils.processDelayedRequest(type, list.size() * 3, 1);
                    // Set before sending, so the wait loop below blocks until something clears it.
                    Flags3.waiting = true;
                    PacketSender3.getInstance().sendAction(ownerId, fs.lineCount, type);
                    fs.bubble = new SpeechBubble2(25, Texts.messages[0][1], (byte) 0);
                    fs.bubble.setAnchor(fs.x, fs.y - 45);
                    watered = true;
                } else {
                    fs.bubble = new SpeechBubble2(25, Texts.messages[0][3], (byte) 0);
                    fs.bubble.setAnchor(fs.x, fs.y - 45);
                }
            }
        }
        // The loop runs only if at least one action was sent; otherwise the no-action message is
        // shown at once.
        if (watered) {
            long start = System.currentTimeMillis();
            // Wait up to 20 seconds for the server to answer
            while (Flags3.waiting) {
                GameUtils.sleep(10);
                // On timeout, all three flags are reset and a menu offers a fresh task instance to
                // retry. The return skips the success message.
                if (System.currentTimeMillis() - start >= 20000L) {
                    running = false;
                    MainMenuBuilder2.opened = false;
                    Flags3.waiting = false;
                    MenuBuilder.showActionMenu(Texts.buttonLabels[2], Texts.copyErrors[1], new TreatSickAnimalsTask());
                    return;
                }
            }
            main.Navigator.showMessage(Texts.messages[1][1]);
        } else {
            main.Navigator.showMessage(Texts.messages[1][2]);
        }
        // Reset on both non-timeout paths so that execute2 can start a new thread.
        running = false;
        MainMenuBuilder2.opened = false;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ctq");
        running = false;
    }

    public static void staticSuperCleaningRoutine() {
        running = false;
    }
}
