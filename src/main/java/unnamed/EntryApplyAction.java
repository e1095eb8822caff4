/*
 * Holds a Controller and an ItemRecord2 fixed at construction, and on each execute hands that
 * record to the controller's applyItem.
 */
package unnamed;

import calrarel.CalraRel;

final class EntryApplyAction implements Action2 {
	private Controller screen;
	private final ItemRecord2 entry;
	static {
		CalraRel.classLoaded("bmv");
	}
	EntryApplyAction(Controller screen,ItemRecord2 entry) {
		this.screen=screen;
		this.entry=entry;
	}
	public final void execute() {
		screen.applyItem(entry);
	}
	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bmv");
	}
	public static void staticSuperCleaningRoutine() {
	}
}
