/*
 * Sets the global OptionFlags.decorate flag to the value fixed at construction. It then shows a
 * matching confirmation: toggleTexts[6] when on, toggleTexts[7] when off.
 */
package unnamed;

import calrarel.CalraRel;

final class ToggleSettingTask implements Command3 {
	private final boolean enabled;

	static {
		CalraRel.classLoaded("dcl");
	}

	public ToggleSettingTask(boolean enabled) {
		this.enabled = enabled;
	}

	public final void execute2() {
		OptionFlags.decorate = this.enabled;
		main.Navigator.showMessage(this.enabled ? Texts.toggleTexts[6] : Texts.toggleTexts[7]);
	}

	public static void staticClinitSuperClone() {
		calrarel.CalraRel.classLoaded("dcl");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
