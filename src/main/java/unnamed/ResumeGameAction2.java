/*
 * Sets the game controller to state 0, then refreshes the navigator; OpenDialogAction2 runs this
 * once the resume prompt is confirmed.
 */
package unnamed;

import main.Navigator;
import calrarel.CalraRel;

final class ResumeGameAction2 implements Action3 {
	static {
		CalraRel.classLoaded("cuc");
	}

	public final void execute() {
		GameController.getInstance().setState(0);
		Navigator.refresh();
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("cuc");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
