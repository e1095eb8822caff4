package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

final class ServerListTask implements Command3 {
	static {
		CalraRel.classLoaded("dea");
	}

	/**
	 * Adds one item per inventory entry, labelled like "name(3)". An empty inventory shows a
	 * message screen instead of an empty menu.
	 */
	public final void execute2() {
		Vector menuItems = new Vector();
		Vector inventory = LandMapScreen.getInventory();
		int count = inventory.size();
		for(int i = 0; i < count; ++i) {
			InventoryEntry entry = (InventoryEntry)inventory.elementAt(i);
			menuItems.addElement(new IconMenuItem7(entry.label + "(" + entry.count + ")",
					new OrderSubmitTask(entry), entry));
		}

		if(menuItems.size() > 0) {
			LandMapScreen.showMenu(menuItems);
		} else {
			MenuFactory2.showScreen(Texts.menuTexts[2], Texts.messageTexts[0], new OpenTabsAction());
		}
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("dea");
	}

	public static void staticSuperCleaningRoutine() {}
}
