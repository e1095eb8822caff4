/*
 * Sends emotion 5 through GameEngine.sendEmotion every 500 ms on a background thread while the
 * static running flag stays true. execute2 on an enabled instance starts the thread once. On a
 * disabled instance it only clears the flag, which every instance shares.
 */
package unnamed;

import calrarel.CalraRel;

/**
 * Background timer that fires periodic alerts while enabled.
 */
final class AutoEmotionTicker implements Command3, Runnable {
    static {
        CalraRel.classLoaded("rd");
    }

    private boolean enabled;
    public static boolean running = false;
    private static volatile Thread loop;

    public AutoEmotionTicker(boolean enable) {
        this.enabled = enable;
    }

    public final void execute2() {
        if (!enabled) {
            running = false;
            return;
        }
        if (running)
            return;
        // Setting the flag first keeps a repeated enabled call from starting a second thread.
        running = true;
        (loop = new Thread(this)).start();
    }

    public final void run() {
        // The loop ends when running is false or when this thread is no longer the one stored in
        // loop.
        while (running && loop == Thread.currentThread()) {
            try {
                Thread.sleep(500L);
            } catch (InterruptedException ignored) {
            }
            // The send still happens if the sleep was interrupted.
            GameEngine.sendEmotion(5);
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("rd");
        running = false;
    }

    public static void staticSuperCleaningRoutine() {
        running = false;
    }
}
