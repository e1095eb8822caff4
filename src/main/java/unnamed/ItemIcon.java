package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

final class ItemIcon extends MenuItem2 {
   private final ListEntry item;

   static {
      CalraRel.classLoaded("cxh");
   }

   ItemIcon(String label, int command, ListEntry item) {
      super(label, 18, command);
      this.item = item;
   }

   public final void drawLabel(Graphics graphics, int x, int y) {
      IconDrawer.drawIcon(graphics, this.item.iconId, x, y, 3);
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("cxh");
   }

   public static void staticSuperCleaningRoutine() {
   }
}
