package unnamed;

import calrarel.CalraRel;

final class LoadGameAction implements Action3 {
	private final FriendEntry friend;

	static {
		CalraRel.classLoaded("cub");
	}

	LoadGameAction(FriendEntry friend) {
		this.friend = friend;
	}

	public final void execute() {
		// The chat is looked up before show() runs, so the one removed is the chat that was
		// selected when the action fired.
		ChatEntry chat = Chooser.getInstance().getChat(Chooser.getInstance().currentIndex);
		ScreenManager.getInstance().show(this.friend.screenId, false);
		Chooser.getInstance().removeChat(chat);
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("cub");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
