/*
 * Action that asks the shared Commands instance to refresh, with arguments 0 and -1, each time it
 * runs.
 */
package unnamed;

import calrarel.CalraRel;

final class ChatRefreshTask implements Action4 {

   static {
      CalraRel.classLoaded("cjx");
   }

   public final void execute() {
      Commands.getInstance().refresh(0, -1);
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("cjx");
   }

   public static void staticSuperCleaningRoutine() {
   }

}
