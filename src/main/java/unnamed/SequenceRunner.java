/*
 * Runs a configured sequence of levels on a background thread by driving the app's UI. For each
 * entry in levels it sets progress, resets the session and shows the screen for this channel. It
 * then waits until the selected menu item shows a first and then a second step text, pressing key
 * -5 at each one. Static fields hold all shared state, and stopRequested is polled at every wait
 * so a run can be aborted. From the second entry onward, each step first dispatches on mode and
 * blocks until waitingForAck turns false.
 */
package unnamed;

import calrarel.CalraRel;

final class SequenceRunner implements Action, Runnable {
    public static int progress;
    public static int mode;
    public static int[] levels;
    public static boolean stopRequested;
    public static boolean waitingForAck;
    public static boolean running;
    private final short channel;

    static {
        CalraRel.classLoaded("bgh");
        progress = 270;
        mode = 0;
        levels = new int[0];
        stopRequested = false;
        waitingForAck = false;
        running = false;
    }

    public SequenceRunner(short channel) {
        this.channel = channel;
    }

    public final void start9() {
        // Setting running here, before the thread starts, stops a second call from launching a
        // parallel run.
        if (running) return;
        // With no levels or a mode of 0, a message is shown instead of starting.
        if (levels.length == 0 || mode == 0) {
            main.instance.showMessage(LocalizedStrings.texts[2]);
            return;
        }
        stopRequested = false;
        running = true;
        new Thread(this).start();
    }

    public final void run() {
        running = true;
        for (int i = 0; i < levels.length; i++) {
            if (i > 0) {
                // 等待上一步确认
                waitingForAck = true;
                ActionDispatcher4.getInstance().dispatch(mode, (byte) 1, 1);
                while (waitingForAck) {
                    Utils.sleep(20);
                    if (stopRequested) {
                        running = false;
                        return;
                    }
                }
            }
            // The offset of 90 is clamped: a level of 5 gives 95, a level of 0 or less gives 93,
            // and anything above 180 is capped at 270.
            progress = levels[i] + 90;
            if (progress <= 90) progress = 93;
            else if (progress > 270) progress = 270;
            Utils.sleep(500);
            Session.getInstance().reset();
            ScreenSwitcher.getInstance().show(main.instance.screen, channel);
            while (true) {
                if (stopRequested) {
                    running = false;
                    return;
                }
                // The cast assumes the selected item is a MenuItem.
                if ((((MenuItem) main.instance.screen.selected).text.equals(MessageIds.firstStepText))) break;
                Utils.sleep(50);
            }
            main.instance.input.press(-5);
            while (true) {
                if (stopRequested) {
                    running = false;
                    return;
                }
                if ((((MenuItem) main.instance.screen.selected).text.equals(MessageIds.secondStepText))) break;
                Utils.sleep(50);
            }
            // Only this second press is paired with a release.
            main.instance.input.press(-5);
            main.instance.input.release(-5);
            Utils.sleep(500);
        }
        running = false;
    }

    /**
     * Restores the same values as the static initializer.
     */
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bgh");
        progress = 270;
        mode = 0;
        levels = new int[0];
        stopRequested = false;
        waitingForAck = false;
        running = false;
    }

    public static void staticSuperCleaningRoutine() {
        // After this call levels is null, so start9 would fail on levels.length until levels is
        // reassigned.
        progress = 0;
        mode = 0;
        levels = null;
        stopRequested = false;
        waitingForAck = false;
        running = false;
    }
}
