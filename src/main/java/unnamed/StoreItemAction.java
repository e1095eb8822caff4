/*
 * Action that gets data for a save slot type. It loads a record already held in SaveSlots.store or
 * asks ActionDispatcher2 for it, then marks the SaveSlots state as 1.
 */
package unnamed;

import calrarel.CalraRel;

final class StoreItemAction implements Action4 {
    private SaveSlots saves;
    private final byte slotType;

    static {
        CalraRel.classLoaded("clb");
    }

    StoreItemAction(SaveSlots saves, byte slotType) {
        this.saves = saves;
        this.slotType = slotType;
    }

    public final void execute() {
        // The slot type is looked up as its decimal string, so type 2 is searched as "2".
        int index = SaveSlots.store.indexOf(this.slotType + "");
        if (index == -1) {
            ActionDispatcher2.getInstance().requestSlot(this.slotType);
        } else {
            // This relies on the records of saves having the same positions as the keys in the
            // store, since the index found there is used to pick the byte array.
            SaveSlots.store.load((byte[])SaveSlots.records(this.saves).elementAt(index));
        }

        // Runs on both branches, so the state becomes 1 whether the data was loaded or requested.
        this.saves.state = 1;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("clb");
    }

    public static void staticSuperCleaningRoutine() {}
}
