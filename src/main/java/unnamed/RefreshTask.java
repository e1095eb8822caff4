/*
 * execute starts a background thread that walks ContextMenu.items. For each cell it sets the value
 * to 123 for type 2 and to 37 otherwise, clears the mark, writes the value into the Board2 grid
 * and animates that entry. A notice is shown after the last cell.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

final class RefreshTask implements Action, Runnable {
	static {
		CalraRel.classLoaded("bet");
	}

	public final void execute() {
		(new Thread(this)).start();
	}

	public final void run() {
		int group = ContextMenu.groupId;
		Vector list = ContextMenu.items;
		for (int i = 0; i < list.size(); ++i) {
			Cell cell = (Cell) list.elementAt(i);
			if (cell.type == 2) {
				cell.value = 123;
			}
			else {
				cell.value = 37;
			}
			cell.marked = false;
			// Write the new value into the board grid
			Board2.cells[cell.y * Board2.width + cell.x] = (short) cell.value;
			InventoryController.getInstance().animate(group, i, 100);
		}
		main.screens.showMessage(LocalizedStrings.notices[1][0]);
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bet");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
