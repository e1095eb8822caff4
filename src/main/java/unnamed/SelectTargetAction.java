/*
 * When run, asks the inventory controller to select the building given at construction, always
 * passing 1 as the second argument; the static routines only register the class.
 */
package unnamed;

import calrarel.CalraRel;

final class SelectTargetAction implements Action {

    private final Building2 target;

    static {
        CalraRel.classLoaded("rw");
    }

    SelectTargetAction(Building2 target) {
        this.target = target;
    }

    public final void execute() {
        InventoryController.get().select(target, 1);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("rw");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
