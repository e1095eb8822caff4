/*
 * Menu item with fixed code 14 whose paint ignores its text and draws sprite 61 centred on the
 * given point.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

final class LabelItem extends MenuItem {
   static {
      CalraRel.classLoaded("qw");
   }

   LabelItem(String text) {
      super(text, 14);
   }

   public final void paint(Graphics g, int x, int y) {
      Sprites.draw(g, 61, x, y, Graphics.HCENTER | Graphics.VCENTER);
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("qw");
   }

   public static void staticSuperCleaningRoutine() {}
}
