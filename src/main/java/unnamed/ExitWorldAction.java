/*
 * Menu command with no state. Executing it calls GameEngine.exit() and nothing else.
 */
package unnamed;

import calrarel.CalraRel;

   final class ExitWorldAction implements Command3 {

      static {
         CalraRel.classLoaded("cuz");
      }

      public final void execute2() {
         GameEngine.exit();
      }

      public static void staticClinitSuperClone() {
         CalraRel.classLoaded("cuz");
      }

      public static void staticSuperCleaningRoutine() {}
}
