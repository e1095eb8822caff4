/*
 * Handles a back action by resetting the navigator screen, then opening target 9 through Network2
 * when the current screen is 108, or through CommandQueue otherwise.
 */
package unnamed;

import calrarel.CalraRel;

final class BackCommand implements Command3
{
	static {
		CalraRel.classLoaded("cyq");
	}

	/**
	 * Executes the Command's action.
	 */
	public final void execute2() {
		main.Navigator.resetScreen();
		if (GameState4.screenId == 108) Network2.getInstance().openScreen(9, -1);
		else {
			main.Navigator.resetScreen();
			CommandQueue.getInstance().openEntry(9);
		}
	}

	/**
	 * Makes the same registration call as the static initializer, so callers can trigger it
	 * explicitly.
	 */
	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("cyq");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
