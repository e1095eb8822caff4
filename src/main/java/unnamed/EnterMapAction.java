package unnamed;

import calrarel.CalraRel;

final class EnterMapAction implements Action4
{
	private final GameObject target;

    static {
        CalraRel.classLoaded("car");
    }

	EnterMapAction(final GameObject target) {
		this.target = target;
	}
	
	@Override
	public final void execute() {
		// The tab is read before the request, so the one open now is the one removed.
		final ChatTab2 tab = ChatScreen2.getInstance().getTab(ChatScreen2.getInstance().currentIndex);
		// Any open account state is closed and reset before the switch.
		if (AccountState.current != null) {
			AccountState.close();
			AccountState.reset();
		}
		ChatService.getInstance().sendRequest(this.target.id, true);
		ChatScreen2.getInstance().removeTab(tab);
		// The target must be a MapEntity, or the cast throws ClassCastException.
		main.game.showMessage(String.valueOf(Constants.noticePrefix) + Constants.noticeMiddle + ((MapEntity)this.target).name + ".");
	}

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("car");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
