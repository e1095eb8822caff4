/*
 * Calls AlertManager.sendEmotion(13) every 1500 ms from its own thread while the shared static
 * running flag stays true. execute(true) starts that thread only when the flag is false.
 * execute(false) clears the flag, so the loop ends at its next check, after at most one more sleep
 * and send.
 */
package unnamed;

import calrarel.CalraRel;

final class AutoActionThread13 implements Action, Runnable {
    /**
     * Static, so AutoEmotionMenuFour and every instance see one shared loop state; run() sets it
     * and execute(false) or the reset methods clear it.
     */
    public static boolean running;
    private boolean enabled;

    static {
        CalraRel.classLoaded("sy");
        running = false;
    }

    public AutoActionThread13(boolean enabled) {
        this.enabled = enabled;
    }

    public final void execute() {
        if (!this.enabled) {
            running = false;
        } else {
            if (!running) {
                (new Thread(this)).start();
            }
        }
    }

    public final void run() {
        running = true;
        while(running) {
            try {
                Thread.sleep(1500L);
            } catch (InterruptedException e) {
            }

            AlertManager.sendEmotion(13);
        }

    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("sy");
        running = false;
    }

    public static void staticSuperCleaningRoutine() {
        running = false;
    }
}
