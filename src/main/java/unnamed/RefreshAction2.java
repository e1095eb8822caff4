/*
 * Calls Controller.refresh when performed. The Controller passed to the constructor is ignored.
 */
package unnamed;

import calrarel.CalraRel;

final class RefreshAction2
implements Action2 {
    static {
        CalraRel.classLoaded("bje");
    }

    RefreshAction2(Controller controller) {
    }

    public final void perform() {
        Controller.refresh();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bje");
    }

    public static void staticSuperCleaningRoutine() {}
}
