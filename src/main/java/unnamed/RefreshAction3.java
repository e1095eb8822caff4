/*
 * Action that sends the target's id through the chat service and then closes the current screen.
 */
package unnamed;

import calrarel.CalraRel;

final class RefreshAction3 implements Action4 {
	private final ItemData4 target;

	static {
		CalraRel.classLoaded("cdu");
	}

	RefreshAction3(ItemData4 target) {
		this.target = target;
	}

	public final void execute() {
		ChatService.instance().send(target.id);
		main.ui.closeScreen();
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("cdu");
	}

	public static void staticSuperCleaningRoutine() {}
}
