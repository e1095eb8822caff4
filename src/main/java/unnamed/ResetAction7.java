/*
 * Command that puts the SoundManager given at construction back into state 0.
 */
package unnamed;

import calrarel.CalraRel;

final class ResetAction7 implements Command3 {
    private SoundManager saves;

    static {
        CalraRel.classLoaded("clj");
    }

    ResetAction7(SoundManager saves) {
        this.saves = saves;
    }

    public final void execute2() {
        // State 0 is the value this command restores; StoreItemAction sets the state of its
        // SaveSlots to 1.
        this.saves.state = 0;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("clj");
    }

    public static void staticSuperCleaningRoutine() {}
}
