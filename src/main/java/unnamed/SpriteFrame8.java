package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public final class SpriteFrame8 {
   public short kind;
   public short regionId;
   public short srcX;
   public short srcY;
   public short width;
   public short height;

   static {
      CalraRel.classLoaded("cxq");
   }

   public final void drawSprite(Graphics graphics, int x, int y, int anchor) {
      graphics.drawRegion(IconDrawer.getSheet(this.regionId).image, this.srcX * ButtonScreen.scale, this.srcY * ButtonScreen.scale, this.width * ButtonScreen.scale, this.height * ButtonScreen.scale, 0, x, y, anchor);
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("cxq");
   }

   public static void staticSuperCleaningRoutine() {
   }
}
