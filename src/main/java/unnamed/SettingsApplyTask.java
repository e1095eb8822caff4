/*
 * Copies the enabled option into the shared app state. Any exception shows an error message
 * instead.
 */
package unnamed;

import calrarel.CalraRel;

final class SettingsApplyTask implements Command3 {

	static {
		CalraRel.classLoaded("ddw");
	}

	public final void execute2() {
		try {
			main.MidletContext.appState.enabled = OptionFlags.options.enabled;
		} catch (Exception e) {
			main.Navigator.showMessage(Texts.errorTexts[0]);
		}
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("ddw");
	}

	public static void staticSuperCleaningRoutine() {}
}
