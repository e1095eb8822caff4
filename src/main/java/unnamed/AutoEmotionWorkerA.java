/*
 * Starts one shared background loop that runs action 12 twice a second while enabled, and an
 * instance built with false stops it instead. The static active flag and worker thread are shared
 * by every instance, so only one loop owns them at a time.
 */
package unnamed;

import calrarel.CalraRel;

final class AutoEmotionWorkerA
    implements Action2, Runnable
{

    static
    {
        CalraRel.classLoaded("bjl");
        active = false;
    }

    public AutoEmotionWorkerA(boolean flag)
    {
        enabled = flag;
    }

    public final void perform()
    {
        // Disabling skips the lock, and the loop sees the cleared flag only after its current
        // sleep.
        if(!enabled)
        {
            active = false;
            return;
        }
        synchronized(AutoEmotionWorkerA.class)
        {
            if(active)
            {
                return;
            } else
            {
                active = true;
                // Replacing worker makes any older thread that is still sleeping fail its
                // ownership check and exit.
                worker = new Thread(this);
                worker.start();
                return;
            }
        }
    }

    public final void run()
    {
        // Runs action 12 every 500 ms until active is cleared or a newer loop takes over. An
        // interrupted sleep still runs the action.
        for(; active && worker == Thread.currentThread();)
        {
            try
            {
                Thread.sleep(500L);
            }
            catch(InterruptedException interruptedexception) { }
            Controller.runAction(12);
        }

    }

    private boolean enabled;
    public static volatile boolean active;
    private static volatile Thread worker;

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("bjl");
        active = false;
    }

    public static void staticSuperCleaningRoutine()
    {
        active = false;
    }
}
