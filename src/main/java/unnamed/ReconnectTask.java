package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

/**
 * Runs the re-send of pending building requests (codes 121 and 120) on its own thread, then
 * reports the result as a notice.
 */
final class ReconnectTask implements Action4, Runnable {

    private static boolean running;

    static {
        CalraRel.classLoaded("chn");
        running = false;
    }

    /**
     * Repeats the static initializer, so running is cleared again as well.
     */
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("chn");
        running = false;
    }

    public static void staticSuperCleaningRoutine() {
        running = false;
    }

    public final void execute() {
        // The static flag keeps a second worker from starting while one is active. Only run clears
        // it, at the end or on timeout.
        if (running) {
            return;
        }
        new Thread(this).start();
    }

    public final void run() {
        running = true;
        MainMenuBuilder2.opened = true;
        int requested = 0;
        int sessionCode = Board.currentId;
        Vector vector = Board.buildings;
        // Both request kinds are registered for the whole building count before any request is
        // sent.
        GameUtils.processDelayedRequest(121, vector.size(), 1);
        GameUtils.processDelayedRequest(120, vector.size(), 1);
        for (int index = 0; index < vector.size(); index++) {
            BuildingState buildingState = (BuildingState) vector.elementAt(index);
            String string = "";
            if (buildingState.pending[0]) {
                Busy.waiting = true;
                ScreenUpdater.getInstance().sendRequest(sessionCode, buildingState.id, 121);
                string = ResourceStrings.healMessages[1][0];
                requested = 1;
            }
            if (buildingState.pending[1]) {
                Busy.waiting = true;
                ScreenUpdater.getInstance().sendRequest(sessionCode, buildingState.id, 120);
                // A building with both flags set gets one notice with the two labels joined by ",
                // ".
                if (!string.equals("")) {
                    string = new StringBuffer().append(string).append(", ").toString();
                }
                string = new StringBuffer().append(string).append(ResourceStrings.healMessages[1][2]).toString();
                requested = 1;
            }
            if (!string.equals("")) {
                buildingState.notice = new Notice(25, string, (byte)0);
                buildingState.notice.setPosition(buildingState.x, buildingState.y - 45);
            }
        }
        if (requested != 0) {
            // wait for the pending requests, giving up after 20 seconds
            long time = System.currentTimeMillis();
            while (Busy.waiting) {
                GameUtils.sleep(10);
                if (System.currentTimeMillis() - time >= 20000L) {
                    // Both flags are cleared before the retry menu opens. Otherwise the fresh
                    // ReconnectTask passed to it would return at once from execute.
                    running = false;
                    Busy.waiting = false;
                    MenuBuilder5.openMenu(ResourceStrings.dialogButtons[2], ResourceStrings.copyErrors[1], new ReconnectTask());
                    return;
                }
            }
            main.canvas.showNotice(ResourceStrings.healMessages[0][1]);
        } else {
            main.canvas.showNotice(ResourceStrings.healMessages[0][2]);
        }
        running = false;
        MainMenuBuilder2.opened = false;
    }

    public ReconnectTask() {}
}
