/*
 * Runs a background loop that calls Controller.sendCommand(11) every 500 ms while the shared
 * running flag stays set. Performing an enabled instance starts a thread unless one is already
 * flagged as running. A disabled instance only clears the flag, and the loop stops after its
 * current sleep and send.
 */
package unnamed;

import calrarel.CalraRel;

final class PulseRefresher
implements Action2,
Runnable {
    public static boolean running;
    private boolean enabled;

    public PulseRefresher(boolean bl) {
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
        // The flag is raised on the worker thread, not in perform, so it reads true only after the
        // thread starts.
        PulseRefresher.running = true;
        while (running) {
            try {
                Thread.sleep(500L);
            }
            catch (InterruptedException interruptedException) {
                // empty catch block
            }
            Controller.sendCommand(11);
        }
    }

    static {
        CalraRel.classLoaded("bjf");
        running = false;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bjf");
        running = false;
    }

    public static void staticSuperCleaningRoutine() {
        running = false;
    }
}
