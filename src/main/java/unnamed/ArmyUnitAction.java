/*
 * Menu command that sends one order for a FriendEntry through the CommandQueue singleton and then
 * closes the menu.
 */
package unnamed;

import calrarel.CalraRel;

   final class ArmyUnitAction implements Command3 {

      private final int action;

      static {
         CalraRel.classLoaded("cva");
      }


      ArmyUnitAction(int action, int target, FriendEntry source) {
         this.action = action;
         this.target = target;
         this.source = source;
      }

      private final int target;
      private final FriendEntry source;


      /**
       * Actions 2 and 3 become transfers to target with first argument 1 and 0 respectively. Any
       * other code is sent as a plain action byte for the source, and target is not used. Example:
       * action 5 sends sendAction(source.id, 5).
       */
      public final void execute2() {
         if(this.action == 2) {
            CommandQueue.getInstance().sendTransfer(1, this.target, this.source.id);
         } else if(this.action == 3) {
            CommandQueue.getInstance().sendTransfer(0, this.target, this.source.id);
         } else {
            CommandQueue.getInstance().sendAction(this.source.id, (byte)this.action);
         }

         main.Navigator.closeMenu();
      }

      public static void staticClinitSuperClone() {
         CalraRel.classLoaded("cva");
      }

      public static void staticSuperCleaningRoutine() {}
}
