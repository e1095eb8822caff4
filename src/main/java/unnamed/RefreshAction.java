/*
 * Stateless action that calls refresh once on the ContextMenu singleton each time it executes.
 */
package unnamed;

import calrarel.CalraRel;

final class RefreshAction implements Action {
    static {
        CalraRel.classLoaded("bcy");
    }

    public final void execute() {
        ContextMenu.getInstance().refresh();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bcy");
    }

    public static void staticSuperCleaningRoutine() {}
}
