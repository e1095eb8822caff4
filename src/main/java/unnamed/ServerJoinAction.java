/*
 * Finishes placing an item on the map unless the owner rejects the item's template. It sends a
 * place command with the owner's placement and cell and the item's transform. It then leaves edit
 * and drag mode, clears the hover and active indexes, counts stackable items, returns the board to
 * idle and lets the owner end placement.
 */
package unnamed;

import calrarel.CalraRel;

final class ServerJoinAction implements Action
{
    private NetworkManager owner;
    private final MapObjectSprite2 item;

    static {
        CalraRel.classLoaded("beo");
    }

    ServerJoinAction(final NetworkManager owner, final MapObjectSprite2 item) {
        super();
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void execute() {
        run();
    }

    public final void run() {
        // When blocked, no command is sent and every mode and index stays as it was.
        if (NetworkManager.isBlocked(this.owner, GameData.getTemplate(this.item.spriteId))) {
            return;
        }
        // getPlacement is called three times, so the id, x and y come from one object only if it
        // returns the same one each time.
        Commands2.getInstance().place(NetworkManager.getPlacement(this.owner).id, NetworkManager.getPlacement(this.owner).x, NetworkManager.getPlacement(this.owner).y, NetworkManager.getPlaceColumn(this.owner), NetworkManager.getPlaceRow(this.owner), this.item.transform);
        NetworkManager.editMode = false;
        this.owner.hoverIndex = -1;
        NetworkManager.setActiveIndex(this.owner, -1);
        NetworkManager.dragMode = false;
        this.owner.onPlaced(this.item);
        // The count goes up after onPlaced, so onPlaced still sees the old count.
        if (NetworkManager.isStackable(this.item)) {
            final MapObjectSprite2 sprite = this.item;
            ++sprite.count;
        }
        Board2.setState(Board2.idleState);
        NetworkManager.finishPlacing(this.owner);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("beo");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
