/*
 * Runs a background loop that calls GameEngine.sendEmotion(10) about every 500 ms while the static
 * flag is set. execute2 starts one loop when built with true, or clears the flag when built with
 * false.
 */
package unnamed;

import calrarel.CalraRel;

final class Signal10Thread implements Command3, Runnable {

    public static boolean enabled;
    private static volatile Thread loop;

    private boolean enabled2;

    static {
        CalraRel.classLoaded("rn");
        enabled = false;
    }

    public Signal10Thread(boolean enabled2) {
        this.enabled2 = enabled2;
    }

    public final void execute2() {
        if (!enabled2) {
            enabled = false;
            return;
        }
        if (enabled)
            return;
        enabled = true;
        (loop = new Thread(this)).start();
    }

    public final void run() {
        // The identity check stops an older thread that is still sleeping when the flag is reset
        // and a new loop replaces it.
        while (enabled && loop == Thread.currentThread()) {
            try {
                Thread.sleep(500L);
            } catch (InterruptedException ex) {
            }
            GameEngine.sendEmotion(10);
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("rn");
        enabled = false;
    }

    public static void staticSuperCleaningRoutine() {
        enabled = false;
    }
}
