package unnamed;

import calrarel.CalraRel;

final class ShowMainMenuAction implements Action3 {
	static {
		CalraRel.classLoaded("cuj");
	}

	/**
	 * Opens the full menu on the Dialog2 singleton.
	 */
	public final void execute() {
		Dialog2.getInstance().showFullMenu();
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("cuj");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
