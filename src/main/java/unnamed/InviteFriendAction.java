/*
 * Gives the first listed item whose definition has type 6 to the friend's player id, then sends
 * code 10 through the screen; if no listed item has that type, posts code 8 instead and shows the
 * no-action message.
 */
package unnamed;

import calrarel.CalraRel;

final class InviteFriendAction implements Action {

    private ContextMenu screen;

    private final Hub friend;

    static {
        CalraRel.classLoaded("sa");
    }

    InviteFriendAction(ContextMenu screen, Hub friend) {
        this.screen = screen;
        this.friend = friend;
    }

    public final void execute() {
        boolean sent = false;
        for (int i = 0; i < ContextMenu.items.size(); i++) {
            ItemRecord item = (ItemRecord) ContextMenu.items.elementAt(i);
            if (ContextMenu.getDef(item.id).type == 6) {
                InventoryController.get().give(ContextMenu.currentTarget, friend.playerId, item.id);
                sent = true;
                screen.send(10, -1);
                // Stopping here means one item is given per run, even when several listed items
                // have type 6.
                break;
            }
        }
        if (!sent) {
            ContextMenu.get().post(8, -1);
            main.screen.showMessage(MessageIds.msgNoAction);
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("sa");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
