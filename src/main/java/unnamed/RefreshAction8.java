/*
 * Asks AlertManager to show details for the stored map object's id.
 */
package unnamed;

import calrarel.CalraRel;

final class RefreshAction8 implements Action {
    private final MapObject target;

    static {
        CalraRel.classLoaded("xh");
    }

    RefreshAction8(AlertManager controller1, MapObject target) {
        this.target = target;
    }

    public final void execute() {
        // The id is read when execute runs, not at construction, so it is the object's id at that
        // moment.
        AlertManager.showDetails(this.target.id);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("xh");
    }

    public static void staticSuperCleaningRoutine() {}
}
