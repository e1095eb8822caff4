/*
 * Uses an item record on the object Board2 has selected, through InventoryController with the user
 * id, the object id and the record id. When the request frame is on layer 4, it first puts the
 * menu in mode 4 and starts the selected Hub, recording the current tick.
 */
package unnamed;

import calrarel.CalraRel;

final class RewardAction implements Action
{
    private ContextMenu owner;
    private final SpriteFrame2 request;
    private final ItemRecord payload;

    static {
        CalraRel.classLoaded("bej");
    }

    RewardAction(final ContextMenu owner, final SpriteFrame2 request, final ItemRecord payload) {
        super();
        this.owner = owner;
        this.request = request;
        this.payload = payload;
    }

    @Override
    public final void execute() {
        run();
    }

    public final void run() {
        // With no selection the action does nothing.
        if (Board2.selected != null) {
            if (this.request.layer == 4) {
                ContextMenu.setMode(this.owner, (byte)4, this.payload.id);
                // On layer 4 the selection must be a Hub, or this cast throws ClassCastException.
                this.owner.hub = (Hub)Board2.selected;
                this.owner.hub.active = true;
                this.owner.hub.startTick = main.canvas.currentTick();
            }
            InventoryController.getInstance().use(ContextMenu.userId, ((AnimatedSprite)Board2.selected).objectId, this.payload.id);
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bej");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
