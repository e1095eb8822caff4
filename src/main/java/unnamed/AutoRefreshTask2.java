/*
 * Runs a background loop that calls Controller2.refresh(4) about every 500 ms while the static
 * running flag is set. execute either starts that loop on a new thread or, for an instance built
 * with false, clears the flag so the loop ends.
 */
package unnamed;

import calrarel.CalraRel;

final class AutoRefreshTask2 implements Action4, Runnable {

    public static boolean running;
    private boolean enabled;

    public AutoRefreshTask2(boolean enabled) {
        this.enabled = enabled;
    }

    public final void execute() {
        // A disabled instance only clears the shared flag; a loop already running exits at its
        // next check.
        if (!enabled) {
            running = false;
            return;
        }
        // Skips starting a thread while the flag shows a loop is already running.
        if (running) {
            return;
        }
        new Thread(this).start();
    }

    public final void run() {
        running = true;
        // The flag is tested once per pass, so a flag cleared during the sleep still lets one more
        // refresh run.
        while (running) {
            try {
                // An interrupt is ignored, and the loop goes on to refresh as usual.
                Thread.sleep(500L);
            } catch (InterruptedException e) {
            }
            Controller2.refresh(4);
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("byv");
        // Repeats the static initializer, putting the flag back to false.
        running = false;
    }

    public static void staticSuperCleaningRoutine() {
        running = false;
    }

    static {
        CalraRel.classLoaded("byv");
        running = false;
    }
}
