/*
 * Handles using an item from a list. It keeps only the entries whose item the lookup knows and
 * whose category is neither 30 nor 40, takes the one at UiState.selectedIndex in that filtered
 * list, and asks for confirmation before ConfirmRemoveAction removes it.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

final class UseItemAction
implements Action4 {
	public final void run() {
		final Vector filtered = new Vector();
		for (int i = 0; i < this.entries.size(); ++i) {
			MonsterType type = null;
			final ItemSlot itemSlot = (ItemSlot) this.entries.elementAt(i);
			if ((type = ItemLookup.findItem(itemSlot.itemId)) != null && type.category != 30 && type.category != 40) {
				filtered.addElement(itemSlot);
			}
		}
		// The selection indexes the filtered list, not entries; a selection past its end does
		// nothing.
		if (UiState.selectedIndex >= filtered.size()) {
			return;
		}
		final ItemSlot selectedSlot;
		final MonsterType selectedType = ItemLookup.findItem((selectedSlot = (ItemSlot) filtered.elementAt(UiState.selectedIndex)).itemId);
		// A protected category is offered for removal only when mode is 1.
		if (!ItemLookup.isProtectedCategory(selectedType.category) || this.mode == 1) {
			// mode is passed on as the slot sent to the server, and index as the mode that chooses
			// the refresh route.
			main.canvas.showConfirm(Constants.confirmRemovePrompt, new ConfirmRemoveAction(this, selectedType, this.mode, filtered, this.entries, selectedSlot, this.index));
		}
	}

	final Controller2 owner;
	private final Vector entries;
	private final int mode;
	private final int index;
	static {
		CalraRel.classLoaded("cer");
	}

	UseItemAction(final Controller2 owner, final Vector entries, final int mode, final int index) {
		this.owner = owner;
		this.entries = entries;
		this.mode = mode;
		this.index = index;
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("cer");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
