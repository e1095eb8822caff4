/*
 * Command bound to one MapView2. Executing it passes that view to the static MapView2.refresh.
 */
package unnamed;

import calrarel.CalraRel;

final class RefreshAction7 implements Command3 {
    private MapView2 owner;

    RefreshAction7(MapView2 owner) {
        this.owner = owner;
    }

    public final void execute2() {
        MapView2.refresh(owner);
    }

    static {
        CalraRel.classLoaded("daq");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("daq");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
