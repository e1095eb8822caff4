/*
 * Walks the player's pending orders, and for each one whose id NetworkUtil.lookup maps to an entry
 * of type 30, dispatches that id with code 0 through ActionDispatcher4 and refreshes the view.
 */
package unnamed;

import calrarel.CalraRel;

final class RemoveType30Task implements Action {
   public final void execute() {
      for(int i = 0; i < main.game.player.pendingOrders.size(); ++i) {
         if (NetworkUtil.lookup(((PendingOrder)main.game.player.pendingOrders.elementAt(i)).id).type == 30) {
            ActionDispatcher4.getInstance().dispatch(((PendingOrder)main.game.player.pendingOrders.elementAt(i)).id, (byte)0);
            main.view.refresh();
         }
      }

   }

   static {
      CalraRel.classLoaded("qj");
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("qj");
   }

   public static void staticSuperCleaningRoutine() {}
}
