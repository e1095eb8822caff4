/*
 * A menu cell for one FriendEntry item. drawLabel paints the item's icon centred in the cell with
 * a wear bar beneath it. execute2 refills the HUD info panel with condition, name, note and one
 * stat line, but only while the info panel is visible and this button's mode is the active one.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

final class ItemConditionButton extends MenuItem4 {

   private final int mode;
   private final int variant;
   private final FriendEntry ref;

   static {
      CalraRel.classLoaded("cvb");
   }


   ItemConditionButton(String label, Command3 command, FriendEntry ref, int mode, int variant) {
      super(label, command);
      this.ref = ref;
      this.mode = mode;
      this.variant = variant;
   }

   public final void drawLabel(Graphics graphics, int x, int y) {
      Assets2.getItem(this.ref.itemId).drawIcon(graphics, x + Hud3.cellSize / 2, y + Hud3.cellSize / 2, 3);
      // The bar background spans cellSize - 5 pixels in colour 1. The coloured part then shrinks
      // by percentUsed percent. Example: cellSize 40 and percentUsed 25 give 35 - 875/100 = 35 - 8
      // = 27 pixels.
      ListPanel.fillBox(x + 3, y + Hud3.cellSize - 3 * ButtonScreen.scale, Hud3.cellSize - 5, 2 * ButtonScreen.scale, 1, graphics);
      ListPanel.fillBox(x + 3, y + Hud3.cellSize - 3 * ButtonScreen.scale, Hud3.cellSize - 5 - this.ref.percentUsed * (Hud3.cellSize - 5) / 100, 2 * ButtonScreen.scale, 11907085, graphics);
   }

   public final void execute2() {
      if(Hud3.infoVisible && this.mode == Hud3.activeMode) {
         Drawable3 item = Assets2.getItem(this.ref.itemId);
         Hud3.clearInfo();
         // Condition is shown as the remaining share, 100 - percentUsed. For example, 25 used
         // shows 75%.
         Hud3.addInfoLine(Strings3.conditionLabel + (100 - this.ref.percentUsed) + "%");
         String prefix = "";
         if(item.category == 20) {
            prefix = Strings3.categoryTwentyPrefix;
         } else if(item.category == 10) {
            prefix = Strings3.categoryTenPrefix;
         }

         Hud3.addInfoLine(prefix + Assets2.getName(item));
         // The note line is added only when the note is neither null nor empty.
         if(this.ref.note != null && !this.ref.note.equals("")) {
            Hud3.addInfoLine(this.ref.note);
         }

         // Variant 0 shows the item's detail. Otherwise the stat is a frameX, read from the owner
         // item when ownerIndex is 0 or more, or from the item itself when it is negative but not
         // -2. The item must then be a SpriteObject. ownerIndex -2 adds no stat line.
         if(this.variant == 0) {
            Hud3.addInfoLine(Strings3.statLabels[2] + ": " + Assets2.getDetail(item));
         } else if(item.ownerIndex != -2) {
            byte value;
            if(item.ownerIndex >= 0) {
               value = ((SpriteObject)Assets2.getItem(item.ownerIndex)).frameX;
            } else {
               value = ((SpriteObject)item).frameX;
            }

            Hud3.addInfoLine(Strings3.statLabels[2] + ": " + value);
         }

      }
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("cvb");
   }

   public static void staticSuperCleaningRoutine() {}
}
