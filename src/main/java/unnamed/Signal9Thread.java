/*
 * Toggles a background loop that raises AlertManager code 9 every 500 ms. An instance built with
 * true starts a thread unless the shared flag already shows one running; one built with false
 * clears the flag, and the loop raises once more after its current sleep before exiting.
 */
package unnamed;

import calrarel.CalraRel;

final class Signal9Thread implements Action, Runnable {

    public static boolean running;

    private boolean enabled;

    static {
        CalraRel.classLoaded("rr");
        running = false;
    }

    public Signal9Thread(boolean start) {
        enabled = start;
    }

    public final void execute() {
        if (!enabled) {
            running = false;
            return;
        }
        if (running)
            return;
        new Thread(this).start();
    }

    public final void run() {
        running = true;
        while (running) {
            try {
                Thread.sleep(500L);
            } catch (InterruptedException ex) {
            }
            AlertManager.raise(9);
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("rr");
        running = false;
    }

    public static void staticSuperCleaningRoutine() {
        running = false;
    }
}
