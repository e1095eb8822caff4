/*
 * Menu command that cancels the order with the stored id and then fires the right button of the
 * current HUD screen.
 */
package unnamed;

import calrarel.CalraRel;

   final class CancelOrderAction implements Command3 {

      private final short id;

      static {
         CalraRel.classLoaded("cvc");
      }


      CancelOrderAction(short id) {
         this.id = id;
      }

      public final void execute2() {
         // Passes -1 as the second argument. The current screen must be a ButtonScreen, or the
         // cast on the next line throws.
         CommandQueue.getInstance().cancelOrder(this.id, -1);
         ((ButtonScreen)Hud3.currentScreen()).rightButton.fire();
      }

      public static void staticClinitSuperClone() {
         CalraRel.classLoaded("cvc");
      }

      public static void staticSuperCleaningRoutine() {}
}
