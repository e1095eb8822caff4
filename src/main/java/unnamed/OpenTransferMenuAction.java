/*
 * Command whose execution shows the TransferAmountMenu2 singleton's menu. It holds no state.
 */
package unnamed;

import calrarel.CalraRel;

final class OpenTransferMenuAction implements Command3 {
   static {
      CalraRel.classLoaded("cxv");
   }

   public final void execute2() {
      TransferAmountMenu2.getInstance().show();
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("cxv");
   }

   public static void staticSuperCleaningRoutine() {
   }
}
