/*
 * Repeats one request in a background loop for a chosen mode, with a mode menu and a guard against
 * running twice. A non-child runner clears the static running flag, which stops any loop thread at
 * its next check, and with mode -1 shows the six-entry mode menu. Each menu entry is a child
 * runner; when performed while a loop runs, it shows a prompt that names the current task and
 * carries a stopping runner. Otherwise it stores its mode in taskType and starts the thread. run
 * sends ChatSender2 requests until running is cleared, here or by ChatMessageHandler.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

public final class AutoTaskRunner implements Action, Runnable
{
	public static boolean running;
	public static int pageIndex;
	private static int taskType;
	private final int mode;
	private final boolean isChild;
	/**
	 * sl is the number of requests sent between pauses, and qn is the pause length in
	 * milliseconds.
	 */
	public static int sl;
	public static int qn;
	
	static
	{
		CalraRel.classLoaded("bfc");
		running = false;
		pageIndex = 0;
		taskType = -1;
		sl = 100;
		qn = 1500;
	}
	
	public AutoTaskRunner(boolean isChild, int mode)
	{
		this.isChild = isChild;
		this.mode = mode;
	}
	
	private static String taskLabel()
	{
		String label;
		// Only taskType 2, 3, 5, 6, 7 and 8 have their own labels; menu modes 4, 9 and 10 fall to
		// taskTexts[10].
		switch (taskType)
		{
			case 2:
				label = LocalizedStrings.taskTexts[7];
				break;
			case 3:
				label = LocalizedStrings.taskTexts[8];
				break;
			case 5:
				label = LocalizedStrings.taskTexts[1];
				break;
			case 6:
				label = LocalizedStrings.taskTexts[2];
				break;
			case 7:
				label = LocalizedStrings.taskTexts[3];
				break;
			case 8:
				label = LocalizedStrings.taskTexts[4];
				break;
			default:
				label = LocalizedStrings.taskTexts[10];
		}
		
		return label;
	}
	
	public final void perform()
	{
		// Only a runner built with isChild false clears the flag, so a child can still see a loop
		// that is running.
		if (!this.isChild) running = false;
		if (running)
		{
			AppSettings.showActionMenu(LocalizedStrings.taskTexts[11], new StringBuffer().append(LocalizedStrings.taskTexts[12]).append(taskLabel()).append(LocalizedStrings.taskTexts[13]).toString(), new AutoTaskRunner(false, -1));
		}
		else if (this.mode == -1)
		{
			Vector items = new Vector();
			items.addElement(new MenuItem(LocalizedStrings.taskTexts[14], new AutoTaskRunner(true, 7)));
			items.addElement(new MenuItem(LocalizedStrings.taskTexts[15], new AutoTaskRunner(true, 8)));
			items.addElement(new MenuItem(LocalizedStrings.taskTexts[16], new AutoTaskRunner(true, 9)));
			items.addElement(new MenuItem(LocalizedStrings.taskTexts[17], new AutoTaskRunner(true, 10)));
			items.addElement(new MenuItem(LocalizedStrings.taskTexts[20], new AutoTaskRunner(true, 4)));
			items.addElement(new MenuItem(LocalizedStrings.taskTexts[21], new AutoTaskRunner(true, 5)));
			ListMenu2.getInstance().show(items, 2);
		}
		else
		{
			// taskType is set before the thread starts, so the label that run shows names this
			// mode.
			taskType = this.mode;
			(new Thread(this)).start();
		}
	}
	
	public final void run()
	{
		main.game.showInfo(new StringBuffer().append(LocalizedStrings.taskTexts[23]).append(taskLabel()).append(LocalizedStrings.taskTexts[24]).toString());
		running = true;
		int requestCount = 0;
		while (true)
		{
			label48:
			{
				if (running)
				{
					// Leaving screen 23 clears running, but the request below still goes out once
					// before the loop exits on the next pass.
					if (Board2.screenId != 23)
					{
						running = false;
					}
					
					ChatSender2.getInstance().request(pageIndex, 0, this.mode);
					++requestCount;
					// every sl requests, collect garbage and pause for qn ms
					if (requestCount >= sl)
					{
						requestCount = 0;
						// The labelled break skips the continue and reaches the gc and sleep
						// below; with sl 100 and qn 1500, that is 100 back-to-back requests and
						// then a 1.5 s pause.
						break label48;
					}
					
					continue;
				}
				
				// The loop ends here once running is false.
				return;
			}
			
			System.gc();
			Utils.sleep(qn);
		}
	}
	
	public static void staticClinitSuperClone()
	{
		CalraRel.classLoaded("bfc");
		running = false;
		pageIndex = 0;
		taskType = -1;
		sl = 100;
		qn = 1500;
	}
	
	/**
	 * With sl at 0, requestCount reaches the limit after every request, so each request would be
	 * followed by a gc and a zero-length sleep.
	 */
	public static void staticSuperCleaningRoutine()
	{
		running = false;
		pageIndex = 0;
		taskType = 0;
		sl = 0;
		qn = 0;
	}
}
