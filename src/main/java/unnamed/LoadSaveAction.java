/*
 * Leaves a chat channel by marking the source channel as not joined and then closing the active
 * chat tab.
 */
package unnamed;

import calrarel.CalraRel;

final class LoadSaveAction implements Action4 {
	public final void run() {
		// The tab is fetched before the leave call, so the tab removed is whichever one was
		// active, not one looked up from the channel.
		final ChatTab2 tab = ChatScreen2.getInstance().getTab(ChatScreen2.getInstance().activeTabIndex);
		ChatService.getInstance().setJoined(this.source.channelId, false);
		ChatScreen2.getInstance().removeTab(tab);
	}

	private final ChatChannel source;
	static {
		CalraRel.classLoaded("ceo");
	}

	LoadSaveAction(final ChatChannel source) {
		this.source = source;
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("ceo");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
