/*
 * A command that starts or stops a background loop, which sends emotion 13 to GameEngine every 1.5
 * seconds. The static running flag is shared by all instances, so a disabled instance stops a loop
 * started by any other.
 */
package unnamed;

import calrarel.CalraRel;

final class TickerThread implements Command3, Runnable
{

	static
	{
		CalraRel.classLoaded("cba");
		running = false;
	}

	public TickerThread(boolean refreshTicker)
	{

		enabled = refreshTicker; 
	}

	public final void execute2()
	{

		if(!enabled)
		{

			running = false;
			return;
		}
		// A second enabled call while the loop runs starts no extra thread.
		if(running) return;
		else
		{

			running = true;
			(loop = new Thread(this)).start();
			return;
		}
	}

	public final void run()
	{

		// The loop also ends when loop has been replaced by a newer thread.
		for(; running && loop == Thread.currentThread();)
		{

			try
			{
				Thread.sleep(1500L);
			}
			catch(InterruptedException _ex) { }
			GameEngine.sendEmotion(13);
		}

	}

	public static void staticClinitSuperClone()
	{
		CalraRel.classLoaded("cba");
		running = false;
	}

	public static void staticSuperCleaningRoutine()
	{
		// Clearing the flag lets an active loop exit after its current sleep.
		running = false;
	}

	private boolean enabled;
	public static boolean running;
	private static volatile Thread loop;
}
