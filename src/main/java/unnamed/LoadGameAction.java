/*
 * Takes the chat at the chat panel's current index, shows the screen for the friend's lineCount,
 * then removes that chat from the panel.
 */
package unnamed;

import calrarel.CalraRel;

final class LoadGameAction implements Command3 {
	private final Avatar friend;

	static {
		CalraRel.classLoaded("cub");
	}

	LoadGameAction(Avatar friend) {
		this.friend = friend;
	}

	public final void execute2() {
		// The channel is captured before showScreen, so removal uses this reference rather than
		// reading the index again.
		ChatChannel chat = ChatPanel2.getInstance().getChat(ChatPanel2.getInstance().currentIndex);
		Network2.getInstance().showScreen(this.friend.lineCount, false);
		ChatPanel2.getInstance().removeChat(chat);
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("cub");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
