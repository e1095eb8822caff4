/*
 * Command that checks growing plantings and sends an order for each one that is ready. The work
 * runs on a new background thread so the caller is not blocked. A static running flag, shared by
 * every instance, stops execute2 from starting another thread while one is active. run puts a
 * status bubble on each matching planting, then sends the orders one at a time. After each order
 * it waits for Flags3.waitingReply to be cleared and gives up after 20 seconds.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

final class TimedSendThread implements Command3, Runnable {

    /**
     * Planting kind to handle; -1 means every kind.
     */
    private final int kind;
    private static boolean running = false;

    public TimedSendThread(int kind) {
        this.kind = kind;
    }

    public final void execute2() {
        // The running flag is only set inside run, once the new thread has started.
        if (!running)
            (new Thread(this)).start();
    }

    public final void run() {
        running = true;
        // The owner id is read once, so every order in this pass uses the same owner.
        int owner = LandMapScreen.ownerId;
        Vector vector = new Vector();

        for (int i = 0; i < LandMapScreen.plantings.size(); i++) {
            Monster2 monster;
            // Only kinds 50, 52, 54 and 56 are checked, and only those matching kind unless kind
            // is -1.
            if (((monster = (Monster2) LandMapScreen.plantings.elementAt(i)).kind == 50
                    || monster.kind == 52 || monster.kind == 54 || monster.kind == 56)
                    && (kind == monster.kind || kind == -1)) {
                // growMinutes times 60 gives the threshold; with 30 minutes that is 1800, so a
                // growTimer of 1800 is still growing and 1801 moves on to the fullness check.
                if (monster.growTimer <= Catalog2.entryFor(monster.kind).growMinutes * 60) {
                    monster.bubble = new SpeechBubble2(25, Texts.statusTexts[3], (byte) 0);
                    monster.bubble.setAnchor(monster.posX, monster.posY - 45);
                } else if (monster.fullness < 95) {
                    monster.bubble = new SpeechBubble2(25, Texts.statusTexts[4], (byte) 0);
                    monster.bubble.setAnchor(monster.posX, monster.posY - 45);
                } else {
                    // Each bubble is anchored 45 pixels above the planting's position.
                    vector.addElement(monster);
                    monster.bubble = new SpeechBubble2(25, Texts.statusTexts[5], (byte) 0);
                    monster.bubble.setAnchor(monster.posX, monster.posY - 45);
                }
            }
        }

        if (!vector.isEmpty()) {
            for (int i = 0; i < vector.size(); i++) {
                Monster2 monster;
                // Set before sending, so the wait below holds until a reply clears the flag.
                Flags3.waitingReply = true;
                PacketSender3.getInstance().sendOrder(owner,
                        (byte) (monster = (Monster2) vector.elementAt(i)).slot);
                long startTime = System.currentTimeMillis();

                // Polls every 10 ms. The start time is taken after each send, so each order gets
                // its own 20-second limit.
                while (Flags3.waitingReply) {
                    MiscUtil.sleep(10);
                    // On timeout both flags are cleared and an error screen is shown; return skips
                    // any remaining orders.
                    if (System.currentTimeMillis() - startTime >= 20000L) {
                        running = false;
                        Flags3.waitingReply = false;
                        MenuFactory2.showScreen(Texts.titles[2], Texts.dialogMessages[1], new ResetAction9());
                        return;
                    }
                }
            }
        } else {
            // No ready planting: status text 6 is shown and nothing is sent.
            main.Navigator.showStatus(Texts.statusTexts[6]);
        }

        // Only reached when no timeout happened; the timeout path clears the flag itself.
        running = false;
    }

    static {
        CalraRel.classLoaded("dal");
        running = false;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("dal");
        running = false;
    }

    public static void staticSuperCleaningRoutine() {
        running = false;
    }
}
