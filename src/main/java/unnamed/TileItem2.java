package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

final class TileItem2 extends MenuItem2 {
   private final int tileIndex;

   static {
      CalraRel.classLoaded("cxg");
   }

   TileItem2(String label, int command, int tileIndex) {
      super(label, command);
      this.tileIndex = tileIndex;
   }

   public final void drawLabel(Graphics graphics, int x, int y) {
      MenuManager.tileMap.drawTile(this.tileIndex / MenuManager.tileMap.columns, this.tileIndex % MenuManager.tileMap.columns, x, y, 3, graphics);
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("cxg");
   }

   public static void staticSuperCleaningRoutine() {
   }
}
