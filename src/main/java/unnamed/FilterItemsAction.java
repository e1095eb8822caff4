/*
 * Filters the stored entries down to those whose catalog participant exists and is not of kind 30
 * or 40, then picks the one at Hud3.selectedIndex. Unless the participant's kind is locked outside
 * mode 1, it asks for confirmation with a ConfirmItemAction that will remove the entry.
 */
package unnamed;

import java.util.Vector;

import main.Navigator;
import calrarel.CalraRel;

final class FilterItemsAction implements Command3 {
	final GameEngine owner;
	private final Vector items;
	private final int mode;
	private final int slot;

	static {
		CalraRel.classLoaded("cue");
	}

	FilterItemsAction(GameEngine owner, Vector items, int mode, int slot) {
		this.owner = owner;
		this.items = items;
		this.mode = mode;
		this.slot = slot;
	}

	public final void execute2() {
		Vector filtered = new Vector();
		EntryRecord entry;
		DrawableE participant;

		// keep only entries whose participant exists and is not of type 30 or 40
		for(int i = 0; i < this.items.size(); ++i) {
			entry = (EntryRecord)this.items.elementAt(i);
			if((participant = Catalog2.find((int)entry.id)) != null && participant.kind != 30 && participant.kind != 40) {
				filtered.addElement(entry);
			}
		}

		// The selection index counts into the filtered list, not the original one. For example, if
		// only entries 0 and 2 survive, index 1 means original entry 2. An index past the end does
		// nothing.
		if(Hud3.selectedIndex >= filtered.size()) {
			return;
		}

		participant = Catalog2.find((int)(entry = (EntryRecord)filtered.elementAt(Hud3.selectedIndex)).id);
		if(Catalog2.isTypeLocked(participant.kind) && this.mode != 1) {
			return;
		}

		// Argument order matters: this.mode becomes ConfirmItemAction's index, and this.slot
		// becomes its mode.
		Navigator.showConfirm(Strings3.sellPrompt, new ConfirmItemAction(this, participant, this.mode, filtered, this.items, entry, this.slot));
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("cue");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
