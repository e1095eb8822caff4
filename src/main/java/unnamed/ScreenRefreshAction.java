/*
 * Each time it executes, shows the page given at construction through PageManager, passing 2 as
 * the second argument.
 */
package unnamed;

import calrarel.CalraRel;

final class ScreenRefreshAction implements Action9 {
	
	private final Page page;
	
	static {
		CalraRel.classLoaded("cm");
	}
	
	ScreenRefreshAction(Page page) {
		this.page = page;
	}
	
	public final void execute() {
		PageManager.getInstance().show(page, 2);
	}
	
	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("cm");
	}

	public static void staticSuperCleaningRoutine() {}
	
}
