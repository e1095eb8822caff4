/*
 * Opens a two-entry menu: the button given at construction first, then an item labelled
 * Labels.openDialogLabel that runs OpenDialogAction2.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

final class ShowMenuAction2 implements Action3 {
	private final MenuItem2 button;

	static {
		CalraRel.classLoaded("cua");
	}

	ShowMenuAction2(MenuItem2 button) {
		this.button = button;
	}

	public final void execute() {
		Vector items;
		(items = new Vector()).addElement(this.button);
		items.addElement(new MenuItem2(Labels.openDialogLabel, new OpenDialogAction2()));
		// A fresh Vector is built on every call, so successive menus never share one list.
		MenuManager.getInstance().showMenu(items, 0);
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("cua");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
