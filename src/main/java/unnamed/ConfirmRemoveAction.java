/*
 * Confirms using an item from a list: it sends a use-item request for the entry's id and slot,
 * drops the selected row and the matching item from the two vectors, and then refreshes whichever
 * view shows them. execute simply delegates to run.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

final class ConfirmRemoveAction
implements Action4 {
	private UseItemAction owner;
	private final MonsterType entry;
	private final int slot;
	private final Vector list;
	private final Vector items;
	private final ItemSlot item;
	private final int mode;

	public final void execute() {
		run();
	}

	public final void run() {
		ActionDispatcher2.getInstance().sendUseItem((int) this.entry.id, this.slot);
		// The row is removed by the shared UiState.selectedIndex, so that index must still point
		// at this item's row; an index out of range makes Vector throw.
		this.list.removeElementAt(UiState.selectedIndex);
		this.items.removeElement(this.item);
		// Mode 0 reloads the item panel if it is open and otherwise refreshes the owner's owner
		// list; any other mode refreshes through ServerHandler.
		if (this.mode == 0) {
			if (ItemPanel.getInstance().isOpen) {
				ItemPanel.getInstance();
				ItemPanel.reload();
			} else {
				this.owner.owner.refreshItems();
			}
		} else {
			ServerHandler.getInstance().refresh();
		}
	}

	static {
		CalraRel.classLoaded("cek");
	}

	ConfirmRemoveAction(UseItemAction owner, MonsterType entry, int slot, Vector list, Vector items, ItemSlot item, int mode) {
		this.owner = owner;
		this.entry = entry;
		this.slot = slot;
		this.list = list;
		this.items = items;
		this.item = item;
		this.mode = mode;
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("cek");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
