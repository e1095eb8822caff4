/*
 * Action wrapping a map view: executing it passes the stored view to the static MapView.closeShop
 * call, so the shop closes only when execute runs, not when the action is built.
 */
package unnamed;

import calrarel.CalraRel;

final class CloseShopAction implements Action2 {
    private MapView mapView;

    static {
        CalraRel.classLoaded("bud");
    }

    CloseShopAction(final MapView mapView) {
        this.mapView = mapView;
    }

    public final void execute() {
        MapView.closeShop(this.mapView);
    }

    public static void  staticClinitSuperClone() {
        CalraRel.classLoaded("bud");
    }

    public static void  staticSuperCleaningRoutine() {
    }
}
