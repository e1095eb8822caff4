/*
 * Action that restores a map view's saved state for the owner of a reconnect action. It first sets
 * the view and the filter from their saved copies and then applies the stored mode and message, so
 * applyState always sees the restored view and filter.
 */
package unnamed;

import calrarel.CalraRel;

final class RestoreStateAction implements Action2 {
    private ReconnectAction action;
    private final int mode;
    private final String message;

    static {
        CalraRel.classLoaded("bum");
    }

    RestoreStateAction(final ReconnectAction action, final int mode, final String message) {
        this.action = action;
        this.mode = mode;
        this.message = message;
    }

    public final void execute() {
        MapView.setView(this.action.owner, MapView.getSavedView(this.action.owner));
        MapView.setFilter(this.action.owner, MapView.getSavedFilter(this.action.owner));
        MapView.applyState(this.action.owner, this.mode, this.message);
    }

    public static void  staticClinitSuperClone() {
        CalraRel.classLoaded("bum");
    }

    public static void  staticSuperCleaningRoutine() {
    }
}
