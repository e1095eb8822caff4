/*
 * Asks the player to confirm resuming the game, and runs ResumeGameAction when they accept.
 */
package unnamed;

import calrarel.CalraRel;

final class OpenMenuAction3
implements Action4 {
	public final void run() {
		main.canvas.showConfirm(Constants.resumeGamePrompt, new ResumeGameAction());
	}

	static {
		CalraRel.classLoaded("cem");
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("cem");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
