/*
 * Action holding three ints. A nonzero target is sent straight through ChatSender2.sendRequest,
 * while target 0 first shows a confirmation dialog that wraps the same three values in
 * ConfirmRequestAction.
 */
package unnamed;

import calrarel.CalraRel;

final class ServerRequestCommand implements Action {
   private final int actionId;
   private final int targetId;
   private final int extra;

   static {
      CalraRel.classLoaded("qs");
   }

   public ServerRequestCommand(int actionId, int targetId, int extra) {
      this.actionId = actionId;
      this.targetId = targetId;
      this.extra = extra;
   }

   public final void execute() {
      if (this.targetId != 0) {
         ChatSender2.getInstance().sendRequest(this.actionId, this.targetId, this.extra);
      } else {
         main.canvas.dialog.show(MessageIds.confirmTitle, new ConfirmRequestAction(this.actionId, this.targetId, this.extra), 1);
      }

   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("qs");
   }

   public static void staticSuperCleaningRoutine() {}
}
