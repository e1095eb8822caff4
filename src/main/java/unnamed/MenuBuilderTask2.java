/*
 * Builds a two-item menu and shows it through MenuBuilder7 with argument 2. The first item depends
 * on AutoFarmer.running, and the second always opens SettingsForm.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

final class MenuBuilderTask2 implements Command3 {
	static {
		CalraRel.classLoaded("dee");
	}

	public final void execute2() {
		Vector menuItems = new Vector();
		// When not running, the item is built with the number 21; when running, it carries an
		// AutoFarmer task built with false.
		if(!AutoFarmer.running) {
			menuItems.addElement(new MenuItem3(Texts.menuTexts[5], 21));
		} else {
			menuItems.addElement(new MenuItem3(Texts.menuTexts[6], new AutoFarmer(false)));
		}

		menuItems.addElement(new MenuItem3(Texts.settingsTexts[16], new SettingsForm()));
		MenuBuilder7.getInstance().show(menuItems, 2);
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("dee");
	}

	public static void staticSuperCleaningRoutine() {}
}
