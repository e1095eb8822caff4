/*
 * Sends state 0 through the action dispatcher and then closes the current popup; execute just
 * calls run.
 */
package unnamed;

import calrarel.CalraRel;

final class ResumeGameAction implements Action4 {
	public final void execute() {
		run();
	}

	public final void run() {
		ActionDispatcher2.getInstance().sendState(0);
		main.canvas.closePopup();
	}

	static {
		CalraRel.classLoaded("cep");
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("cep");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
