/*
 * Runs once the user confirms removing an item picked from a filtered list. It queues the removal,
 * drops the entry from both the filtered list and the full pending list, then refreshes whichever
 * view applies. The filtered list is indexed by Hud3.selectedIndex, so that index must still point
 * at the same entry when execute2 runs.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

final class ConfirmItemAction implements Command3 {
	private FilterItemsAction owner;
	private final DrawableE item;
	private final int index;
	private final Vector list;
	private final Vector pending;
	private final EntryRecord entry;
	private final int mode;

	static {
		CalraRel.classLoaded("ctx");
	}

	ConfirmItemAction(FilterItemsAction owner, DrawableE item, int index, Vector list, Vector pending, EntryRecord entry, int mode) {
		this.owner = owner;
		this.item = item;
		this.index = index;
		this.list = list;
		this.pending = pending;
		this.entry = entry;
		this.mode = mode;
	}

	public final void execute2() {
		CommandQueue.getInstance().removeItem((int)this.item.id, this.index);
		this.list.removeElementAt(Hud3.selectedIndex);
		// Vector.removeElement drops only the first element equal to entry, so an entry listed
		// twice stays in pending once.
		this.pending.removeElement(this.entry);
		// Mode 0 reloads the item panel if it is open and otherwise refreshes the owner engine's
		// list; any other mode refreshes the map view instead.
		if(this.mode == 0) {
			if(ItemPanel.getInstance().isOpen) {
				ItemPanel.getInstance();
				ItemPanel.reload();
			} else {
				this.owner.owner.refreshList();
			}
		} else {
			MapView2.getInstance().refresh();
		}

	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("ctx");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
