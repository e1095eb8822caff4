/*
 * When run, logs the stored record's item id through ActionLogger and then refreshes the main
 * display.
 */
package unnamed;

import calrarel.CalraRel;

final class CloseAction2 implements Action2 {
	private final ItemRecord2 entry;
	
	static {
		CalraRel.classLoaded("bmt");
	}
	
	CloseAction2(ItemRecord2 entry) {
		this.entry = entry;
	}
	public final void execute() {
		ActionLogger.getInstance().log(entry.itemId);
		main.display.refresh();
	}
	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bmt");
	}
	public static void staticSuperCleaningRoutine() {
	}
}
