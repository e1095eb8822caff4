/*
 * Command that calls GameState4.refresh when executed; its static hooks only register the class
 * tag with CalraRel.
 */
package unnamed;

import calrarel.CalraRel;

final class RefreshCommand implements Command3
{
	static {
		CalraRel.classLoaded("cyp");
	}

	/**
	 * Executes the Command's action.
	 */
	public final void execute2() {
		GameState4.refresh();
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("cyp");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
