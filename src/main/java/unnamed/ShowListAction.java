/*
 * Opens a two-entry menu. The item given to the constructor comes first, followed by a resume-game
 * item whose action asks for confirmation through OpenMenuAction3.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

final class ShowListAction
implements Action4 {
	public final void run() {
		Vector items;
		(items = new Vector()).addElement(this.entry);
		items.addElement(new MenuItem3(Constants.resumeGameLabel, new OpenMenuAction3()));
		MenuManager3.getInstance().showMenu(items, 0);
	}

	static {
		CalraRel.classLoaded("cen");
	}

	ShowListAction(MenuItem3 entry) {
		this.entry = entry;
	}

	private final MenuItem3 entry;

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("cen");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
