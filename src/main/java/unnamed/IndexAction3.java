/*
 * Forwards the shared static index to the Dispatcher2 singleton when performed, so callers must
 * set selectedIndex first; it resets to 0.
 */
package unnamed;

import calrarel.CalraRel;

public class IndexAction3 implements Action9 {

   public static int selectedIndex;

   public void perform() {
      Dispatcher2.getInstance().select(selectedIndex);
   }


   static {
      CalraRel.classLoaded("pp");
      selectedIndex = 0;
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("pp");
      selectedIndex = 0;
   }

   public static void staticSuperCleaningRoutine() {
      selectedIndex = 0;
   }
}
