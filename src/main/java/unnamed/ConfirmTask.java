/*
 * Carries out a placement on a map view. Unless the chosen tile is blocked, it sends a move of the
 * current selection to the target cell and clears the view's drag, pending slot, phase and ready
 * state. It then selects the sprite, adds one to its count when stackable, and switches the game
 * to the place state.
 */
package unnamed;

import calrarel.CalraRel;

final class ConfirmTask implements Command3 {
    private MapView2 owner;
    private final SpriteObject2 action;

    ConfirmTask(final MapView2 owner, final SpriteObject2 action) {
        this.owner = owner;
        this.action = action;
    }

    public final void execute2() {
        // The early return comes before any state change, so a blocked tile leaves selection and
        // drag state untouched.
        if (MapView2.isBlocked(this.owner, Assets2.getTileIndex(this.action.tileId))) {
            return;
        }
        ActionDispatcher3.getInstance().moveTo(MapView2.getSelection(this.owner).id, MapView2.getSelection(this.owner).x, MapView2.getSelection(this.owner).y, MapView2.getTargetX(this.owner), MapView2.getTargetY(this.owner), this.action.regionIndex);
        MapView2.dragging = false;
        this.owner.pendingSlot = -1;
        MapView2.setPhase(this.owner, -1);
        MapView2.ready = false;
        this.owner.select(this.action);
        if (MapView2.isStackable(this.action)) {
            ++this.action.count;
        }
        GameState4.setState(GameState4.STATE_PLACE);
        MapView2.resetSelection(this.owner);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("dcc");
    }

    public static void staticSuperCleaningRoutine() {
    }

    static {
        CalraRel.classLoaded("dcc");
    }
}
