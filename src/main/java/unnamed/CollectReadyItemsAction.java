/*
 * For each pending order in the saved game whose NetworkUtil.find record has kind 50, dispatches
 * that order id with code 0. The game screen close runs inside the loop, once per match.
 */
package unnamed;

import main.GameScreen;
import main.SaveGame;

import calrarel.CalraRel;

final class CollectReadyItemsAction implements Action {

    public final void execute() {
        for (int i = 0; i < SaveGame.data.pendingOrders.size(); ++i) {
            if (NetworkUtil.find(((PendingOrder) SaveGame.data.pendingOrders.elementAt(i)).orderId).kind == 50) {
                ActionDispatcher4.getInstance().dispatchItem(((PendingOrder) SaveGame.data.pendingOrders.elementAt(i)).orderId, (byte) 0);
                GameScreen.close();
            }
        }
    }

    static {
        CalraRel.classLoaded("qf");
    }

    public static void staticSuperCleaningRoutine() {
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("qf");
    }
}
