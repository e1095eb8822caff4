/*
 * Action that, on a background thread, reads a repeat count from the canvas input dialog and sends
 * the stored category, item id and option through ActionSender that many times. A count of zero or
 * less sends nothing, and text that is not a number is ignored. The static running flag makes
 * perform skip calls while a run is in progress, and the finally block clears the flag.
 */
package unnamed;

import calrarel.CalraRel;

final class RepeatedActionThread implements Action4, Runnable
{

	static
	{
		CalraRel.classLoaded("cbi");
		running = false;
	}

	public final void perform()
	{

		if(running) return;
		else
		{

			(new Thread(this)).start();
			return;
		}
	}

	public final void run()
	{

		running = true;
		try
		{
			int times;
			if((times = Integer.parseInt(main.canvas.inputDialog.textField.getText())) > 0)
			{
				for(int j = 0; j < times; j++) ActionSender.getInstance().send(category, itemId, option);
			}
		}
		catch(NumberFormatException ex)
		{
		}
		finally
		{
			running = false;
		}
	}

	public RepeatedActionThread(int i, int j, int k)
	{

		category = i;
		itemId = j;
		option = k;
	}

	public static void staticClinitSuperClone()
	{
		CalraRel.classLoaded("cbi");
		running = false;
	}

	public static void staticSuperCleaningRoutine()
	{
		running = false;
	}

	private final int category;
	private final int itemId;
	private final int option;
	private static boolean running;
}
