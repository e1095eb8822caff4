/*
 * Abstract view that, when activated, becomes the shared canvas's current view and reports its
 * class loading to CalraRel.
 */
package unnamed;

import calrarel.CalraRel;

public abstract class ActivatingScreen extends BaseView {
   static {
      CalraRel.classLoaded("qu");
   }

   public final void activate() {
      // Overwrites the canvas's previous current view; nothing here keeps or restores it.
      main.canvas.currentView = this;
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("qu");
   }

   public static void staticSuperCleaningRoutine() {}
}
