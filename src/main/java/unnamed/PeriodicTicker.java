/*
 * Sends emotion 6 through GameEngine.sendEmotion every 2000 ms on its own thread. An enabled
 * instance's execute2 starts that thread unless the static flag is already set. A disabled
 * instance's execute2, or either static routine, clears the flag, ending the loop after one more
 * sleep and send.
 */
package unnamed;

import calrarel.CalraRel;

/**
 * Background timer that fires periodic alerts while enabled.
 */
final class PeriodicTicker implements Command3, Runnable {
    static {
        CalraRel.classLoaded("qz");
    }

    private boolean enabled;
    public static boolean running = false;
    private static volatile Thread loop;

    public PeriodicTicker(boolean enable) {
        this.enabled = enable;
    }

    public final void execute2() {
        if (!enabled) {
            running = false;
            return;
        }
        if (running)
            return;
        // The flag is raised before start so that a second enabled call returns early.
        running = true;
        (loop = new Thread(this)).start();
    }

    public final void run() {
        // A thread that is no longer the one held in loop leaves here, even while running is true.
        while (running && loop == Thread.currentThread()) {
            try {
                Thread.sleep(2000L);
            } catch (InterruptedException ignored) {
            }
            // An interrupted sleep is ignored, so this send still follows it.
            GameEngine.sendEmotion(6);
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("qz");
        running = false;
    }

    public static void staticSuperCleaningRoutine() {
        running = false;
    }
}
