/*
 * Sends the public static selectedIndex through the CommandQueue singleton; whatever value the
 * field holds when execute2 runs is sent.
 */
package unnamed;

import calrarel.CalraRel;

public class IndexAction3 implements Command3 {

   public static int selectedIndex;

   public void execute2() {
      CommandQueue.getInstance().sendSelect(selectedIndex);
   }


   static {
      CalraRel.classLoaded("pp");
      selectedIndex = 0;
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("pp");
      selectedIndex = 0;
   }

   /**
    * Resets the index to 0 without calling CalraRel.classLoaded, unlike the static initializer.
    */
   public static void staticSuperCleaningRoutine() {
      selectedIndex = 0;
   }
}
