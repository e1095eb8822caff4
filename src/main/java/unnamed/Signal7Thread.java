/*
 * Toggles a background loop that raises AlertManager code 7 every 2000 ms. An instance built with
 * true starts a thread unless the shared flag already shows one running; one built with false
 * clears the flag, and the loop raises once more after its current sleep before exiting.
 */
package unnamed;

import calrarel.CalraRel;

final class Signal7Thread implements Action, Runnable {

    public static boolean running;

    private boolean enabled;

    static {
        CalraRel.classLoaded("rx");
        running = false;
    }

    public Signal7Thread(boolean start) {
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
                Thread.sleep(2000L);
            } catch (InterruptedException ex) {
            }
            AlertManager.raise(7);
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("rx");
        running = false;
    }

    public static void staticSuperCleaningRoutine() {
        running = false;
    }
}
