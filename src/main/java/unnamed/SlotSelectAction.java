/*
 * Action that loads one slot for a SlotScreen. If the shared store lists the slot id as text, the
 * matching entry from the owner's records is loaded. Otherwise ActionDispatcher4 is asked to load
 * the slot. In both cases the owner's state becomes 1.
 */
package unnamed;

import calrarel.CalraRel;

final class SlotSelectAction implements Action {
    private SlotScreen owner;
    private final byte slotId;

    static {
        CalraRel.classLoaded("bcz");
    }

    SlotSelectAction(SlotScreen owner, byte slotId) {
        this.owner = owner;
        this.slotId = slotId;
    }

    public final void execute() {
        // The lookup key is the decimal text of slotId, e.g. "3" for slot 3, and the same index
        // selects the records entry.
        int index;
        if ((index = SlotScreen.store.indexOf(
            (new StringBuffer()).append((int) this.slotId)
                .toString())) == -1) {
            ActionDispatcher4.getInstance().loadSlot(this.slotId);
        } else {
            SlotScreen.store.load((byte[]) SlotScreen.records(this.owner)
                .elementAt(index));
        }
        this.owner.state = 1;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bcz");
    }

    public static void staticSuperCleaningRoutine() {}
}
