/*
 * Runs action 109 every 500 ms on one shared background thread while enabled. A disabled instance
 * clears the shared flag under the class lock, so starting and stopping are serialized with each
 * other.
 */
package unnamed;

import calrarel.CalraRel;

final class AutoEmotionWorkerC
    implements Action2, Runnable
{

    static
    {
        CalraRel.classLoaded("bjv");
        active = false;
    }

    public AutoEmotionWorkerC(boolean flag)
    {
        enabled = flag;
    }

    public final void perform()
    {
        synchronized(AutoEmotionWorkerC.class)
        {
            if(!enabled)
            {
                active = false;
                return;
            }
            if(active)
            {
                return;
            } else
            {
                // The flag is set before the thread starts so that the new loop's first condition
                // check passes.
                active = true;
                loop = new Thread(this);
                loop.start();
                return;
            }
        }
    }

    public final void run()
    {
        for(; active && loop == Thread.currentThread();)
        {
            try
            {
                Thread.sleep(500L);
            }
            catch(InterruptedException interruptedexception) { }
            // Checks again after the sleep, so a loop stopped or replaced during those 500 ms
            // exits without firing action 109 once more.
            if(active && loop == Thread.currentThread())
                Controller.runAction(109);
        }

    }

    private boolean enabled;
    public static volatile boolean active;
    private static volatile Thread loop;

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("bjv");
        active = false;
    }

    public static void staticSuperCleaningRoutine()
    {
        active = false;
    }
}
