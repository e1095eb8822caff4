/*
 * Walks the player's pending orders, and for each one whose id NetworkUtil.lookup maps to an entry
 * of type 40, dispatches that id with code 0 through ActionDispatcher4 and refreshes the view.
 */
package unnamed;

import calrarel.CalraRel;

final class RemoveType40Task implements Action {
   public final void execute() {
      // size() is read again on each pass, so the loop follows the list's current length after
      // every dispatch.
      for(int i = 0; i < main.game.player.pendingOrders.size(); ++i) {
         if (NetworkUtil.lookup(((PendingOrder)main.game.player.pendingOrders.elementAt(i)).id).type == 40) {
            ActionDispatcher4.getInstance().dispatch(((PendingOrder)main.game.player.pendingOrders.elementAt(i)).id, (byte)0);
            main.view.refresh();
         }
      }

   }

   static {
      // Reports this class to CalraRel under the name "qh"; staticClinitSuperClone makes the same
      // call.
      CalraRel.classLoaded("qh");
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("qh");
   }

   public static void staticSuperCleaningRoutine() {}
}
