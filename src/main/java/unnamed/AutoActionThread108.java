/*
 * Calls AlertManager.sendEmotion(108) every 500 ms from its own thread while the shared static
 * running flag stays true. execute(true) starts that thread only when the flag is false.
 * execute(false) clears the flag, so the loop ends at its next check, after at most one more sleep
 * and send.
 */
package unnamed;

import calrarel.CalraRel;

final class AutoActionThread108 implements Action, Runnable {
    /**
     * Static, so AutoEmotionMenuTwo and every instance see one shared loop state; run() sets it
     * and execute(false) or the reset methods clear it.
     */
    public static boolean running;
    private boolean enabled;

    static {
        CalraRel.classLoaded("so");
        running = false;
    }

    public AutoActionThread108(boolean enabled) {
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
                Thread.sleep(500L);
            } catch (InterruptedException e) {
            }

            AlertManager.sendEmotion(108);
        }

    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("so");
        running = false;
    }

    public static void staticSuperCleaningRoutine() {
        running = false;
    }
}
