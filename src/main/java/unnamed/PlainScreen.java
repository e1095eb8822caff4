/*
 * Concrete screen that does nothing in onExit() and otherwise passes input and painting unchanged
 * to BaseScreen3, as a base for overriding.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public class PlainScreen extends BaseScreen3 {
   static {
      CalraRel.classLoaded("cxy");
   }

   public void onExit() {
   }

   public void processInput() {
      super.processInput();
   }

   public void paintScreen(Graphics graphics) {
      super.paintScreen(graphics);
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("cxy");
   }

   public static void staticSuperCleaningRoutine() {
   }
}
