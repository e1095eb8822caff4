/*
 * Action that removes its slot through ActionDispatcher2, passing -1 as the second argument, and
 * then refreshes the panel of the UiState instance, which must be an ActionDispatcher for the cast
 * to succeed.
 */
package unnamed;

import calrarel.CalraRel;

final class RemoveSlotAction implements Action4 {
	private final short slot;

	static {
		CalraRel.classLoaded("cfp");
	}

	RemoveSlotAction(short slot) {
		this.slot = slot;
	}

	public final void execute() {
		ActionDispatcher2.getInstance().remove(this.slot, -1);
		((ActionDispatcher) UiState.getInstance()).panel.refresh();
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("cfp");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
