/*
 * Refreshes its ItemSlot2 target when triggered, but only once ItemSlot2.isReady reports the
 * target ready; otherwise it does nothing.
 */
package unnamed;

import calrarel.CalraRel;

final class RefreshAction5 implements Action3 {
	private ItemSlot2 target;

	static {
		CalraRel.classLoaded("ctv");
	}

	RefreshAction5(ItemSlot2 target) {
		this.target = target;
	}

	public final void execute() {
		if(ItemSlot2.isReady(this.target)) {
			this.target.refresh();
		}

	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("ctv");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
