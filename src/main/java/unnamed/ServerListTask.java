/*
 * Makes one menu item per inventory entry, such as "A(4)" for label A with count 4, each running a
 * SowAllPlotsTask for that entry. With no entries, an action menu for FarmBuildMenuAction is shown
 * instead.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

final class ServerListTask implements Command3 {
	static {
		CalraRel.classLoaded("dea");
	}

	public final void execute2() {
		Vector menuItems = new Vector();
		Vector inventory = LandMapScreen.getInventory();
		int count = inventory.size();
		for(int i = 0; i < count; ++i) {
			EntryRecord entry = (EntryRecord)inventory.elementAt(i);
			menuItems.addElement(new IconMenuItem7(entry.label + "(" + entry.count + ")",
					new SowAllPlotsTask(entry), entry));
		}

		if(menuItems.size() > 0) {
			LandMapScreen.showMenu(menuItems);
		} else {
			MenuBuilder.showActionMenu(Texts.buttonLabels[2], Texts.messageTexts[0], new FarmBuildMenuAction());
		}
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("dea");
	}

	public static void staticSuperCleaningRoutine() {}
}
