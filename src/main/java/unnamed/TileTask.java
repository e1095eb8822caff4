/*
 * Stored command that, when executed, asks the shared CommandQueue to select one slot.
 */
package unnamed;

import calrarel.CalraRel;

final class TileTask implements Command3 {
    /**
     * Passed unchanged to selectSlot when execute2 runs.
     */
    private final int slot;

    public TileTask(final int slot) {
        this.slot = slot;
    }

    public final void execute2() {
        CommandQueue.getInstance().selectSlot(this.slot);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("dce");
    }

    public static void staticSuperCleaningRoutine() {
    }

    static {
        CalraRel.classLoaded("dce");
    }
}
