/*
 * Runs a background loop that calls Controller.sendCommand(7) every 2000 ms while the shared
 * running flag stays set. Performing an enabled instance starts a new thread unless one is already
 * flagged as running. A disabled instance only clears the flag, and the loop exits after finishing
 * its current sleep and send.
 */
package unnamed;

import calrarel.CalraRel;

final class SlowRefresher
implements Action2,
Runnable {
    public static boolean running;
    private boolean enabled;

    public SlowRefresher(boolean bl) {
        this.enabled = bl;
    }

    public final void perform() {
        if (!this.enabled) {
            running = false;
            return;
        }
        if (running) {
            return;
        }
        new Thread(this).start();
    }

    public final void run() {
        // The flag is set inside the new thread, so the menu shows the stop entry only after the
        // thread has started.
        SlowRefresher.running = true;
        while (running) {
            try {
                Thread.sleep(2000L);
            }
            catch (InterruptedException interruptedException) {
                // empty catch block
            }
            Controller.sendCommand(7);
        }
    }

    static {
        CalraRel.classLoaded("biy");
        running = false;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("biy");
        running = false;
    }

    public static void staticSuperCleaningRoutine() {
        running = false;
    }
}
