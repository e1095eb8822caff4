/*
 * Asks the single LandMapScreen instance to show its full menu; it takes no arguments and holds no
 * state.
 */
package unnamed;

import calrarel.CalraRel;

final class ShowMainMenuAction implements Command3 {
	static {
		CalraRel.classLoaded("cuj");
	}

	public final void execute2() {
		LandMapScreen.getInstance().showFullMenu();
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("cuj");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
