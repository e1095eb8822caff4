/*
 * Menu command that acts only if GameEngine.isValid accepts the unit array. It then orders a move
 * from the first unit's id to the second's, clears the screen, calls ListScreen.getInstance() and
 * drops the pending selection. If the array is rejected, it does nothing.
 */
package unnamed;

import calrarel.CalraRel;

   final class SendArmiesAction implements Command3 {

      private final ItemSlot2[] units;

      static {
         CalraRel.classLoaded("cuy");
      }


      SendArmiesAction(GameEngine engine, ItemSlot2[] units) {
         this.units = units;
      }

      public final void execute2() {
         if(GameEngine.isValid(this.units)) {
            // Reads indices 0 and 1 only, so the array needs at least two slots.
            CommandQueue.getInstance().moveUnit(this.units[0].getId(), this.units[1].getId());
            main.Navigator.clearScreen();
            ListScreen.getInstance();
            main.Navigator.pendingSelection = null;
         }

      }

      public static void staticClinitSuperClone() {
         CalraRel.classLoaded("cuy");
      }

      public static void staticSuperCleaningRoutine() {}
}
