/*
 * Runs a background pass over the map's plantings. For each planting it sends one action per
 * flagged need and shows a speech bubble above it, then waits for Flags3.busy to clear. execute2
 * starts the thread only while the static running flag is false. run sets that flag and
 * MainMenuBuilder2.opened for the whole pass and clears both when it finishes or times out. A
 * timeout offers a retry menu that carries a new ReconnectTask.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

final class ReconnectTask implements Command3, Runnable {

    /**
     * Shared by all instances; true from the start of run until it ends or times out, so execute2
     * calls in that span start no second thread.
     */
    private static boolean running;

    static {
        CalraRel.classLoaded("chn");
        running = false;
    }

    /**
     * Repeats the static initializer: reports the class and resets running.
     */
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("chn");
        running = false;
    }

    public static void staticSuperCleaningRoutine() {
        running = false;
    }

    public final void execute2() {
        if (running) {
            return;
        }
        new Thread(this).start();
    }

    public final void run() {
        running = true;
        MainMenuBuilder2.opened = true;
        // Becomes 1 once any action is sent; it decides whether the wait loop runs and which
        // notice appears.
        int requested = 0;
        int sessionCode = LandMapScreen.ownerId;
        Vector vector = LandMapScreen.plantings;
        GameUtils.processDelayedRequest(121, vector.size(), 1);
        GameUtils.processDelayedRequest(120, vector.size(), 1);
        for (int index = 0; index < vector.size(); index++) {
            Monster2 buildingState = (Monster2) vector.elementAt(index);
            String string = "";
            if (buildingState.needs[0]) {
                Flags3.busy = true;
                PacketSender3.getInstance().sendAction(sessionCode, buildingState.lineCount, 121);
                string = Texts.healMessages[1][0];
                requested = 1;
            }
            if (buildingState.needs[1]) {
                Flags3.busy = true;
                PacketSender3.getInstance().sendAction(sessionCode, buildingState.lineCount, 120);
                // A planting with both needs gets the first text, a comma, then the second; with
                // only the second need there is no leading comma.
                if (!string.equals("")) {
                    string = new StringBuffer().append(string).append(", ").toString();
                }
                string = new StringBuffer().append(string).append(Texts.healMessages[1][2]).toString();
                requested = 1;
            }
            // Plantings with neither need keep whatever bubble they already had.
            if (!string.equals("")) {
                buildingState.bubble = new SpeechBubble2(25, string, (byte)0);
                // Places the bubble 45 units above the planting's y coordinate.
                buildingState.bubble.setAnchor(buildingState.x, buildingState.y - 45);
            }
        }
        if (requested != 0) {
            // wait for the pending requests, giving up after 20 seconds
            long time = System.currentTimeMillis();
            while (Flags3.busy) {
                GameUtils.sleep(10);
                if (System.currentTimeMillis() - time >= 20000L) {
                    // The flags are cleared before the retry menu opens. Otherwise the fresh
                    // ReconnectTask passed to it would return at once from execute.
                    running = false;
                    MainMenuBuilder2.opened = false;
                    Flags3.busy = false;
                    MenuBuilder.showActionMenu(Texts.buttonLabels[2], Texts.copyErrors[1], new ReconnectTask());
                    return;
                }
            }
            // Reached only after busy clears within the time limit.
            main.Navigator.showNotice(Texts.healMessages[0][1]);
        } else {
            main.Navigator.showNotice(Texts.healMessages[0][2]);
        }
        running = false;
        MainMenuBuilder2.opened = false;
    }

    public ReconnectTask() {}
}
