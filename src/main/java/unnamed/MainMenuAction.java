/*
 * Shows a three-entry menu through ListMenu2: a tip-rotator toggle, a MainMenuAction3 entry and a
 * ConnectAccount entry.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

final class MainMenuAction implements Action
{
	static
	{
		CalraRel.classLoaded("bfg");
	}
	
	public final void perform()
	{
		Vector items = new Vector();
		// Both the label and the TipRotator argument follow the current running flag, so the first
		// entry starts the rotator when it is idle and stops it otherwise.
		if (!TipRotator.running)
		{
			items.addElement(new MenuItem(LocalizedStrings.commonTexts[5], new TipRotator(true)));
		}
		else
		{
			items.addElement(new MenuItem(LocalizedStrings.commonTexts[6], new TipRotator(false)));
		}
		
		items.addElement(new MenuItem(LocalizedStrings.menuTexts[0][2], new MainMenuAction3()));
		items.addElement(new MenuItem(LocalizedStrings.menuTexts[0][3], new ConnectAccount(LocalizedStrings.menuTexts[0][0], LocalizedStrings.menuTexts[0][4])));
		ListMenu2.getInstance().show(items, 2);
	}
	
	public static void staticClinitSuperClone()
	{
		CalraRel.classLoaded("bfg");
	}
	
	public static void staticSuperCleaningRoutine() {}
}
