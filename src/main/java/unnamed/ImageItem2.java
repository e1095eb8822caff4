package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

final class ImageItem2 extends MenuItem3 {
   private final int imageIndex;

   static {
      CalraRel.classLoaded("cxj");
   }

   ImageItem2(String label, Command3 action, int imageIndex) {
      super(label, action);
      this.imageIndex = imageIndex;
   }

   public final void paint(Graphics graphics, int x, int y) {
      MenuBuilder7.iconSheet.drawFrame(this.imageIndex, x, y, 0, 3, graphics);
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("cxj");
   }

   public static void staticSuperCleaningRoutine() {
   }
}
