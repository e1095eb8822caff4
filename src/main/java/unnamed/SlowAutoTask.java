/*
 * Runs a background loop that calls GameEngine.sendEmotion(7) every 2000 ms. An enabled instance
 * starts it from execute2 unless running is already true. A disabled instance resets the static
 * running flag, so the loop stops at its next condition check.
 */
package unnamed;

import calrarel.CalraRel;

final class SlowAutoTask implements Command3, Runnable
{
    private boolean enabled;
    public static boolean running;
    private static volatile Thread loop;
    
    static {
        CalraRel.classLoaded("bzz");
        SlowAutoTask.running = false;
    }
    
    public SlowAutoTask(final boolean enabled) {
        super();
        this.enabled = enabled;
    }
    
    @Override
    public final void execute2() {
        if (!this.enabled) {
            SlowAutoTask.running = false;
            return;
        }
        // Keeps one loop at a time while the flag stays set.
        if (SlowAutoTask.running) {
            return;
        }
        SlowAutoTask.running = true;
        (loop = new Thread(this)).start();
    }
    
    public final void run() {
        // Stops any thread that is no longer the current loop.
        while (SlowAutoTask.running && loop == Thread.currentThread()) {
            try {
                Thread.sleep(2000L);
            }
            catch (InterruptedException ex) {}
            GameEngine.sendEmotion(7);
        }
    }
    
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bzz");
        SlowAutoTask.running = false;
    }
    
    public static void staticSuperCleaningRoutine() {
        SlowAutoTask.running = false;
    }
}
