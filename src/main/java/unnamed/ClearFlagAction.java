/*
 * Action that sets the owning SlotScreen's state back to 0; SlotSelectAction sets the same field
 * to 1 after it loads a slot.
 */
package unnamed;

import calrarel.CalraRel;

final class ClearFlagAction implements Action {
    private SlotScreen owner;

    static {
        CalraRel.classLoaded("bdh");
    }

    ClearFlagAction(SlotScreen owner) {
        this.owner = owner;
    }

    public final void execute() {
        this.owner.state = 0;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bdh");
    }

    public static void staticSuperCleaningRoutine() {}
}
