/*
 * Command that drops the map view's selection, sets its row and column to -1 and then asks the
 * navigator to refresh.
 */
package unnamed;

import calrarel.CalraRel;

final class CloseAction3 implements Command3 {
    private MapView2 view;

    static {
        CalraRel.classLoaded("dei");
    }

    CloseAction3(MapView2 view) {
        this.view = view;
    }

    public final void execute2() {
        MapView2.resetSelection(view);
        MapView2 target = view;
        MapView2.setRow(view, -1);
        MapView2.setColumn(target, -1);
        main.navigator.refresh();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("dei");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
