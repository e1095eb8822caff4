/*
 * Runs action 13 every 1500 ms on one shared background thread while enabled, and a disabled
 * instance stops it by clearing the shared flag. Starting is serialized on the class lock;
 * stopping is not, since it only writes the volatile flag.
 */
package unnamed;

import calrarel.CalraRel;

final class AutoEmotionWorkerD
    implements Action2, Runnable
{

    static
    {
        CalraRel.classLoaded("bjz");
        active = false;
    }

    public AutoEmotionWorkerD(boolean flag)
    {
        enabled = flag;
    }

    public final void perform()
    {
        if(!enabled)
        {
            active = false;
            return;
        }
        synchronized(AutoEmotionWorkerD.class)
        {
            if(active)
            {
                return;
            } else
            {
                active = true;
                worker = new Thread(this);
                worker.start();
                return;
            }
        }
    }

    public final void run()
    {
        for(; active && worker == Thread.currentThread();)
        {
            try
            {
                Thread.sleep(1500L);
            }
            catch(InterruptedException interruptedexception) { }
            // Ownership is checked again after the sleep, so a stopped or superseded loop does not
            // fire action 13 one last time.
            if(active && worker == Thread.currentThread())
                Controller.runAction(13);
        }

    }

    private boolean enabled;
    public static volatile boolean active;
    private static volatile Thread worker;

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("bjz");
        active = false;
    }

    public static void staticSuperCleaningRoutine()
    {
        active = false;
    }
}
