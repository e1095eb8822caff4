/*
 * Looks in GameScreen.items for an item to send to a target player. It walks the list in order and
 * sends the first item whose info kind is 6, then opens view 10 on the owning screen. With no such
 * item, it navigates to view 8 and shows the missing-target message instead.
 */
package unnamed;

import calrarel.CalraRel;

final class ItemSearchAction
implements Action2 {
    private GameScreen owner;
    private final PlayerState target;

    static {
        CalraRel.classLoaded("bjb");
    }

    ItemSearchAction(GameScreen gameScreen, PlayerState playerState) {
        this.owner = gameScreen;
        this.target = playerState;
    }

    public final void perform() {
        boolean bl = false;
        for (int i = 0; i < GameScreen.items.size(); ++i) {
            ItemRecord2 itemRecord2 = (ItemRecord2)GameScreen.items.elementAt(i);
            if (GameScreen.itemInfo(itemRecord2.itemId).kind != 6) continue;
            GameController.instance().sendItem(GameScreen.target, this.target.userId, itemRecord2.itemId);
            bl = true;
            this.owner.open(10, -1);
            // Only the first match is sent; the loop stops after it.
            break;
        }
        if (!bl) {
            GameScreen.navigator().go(8, -1);
            main.game.showMessage(Strings2.needTargetMessage);
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bjb");
    }

    public static void staticSuperCleaningRoutine() {}
}
