/*
 * Runs a background loop that calls GameEngine.sendEmotion(9) every 500 ms. An instance built with
 * true starts it through execute2. An instance built with false clears the shared static running
 * flag, which ends the loop at its next check.
 */
package unnamed;

import calrarel.CalraRel;

final class FastAutoTask implements Command3, Runnable
{
    private boolean enabled;
    public static boolean running;
    private static volatile Thread loop;
    
    static {
        CalraRel.classLoaded("bzt");
        FastAutoTask.running = false;
    }
    
    public FastAutoTask(final boolean enabled) {
        super();
        this.enabled = enabled;
    }
    
    @Override
    public final void execute2() {
        if (!this.enabled) {
            FastAutoTask.running = false;
            return;
        }
        // Returns early so a second thread is not started while the flag is set.
        if (FastAutoTask.running) {
            return;
        }
        FastAutoTask.running = true;
        (loop = new Thread(this)).start();
    }
    
    public final void run() {
        // A thread exits once loop points to a newer thread.
        while (FastAutoTask.running && loop == Thread.currentThread()) {
            try {
                Thread.sleep(500L);
            }
            catch (InterruptedException ex) {}
            GameEngine.sendEmotion(9);
        }
    }
    
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bzt");
        FastAutoTask.running = false;
    }
    
    public static void staticSuperCleaningRoutine() {
        FastAutoTask.running = false;
    }
}
