/*
 * Menu action that, when executed, has the SoundManager singleton send whatever target
 * Controller2.activeTarget currently holds.
 */
package unnamed;

import calrarel.CalraRel;

final class ActionNotifier implements Action2 {
   static {
      CalraRel.classLoaded("cnf");
   }

   public final void execute() {
      SoundManager.getInstance().send(Controller2.activeTarget);
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("cnf");
   }

   public static void staticSuperCleaningRoutine() {
   }
}
