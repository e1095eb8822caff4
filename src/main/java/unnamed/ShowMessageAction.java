/*
 * Holds a message string from construction and passes it to main.app.open when run.
 */
package unnamed;

import calrarel.CalraRel;

final class ShowMessageAction implements Action4 {
	public final void run() {
		main.app.open(this.message);
	}

	static {
		CalraRel.classLoaded("ceq");
	}

	ShowMessageAction(String message) {
		this.message = message;
	}

	private final String message;

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("ceq");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
