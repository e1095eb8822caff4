/*
 * Runs a background loop that calls Controller.sendCommand(9) every 500 ms until the static
 * running flag is cleared. An instance built with true starts a new thread, unless the flag
 * already shows one running. An instance built with false only clears the flag, so the loop ends
 * after its current sleep and send.
 */
package unnamed;

import calrarel.CalraRel;

final class FastRefresher
implements Action2,
Runnable {
    public static boolean running;
    private boolean enabled;

    public FastRefresher(boolean bl) {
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
        // The flag is set on the new thread itself, so the toggle menu reads it as on only once
        // run has begun.
        FastRefresher.running = true;
        while (running) {
            try {
                Thread.sleep(500L);
            }
            catch (InterruptedException interruptedException) {
                // empty catch block
            }
            Controller.sendCommand(9);
        }
    }

    static {
        CalraRel.classLoaded("bis");
        running = false;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bis");
        running = false;
    }

    public static void staticSuperCleaningRoutine() {
        running = false;
    }
}
