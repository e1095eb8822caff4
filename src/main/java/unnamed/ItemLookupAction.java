/*
 * Command that plays or requests a sound for an item id and then marks its SoundManager as busy by
 * setting its state to 1.
 */
package unnamed;

import calrarel.CalraRel;

final class ItemLookupAction implements Command3 {

    private SoundManager owner;
    private final byte itemId;

    ItemLookupAction(SoundManager owner, byte itemId) {
        this.owner = owner;
        this.itemId = itemId;
    }

    public final void execute2() {
        int index;
        // The byte id is turned into its decimal text, so 7 becomes "7" and -3 becomes "-3". That
        // text is looked up among SoundManager.instance's names.
        if ((index = SoundManager.instance.indexOfName(
                new StringBuffer().append(itemId).toString())) == -1) {
            // Not found: the id is queued on the CommandQueue instead.
            CommandQueue.getInstance().enqueue(itemId);
        } else {
            // The index found in SoundManager.instance's names is used directly on owner's pending
            // data list.
            SoundManager.instance.playMidi(
                    (byte[]) SoundManager.getPendingData(owner).elementAt(index));
        }
        // Runs on both paths, so the owner's state is 1 whether the sound played or was queued.
        owner.state = 1;
    }

    static {
        CalraRel.classLoaded("dam");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("dam");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
