/*
 * Uses the same start/stop pattern, running action 108 every 500 ms. Here the disabled branch also
 * drops the thread reference while holding the class lock, so a sleeping loop fails its ownership
 * check when it wakes.
 */
package unnamed;

import calrarel.CalraRel;

final class AutoEmotionWorkerB
    implements Action2, Runnable
{

    static
    {
        CalraRel.classLoaded("bjp");
        active = false;
    }

    public AutoEmotionWorkerB(boolean flag)
    {
        enabled = flag;
    }

    public final void perform()
    {
        synchronized(AutoEmotionWorkerB.class)
        {
        if(!enabled)
        {
            active = false;
            loop = null;
            return;
        }
        if(active)
        {
            return;
        } else
        {
            active = true;
            loop = new Thread(this);
            loop.start();
            return;
        }
        }
    }

    public final void run()
    {
        // self is read once, so the test compares against the thread captured at entry; after a
        // stop, action 108 still runs once more before the test fails.
        for(Thread self = Thread.currentThread(); active && loop == self;)
        {
            try
            {
                Thread.sleep(500L);
            }
            catch(InterruptedException interruptedexception) { }
            Controller.runAction(108);
        }

    }

    private boolean enabled;
    public static volatile boolean active;
    private static volatile Thread loop;

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("bjp");
        active = false;
    }

    public static void staticSuperCleaningRoutine()
    {
        active = false;
    }
}
