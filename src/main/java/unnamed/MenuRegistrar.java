/*
 * Builds an eight-entry menu and hands it to MenuBuilder7 for display. Each entry pairs a label
 * from Texts or Strings3 with the action object to run when that entry is picked.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

final class MenuRegistrar implements Command3 {
	static {
		CalraRel.classLoaded("cpl");
	}

	public final void execute2() {
		Vector menuOptions = new Vector();
		menuOptions.addElement(new MenuItem4(Texts.menuTexts[2], new ModeSwitchTask2(3)));
		menuOptions.addElement(new MenuItem4(Strings3.optionsLabel, new ModeSwitchTask2(4)));
		menuOptions.addElement(new MenuItem4(Texts.menuTexts[16], new SettingsScreen()));
		menuOptions.addElement(new MenuItem4(Texts.menuTexts[14], new ItemUseTask(2)));
		menuOptions.addElement(new MenuItem4(Texts.menuTexts[15], new ItemUseTask(1)));
		menuOptions.addElement(new MenuItem4(Texts.commandTexts[0][1], new OptionsMenuAction3()));
		menuOptions.addElement(new MenuItem4(Texts.accountTexts[2], new AccountListScreen()));
		menuOptions.addElement(new MenuItem4(Texts.cancelText, new ResetAction9()));
		// The order of the addElement calls sets the order of the entries in the list, with the
		// cancel entry added last; 0 is passed to showMenu as its second argument.
		MenuBuilder7.getInstance().showMenu(menuOptions, 0);
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("cpl");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
