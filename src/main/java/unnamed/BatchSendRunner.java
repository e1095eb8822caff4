/*
 * Sends care requests for each cell in ContextMenu.cells on a worker thread, then reports the
 * result. The static running flag stops perform from starting a second thread while one is active.
 * GameState3Holder.initialized is raised for the run and lowered on the blocked, success and
 * nothing-sent exits. The timeout exit instead offers a new runner as a retry.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

final class BatchSendRunner implements Action, Runnable
{
	private static boolean running;
	
	static
	{
		CalraRel.classLoaded("bfh");
		running = false;
	}
	
	public final void perform()
	{
		if (!running) (new Thread(this)).start();
	}
	
	public final void run()
	{
		running = true;
		GameState3Holder.initialized = true;
		boolean sent = false;
		boolean blocked = false;
		int farmId = ContextMenu.farmId;
		Vector cells = ContextMenu.cells;
		// Both request ids are prepared for the full cell count before any request is issued.
		Utils.prepareRequests(123, cells.size(), 1);
		Utils.prepareRequests(124, cells.size(), 1);
		
		int i;
		for (i = 0; i < cells.size(); ++i)
		{
			Cell cell;
			// Cells at stage 6 or above are skipped entirely.
			if ((cell = (Cell) cells.elementAt(i)).stage >= 6) continue;
			
			if (cell.stage == 5)
			{
				// A stage-5 cell does not end the loop, so later cells still get requests, but the
				// blocked outcome below then wins over sent.
				blocked = true;
			}
			else
			{
				if (cell.careNeeded)
				{
					RequestFlags.awaitingResponse = true;
					// The cell's position i in the vector is passed as its index, so the request
					// refers to the same slot.
					InventoryController.getInstance().requestCellAction(farmId, i, 123);
					sent = true;
				}
				
				if (cell.extraCareNeeded)
				{
					RequestFlags.awaitingResponse = true;
					InventoryController.getInstance().requestCellAction(farmId, i, 124);
					sent = true;
				}
			}
		}
		
		// blocked is checked first, so even when requests went out, no wait happens and the sweep
		// prompt is shown instead.
		if (blocked)
		{
			AppSettings.showActionMenu(LocalizedStrings.commonTexts[1], LocalizedStrings.batchTexts[2], new FlagSweepTask());
			running = false;
			GameState3Holder.initialized = false;
		}
		else if (sent)
		{
			// wait up to 20 s for the responses, then offer a retry
			long start = System.currentTimeMillis();
			// Polls every 10 ms until another thread clears RequestFlags.awaitingResponse.
			while (RequestFlags.awaitingResponse)
			{
				Utils.sleep(10);
				if (System.currentTimeMillis() - start >= 20000L)
				{
					// running is cleared before the retry is offered so that the new runner's
					// perform can start a thread.
					running = false;
					RequestFlags.awaitingResponse = false;
					AppSettings.showActionMenu(LocalizedStrings.commonTexts[2], LocalizedStrings.retryTexts[1], new BatchSendRunner());
					return;
				}
			}
			
			main.game.showInfo(LocalizedStrings.messageTexts[1][3]);
			running = false;
			GameState3Holder.initialized = false;
		}
		else
		{
			main.game.showInfo(LocalizedStrings.batchTexts[0]);
			running = false;
			GameState3Holder.initialized = false;
		}
	}
	
	public static void staticClinitSuperClone()
	{
		CalraRel.classLoaded("bfh");
		running = false;
	}
	
	public static void staticSuperCleaningRoutine()
	{
		running = false;
	}
}
