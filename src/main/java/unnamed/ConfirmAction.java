/*
 * Action that passes the item given at construction to the screen's confirm method when run.
 */
package unnamed;

import calrarel.CalraRel;

final class ConfirmAction implements Action4 {
	private Controller2 screen;
	private final ItemData4 target;

	static {
		CalraRel.classLoaded("cdw");
	}

	ConfirmAction(Controller2 screen, ItemData4 target) {
		this.screen = screen;
		this.target = target;
	}

	public final void execute() {
		screen.confirm(target);
	}

	/**
	 * Registers the class name as the static initializer does.
	 */
	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("cdw");
	}

	public static void staticSuperCleaningRoutine() {}
}
