/*
 * Returns a map view to selection mode. It clears the selection and, if a cell is stored, moves
 * the map and camera to that cell. It then turns dragging and readiness on, sets the phase to the
 * stored index, and leaves only a center retry button. That button reloads using this task
 * together with its index and name.
 */
package unnamed;

import calrarel.CalraRel;

final class ResumeTask implements Command3 {
    final MapView2 view;
    private final int index;
    private final String name;

    ResumeTask(final MapView2 view, final int index, final String name) {
        this.view = view;
        this.index = index;
        this.name = name;
    }

    public final void execute2() {
        MapView2.clearSelection(this.view);
        if (MapView2.getSelectedX(this.view) != -1) {
            MapView2.setSelectedX(this.view, MapView2.getSelectedX(this.view));
            MapView2.setSelectedY(this.view, MapView2.getSelectedY(this.view));
            // map cells are 24 pixels wide
            main.n.map.x = MapView2.getSelectedX(this.view) * 24;
            main.n.map.y = MapView2.getSelectedY(this.view) * 24;
            // The camera receives map pixels times the screen scale; cell 3 at scale 2 centres on
            // 3 * 24 * 2 = 144.
            Camera2.getInstance().centerOn(main.n.map.x * ButtonScreen.scale, main.n.map.y * ButtonScreen.scale);
        }
        MapView2.dragging = true;
        MapView2.ready = true;
        // The phase is set before the buttons are replaced, so the retry action sees the view
        // already in phase index.
        MapView2.setPhase(this.view, this.index);
        ((ButtonScreen)this.view).centerButton = new MenuItem4(Strings3.RETRY_LABEL, new ReloadAction3(this, this.index, this.name));
        ((ButtonScreen)this.view).leftButton = null;
        ((ButtonScreen)this.view).rightButton = null;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("dbw");
    }

    public static void staticSuperCleaningRoutine() {
    }

    static {
        CalraRel.classLoaded("dbw");
    }
}
