package unnamed;

import java.util.Vector;

import main.Navigator;
import calrarel.CalraRel;

final class FilterItemsAction implements Action3 {
	final Rules owner;
	private final Vector items;
	private final int mode;
	private final int slot;

	static {
		CalraRel.classLoaded("cue");
	}

	FilterItemsAction(Rules owner, Vector items, int mode, int slot) {
		this.owner = owner;
		this.items = items;
		this.mode = mode;
		this.slot = slot;
	}

	public final void execute() {
		Vector filtered = new Vector();
		FriendRef entry;
		Participant participant;

		// keep only entries whose participant exists and is not of type 30 or 40
		for(int i = 0; i < this.items.size(); ++i) {
			entry = (FriendRef)this.items.elementAt(i);
			if((participant = IconDrawer.findParticipant((int)entry.participantId)) != null && participant.type != 30 && participant.type != 40) {
				filtered.addElement(entry);
			}
		}

		// InfoPanel.selectedIndex indexes the filtered list, not items; an index past its end does
		// nothing.
		if(InfoPanel.selectedIndex >= filtered.size()) {
			return;
		}

		participant = IconDrawer.findParticipant((int)(entry = (FriendRef)filtered.elementAt(InfoPanel.selectedIndex)).participantId);
		// An item of a locked type can go on to the confirm step only when mode is 1.
		if(IconDrawer.isTypeLocked(participant.type) && this.mode != 1) {
			return;
		}

		// Argument order matters: mode becomes ConfirmItemAction's index, and slot becomes its
		// mode.
		Navigator.showConfirm(Labels.sellPrompt, new ConfirmItemAction(this, participant, this.mode, filtered, this.items, entry, this.slot));
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("cue");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
