/*
 * Command that passes its fixed action id and type, the owning FriendList's selected index, and -1
 * to CommandQueue.perform().
 */
package unnamed;

import calrarel.CalraRel;

final class ListSelectAction implements Command3 {
   private FriendList owner;
   private final int actionId;
   private final byte actionType;

   static {
      CalraRel.classLoaded("cxw");
   }

   ListSelectAction(FriendList owner, int actionId, byte actionType) {
      this.owner = owner;
      this.actionId = actionId;
      this.actionType = actionType;
   }

   /**
    * The index is read at execution time, so later selection changes are followed.
    */
   public final void execute2() {
      CommandQueue.getInstance().perform(this.actionId, this.actionType, this.owner.selectedIndex, (byte)-1);
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("cxw");
   }

   public static void staticSuperCleaningRoutine() {
   }
}
