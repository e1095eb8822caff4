package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

final class ItemIcon extends MenuItem3 {
   private final ScrollingText item;

   static {
      CalraRel.classLoaded("cxh");
   }

   ItemIcon(String label, int command, ScrollingText item) {
      super(label, 18, command);
      this.item = item;
   }

   public final void paint(Graphics graphics, int x, int y) {
      Catalog2.drawIcon(graphics, this.item.offset, x, y, 3);
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("cxh");
   }

   public static void staticSuperCleaningRoutine() {
   }
}
