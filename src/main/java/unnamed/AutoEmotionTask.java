/*
 * Runs a background loop that sends emotion 4 every half second for as long as the shared static
 * running flag stays set. Calling execute2 on an instance built with true starts one loop thread
 * if none is running; on an instance built with false it clears the flag, and the loop then ends
 * after its current sleep.
 */
package unnamed;

import calrarel.CalraRel;

final class AutoEmotionTask implements Command3, Runnable
{

	static
	{
		CalraRel.classLoaded("bhu");
	}
	
    public static boolean running;
    private static volatile Thread loop;
    private boolean enable;
    
    static {
        AutoEmotionTask.running = false;
    }
    
    public AutoEmotionTask(final boolean enable) 
    {
        this.enable = enable;
    }
    
    @Override
    public final void execute2()
    {
        if(!this.enable) 
        {
            AutoEmotionTask.running = false;
            return;
        }
        if(AutoEmotionTask.running) 
        {
            return;
        }
        AutoEmotionTask.running = true;
        (loop = new Thread(this)).start();
    }
    
    @Override
    public final void run() 
    {
        // The loop also stops when loop no longer points at this thread, so an older thread exits
        // once a newer one has been stored there.
        while(AutoEmotionTask.running && loop == Thread.currentThread()) 
        {
            try 
            {
                Thread.sleep(500L);
            }
            catch (InterruptedException ex) {}
            GameEngine.sendEmotion(4);
        }
    }
    
    public static void staticClinitSuperClone() 
   	{
   	    CalraRel.classLoaded("bhu");
   	    AutoEmotionTask.running = false;
   	}

   	public static void staticSuperCleaningRoutine() {
   	    AutoEmotionTask.running = false;
    }
}
