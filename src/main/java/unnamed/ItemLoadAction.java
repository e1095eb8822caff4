/*
 * Command that plays or requests a sound by numeric id. The decimal text of the id is looked up in
 * the shared SoundManager instance; a miss enqueues the id on the command queue, and a hit plays,
 * as MIDI, the byte array at the same index of the stored manager's pending data.
 */
package unnamed;

import calrarel.CalraRel;

final class ItemLoadAction implements Command3 {
    private SoundManager inventory;
    private final byte itemId;

    static {
        CalraRel.classLoaded("bua");
    }

    ItemLoadAction(final SoundManager inventory, final byte itemId) {
        this.inventory = inventory;
        this.itemId = itemId;
    }

    public final void execute2() {
        int index;
        if ((index = SoundManager.instance.indexOfName(new StringBuffer().append(this.itemId).toString())) == -1) {
            CommandQueue.getInstance().enqueue(this.itemId);
        }
        else {
            SoundManager.instance.playMidi((byte[]) SoundManager.getPendingData(this.inventory).elementAt(index));
        }
        // State becomes 1 on both paths, whether the data was played or only queued.
        this.inventory.state = 1;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bua");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
