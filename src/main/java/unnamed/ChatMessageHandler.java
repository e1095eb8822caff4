/*
 * Matches incoming chat text against known patterns, depending on the current screen and the state
 * of other runners, and returns true when the text was matched and handled. Screen 24 handles
 * accepted and pending texts, and screen 23 handles skip and stop texts while AutoTaskRunner runs.
 * Screens 14 to 16 handle request, accept and count texts while RemoteByteFetcher runs. The static
 * awaitingReply ties a request text to the acceptance that follows it. onResult and
 * handleItemEvent react to result codes and item events.
 */
package unnamed;

import java.util.Enumeration;

import calrarel.CalraRel;

public final class ChatMessageHandler
{
	public static int count;
	public static int handledCount;
	public static int joinCount;
	public static int eventCount;
	private static boolean awaitingReply;
	
	static
	{
		CalraRel.classLoaded("bff");
		count = 0;
		handledCount = 0;
		joinCount = 0;
		eventCount = 0;
		awaitingReply = false;
	}
	
	public static boolean handleChat(String text)
	{
		if (Board2.screenId == 24)
		{
			// The accepted text is swallowed only while one of the three auto flags is set;
			// otherwise it falls through to the later checks.
			if ((AutoRunState.active || GameState3Holder.initialized || TaskState.initialized) && text.equals(ChatPatterns.acceptedText())) return true;
			
			boolean replyMatched = text.equals(ChatPatterns.pendingReplyText());
			boolean ackMatched = text.equals(ChatPatterns.pendingAckText());
			// A text equal to both patterns clears both flags.
			if (replyMatched || ackMatched)
			{
				if (replyMatched) RequestFlags.pendingReply = false;
				if (ackMatched) RequestFlags.pendingAck = false;
				
				return true;
			}
		}
		
		if (Board2.screenId == 23 && AutoTaskRunner.running)
		{
			// Skip texts are consumed without stopping the runner.
			if (text.indexOf(ChatPatterns.firstSkipText()) != -1 || text.indexOf(ChatPatterns.secondSkipText()) != -1 || text.indexOf(ChatPatterns.thirdSkipText()) != -1) return true;
			
			// Stop texts clear AutoTaskRunner.running, which ends its loop at its next check, and
			// return false although they matched.
			if (text.indexOf(ChatPatterns.firstStopText()) != -1 || text.indexOf(ChatPatterns.secondStopText()) != -1 || text.indexOf(ChatPatterns.thirdStopText()) != -1 || text.indexOf(ChatPatterns.fourthStopText()) != -1)
			{
				AutoTaskRunner.running = false;
				return false;
			}
		}
		
		if (RemoteByteFetcher.running && (Board2.screenId == 14 || Board2.screenId == 15 || Board2.screenId == 16))
		{
			if (text.equals(ChatPatterns.requestText()))
			{
				// Command 448 is sent and awaitingReply armed, so that only the next accepted text
				// counts as a join.
				Commands2.getInstance().send(448, 1);
				awaitingReply = true;
				return true;
			}
			
			// Without a prior request text, an accepted text is not counted here.
			if (awaitingReply && text.equals(ChatPatterns.acceptedText()))
			{
				awaitingReply = false;
				++joinCount;
				FarmPanel.getInstance().load(main.app.player.id);
				FarmPanel.getInstance().refresh(0, 0);
				return true;
			}
			
			// The length test guards substring(0, 11): a text needs at least 11 characters, so a
			// 10-character text skips this branch.
			if (text.length() > 10 && text.substring(0, 11).equals(ChatPatterns.countPrefixText()))
			{
				++handledCount;
				if (RemoteByteFetcher.active && !RemoteByteFetcher.pending.isEmpty())
				{
					// drop pending keys that are already cached
					Enumeration keys = RemoteByteFetcher.pending.keys();
					while (keys.hasMoreElements())
					{
						Integer key;
						if (RemoteByteFetcher.cache.containsKey(key = (Integer) keys.nextElement())) RemoteByteFetcher.pending.remove(key);
					}
					
					// The reporter runs only if some keys are still uncached after pruning.
					if (!RemoteByteFetcher.pending.isEmpty())
					{
						StatsReporter reporter;
						(reporter = new StatsReporter()).perform();
					}
				}
				
				return true;
			}
		}
		
		return false;
	}
	
	public static void onResult(int id, int result)
	{
		// Only positive results for the local player are handled; anything else is ignored.
		if (id == main.app.player.id && result > 0)
		{
			ListPanel.getInstance().refresh(0, 0);
			if (!RemoteByteFetcher.running)
			{
				main.game.showInfo(LocalizedStrings.resultTexts[2]);
				return;
			}
			
			// While the fetcher runs, the dispatch replaces the info message.
			ActionDispatcher4.getInstance().dispatch(9, (byte) 0, 1);
		}
	}
	
	public static boolean handleItemEvent(FarmPanel panel, ItemEntry entry, int amount, short code)
	{
		// Only code -1 with a non-null entry is handled; any other event returns false.
		if (entry != null && code == -1)
		{
			// Entries whose target kind is neither 2 nor 13 are removed instead of updated.
			if (entry.target.kind != 2 && entry.target.kind != 13) { AlertManager.entries.removeElement(entry); return true; }
			entry.amount = amount;
			entry.done = true;
			entry.setState(0);
			// The panel is refreshed only when the entry targets the local player.
			if (entry.target.id == main.app.player.id) panel.refresh(1, 0);
			return true;
		}
		
		return false;
	}
	
	public static void staticClinitSuperClone()
	{
		CalraRel.classLoaded("bff");
		count = 0;
		handledCount = 0;
		joinCount = 0;
		eventCount = 0;
		awaitingReply = false;
	}
	
	public static void staticSuperCleaningRoutine()
	{
		count = 0;
		handledCount = 0;
		joinCount = 0;
		eventCount = 0;
		awaitingReply = false;
	}
}
