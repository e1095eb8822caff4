/*
 * Background loop that presses input code 109 every 500 ms while the shared static running flag is
 * true. An instance built with enabled false stops the loop by clearing that flag. One built with
 * true starts a new thread unless running is already set.
 */
package unnamed;

import calrarel.CalraRel;

final class FastAutoEmoteWorker implements Action9, Runnable {

    public static boolean running;
    private boolean enabled;

    public FastAutoEmoteWorker(boolean enabled) {
        this.enabled = enabled;
    }

    public final void execute() {
        if (!this.enabled) {
            running = false;
            return;
        } else if (running) {
            return;
        }
        (new Thread(this)).start();
    }

    public final void run() {
        // running is checked only after each sleep and press, so a stop takes effect after at most
        // one more press. An interrupt only ends the sleep early.
        for (running = true; running;) {
            try {
                Thread.sleep(500L);
            } catch (InterruptedException e) {
            }
            Input.press(109);
        }
    }

    static {
        CalraRel.classLoaded("px");
        running = false;
    }

    public static void staticSuperCleaningRoutine() {
        running = false;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("px");
        running = false;
    }
}
