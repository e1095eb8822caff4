/*
 * Action holding an item id and a friend id; when executed, it dispatches a new ItemSubmitAction
 * with them through main.ui.dispatcher under Constants.actionSend.
 */
package unnamed;

import calrarel.CalraRel;

final class SendItemAction implements Action2 {
   private final int itemId;
   private final int friendId;

   static {
      CalraRel.classLoaded("cng");
   }

   public SendItemAction(int itemId, int friendId) {
      this.itemId = itemId;
      this.friendId = friendId;
   }

   public final void execute() {
      main.ui.dispatcher.dispatch(Constants.actionSend, new ItemSubmitAction(this.itemId, this.friendId), 1);
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("cng");
   }

   public static void staticSuperCleaningRoutine() {
   }
}
