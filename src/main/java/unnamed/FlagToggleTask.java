/*
 * Sets OptionFlags.enabled to the value fixed at construction and reports the new state with one
 * of two toggle messages. The first run after class load or reset also shows the
 * StringTable3.getText10 notice once.
 */
package unnamed;

import calrarel.CalraRel;

final class FlagToggleTask implements Command3 {
	/**
	 * Shared by all instances, so the notice appears once no matter how many tasks run, until one
	 * of the static routines below clears it.
	 */
	private static boolean noticeShown;
	private final boolean enabled;

	static {
		CalraRel.classLoaded("ddx");
		noticeShown = false;
	}

	public FlagToggleTask(boolean enabled) {
		this.enabled = enabled;
	}

	public final void execute2() {
		OptionFlags.enabled = enabled;
		if(!noticeShown) {
			noticeShown = true;
			main.Navigator.showMessage(StringTable3.getText10());
		}
		main.Navigator.showMessage(enabled ? Texts.toggleTexts[4] : Texts.toggleTexts[5]);
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("ddx");
		noticeShown = false;
	}

	public static void staticSuperCleaningRoutine() {
		noticeShown = false;
	}
}
