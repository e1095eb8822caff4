/*
 * Replays a stored key-press schedule on a thread. perform reads record 1 as comma-separated
 * "key:seconds" entries and record 2 as the poll sleep in ms; on any failure it calls reset and
 * shows a message instead of starting. run presses and releases each entry's key once its delay
 * has passed since the previous press, and cycles through the entries until the static running
 * flag is cleared.
 */
package unnamed;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

import calrarel.CalraRel;

final class ScheduledActionLoop implements Action, Runnable
{
	private int sleepMs;
	private long lastActionTime = 0L;
	private TimedCount[] schedule;
	private int index = 0;
	public static boolean running;
	private boolean enabled;
	
	static
	{
		CalraRel.classLoaded("bfb");
		running = false;
	}
	
	public ScheduledActionLoop(boolean enabled)
	{
		this.enabled = enabled;
	}
	
	/**
	 * Clears the instance and static flags and unpauses the canvas, so any failure leaves nothing
	 * marked as running.
	 */
	private void reset()
	{
		this.enabled = false;
		running = false;
		GameCanvasBase.paused = false;
	}
	
	public final void perform()
	{
		// A runner built with false acts as a stop: clearing running ends a live loop at its next
		// check.
		if (!this.enabled) { running = false; main.game.showNotice(LocalizedStrings.scheduleTexts[19]); return; }
		if (running) return;
		RecordStore store;
		try
		{
			// A missing store or one with fewer than 3 records counts as unset.
			if ((store = CalraRel.openRecordStore(LocalizedStrings.scheduleTexts[16], false, "bfb")) == null || store.getNumRecords() < 3)
			{
				this.reset();
				if (store != null) { CalraRel.deleteRecordStore(LocalizedStrings.scheduleTexts[16], "bfb"); store.closeRecordStore(); }
				main.game.showInfo(LocalizedStrings.scheduleTexts[21]); return;
			}
			String scheduleText = new String(store.getRecord(1));
			String sleepText = new String(store.getRecord(2));
			String[] entries = Utils.split(scheduleText, ",");
			this.schedule = new TimedCount[entries.length];
			for (int i = 0; i < this.schedule.length; ++i)
			{
				String entry = entries[i];
				// One entry without a colon aborts the whole schedule.
				if (entry.indexOf(":") == -1) { this.reset(); main.game.showInfo(LocalizedStrings.scheduleTexts[20]); store.closeRecordStore(); return; }
				String[] parts = Utils.split(entry, ":");
				// "49:5" becomes key 49 with a delay of 5 × 1000 = 5000 ms.
				this.schedule[i] = new TimedCount(Integer.parseInt(parts[0]), Long.parseLong(parts[1]) * 1000L);
			}
			// A stored "-50" becomes a 50 ms sleep.
			this.sleepMs = Math.abs(Integer.parseInt(sleepText));
			store.closeRecordStore();
		}
		catch (NumberFormatException e) { this.reset(); main.game.showInfo(LocalizedStrings.scheduleTexts[21]); return; }
		catch (RecordStoreException e) { this.reset(); main.game.showInfo(LocalizedStrings.scheduleTexts[22]); return; }
		new Thread(this).start();
	}
	
	public final void run()
	{
		running = true;
		main.game.showNotice(LocalizedStrings.scheduleTexts[23]);
		while (true)
		{
			if (ScheduledActionLoop.running)
			{
				// once an entry's delay has passed, press and release its key, then move to the next entry
				if (System.currentTimeMillis() - this.lastActionTime >= this.schedule[this.index].time)
				{
					main.game.canvas.pressKey(this.schedule[this.index].count);
					main.game.canvas.releaseKey(this.schedule[this.index].count);
					this.lastActionTime = System.currentTimeMillis();
					this.index++;
					this.index %= this.schedule.length;
				}
				// A key can fire up to sleepMs later than its delay, because the check runs once
				// per sleep.
				Utils.sleep(this.sleepMs);
				continue;
			}
			return;
		}
	}
	
	public static void staticClinitSuperClone()
	{
		CalraRel.classLoaded("bfb");
		running = false;
	}
	
	public static void staticSuperCleaningRoutine()
	{
		running = false;
	}
}
