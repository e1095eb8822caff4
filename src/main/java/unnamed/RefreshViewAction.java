/*
 * Stateless action whose execute only calls Controller2.refreshAll.
 */
package unnamed;

import calrarel.CalraRel;

final class RefreshViewAction implements Action4 {
	static {
		CalraRel.classLoaded("cfm");
	}

	public final void execute() {
		Controller2.refreshAll();
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("cfm");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
