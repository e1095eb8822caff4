/*
 * Runs a background thread that calls Controller.runAction(12) every 500 ms for as long as the
 * static active flag stays true. perform either starts that thread or clears the flag, depending
 * on the flag given to the constructor, so any instance built with false stops a loop that another
 * instance started.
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
        // Disabling only clears the shared flag; the thread sees it after its current sleep and
        // runAction call, so one more action can still fire.
        if(!enabled)
        {
            active = false;
            return;
        }
        // When the loop is already marked active, perform returns without starting a second
        // thread.
        if(active)
        {
            return;
        } else
        {
            (new Thread(this)).start();
            return;
        }
    }

    public final void run()
    {
        // The thread sets active itself on entry and checks it once per pass, before sleeping.
        for(active = true; active;)
        {
            try
            {
                // An interrupt is swallowed, so it only shortens the current wait.
                Thread.sleep(500L);
            }
            catch(InterruptedException interruptedexception) { }
            Controller.runAction(12);
        }

    }

    private boolean enabled;
    public static boolean active;

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("bjl");
        active = false;
    }

    /**
     * Clearing active here ends a running loop after its current pass.
     */
    public static void staticSuperCleaningRoutine()
    {
        active = false;
    }
}
