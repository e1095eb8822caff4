/*
 * Action that, when executed, sets the state field of the inventory it was built with to 0; it
 * keeps that inventory by reference, so the change lands on the shared object.
 */
package unnamed;

import calrarel.CalraRel;

final class ClearFlagAction2 implements Action2 {
    private Inventory inventory;

    static {
        CalraRel.classLoaded("bui");
    }

    ClearFlagAction2(final Inventory inventory) {
        this.inventory = inventory;
    }

    public final void execute() {
        this.inventory.state = 0;
    }

    public static void  staticClinitSuperClone() {
        CalraRel.classLoaded("bui");
    }

    public static void  staticSuperCleaningRoutine() {
    }
}
