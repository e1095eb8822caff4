/*
 * Asks the user to confirm Labels.resumePrompt and, on confirmation, runs ResumeGameAction2.
 */
package unnamed;

import main.Navigator;
import calrarel.CalraRel;

final class OpenDialogAction2 implements Action3 {
	static {
		CalraRel.classLoaded("ctz");
	}

	public final void execute() {
		Navigator.showConfirm(Labels.resumePrompt, new ResumeGameAction2());
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("ctz");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
