/*
 * A menu cell showing one map object. drawLabel draws the object centred in the cell. execute2,
 * only when this button's mode is the HUD's active mode, focuses the engine on the object and
 * refills the info panel with its name, location, detail and the current selection's title.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

final class MapObjectInfoButton extends MenuItem4 {

   private final Drawable3 province;
   private final byte mode;

   static {
      CalraRel.classLoaded("cux");
   }


   MapObjectInfoButton(GameEngine engine, String label, Command3 command, Drawable3 province, byte mode) {
      super(label, command);
      this.province = province;
      this.mode = mode;
   }

   public final void drawLabel(Graphics graphics, int x, int y) {
      this.province.draw(graphics, x + Hud3.cellSize / 2, y + Hud3.cellSize / 2, 3);
   }

   public final void execute2() {
      if(this.mode == Hud3.activeMode) {
         // Focus moves to the object before the info lines are cleared and rebuilt.
         GameEngine.focus(this.province);
         Hud3.clearInfo();
         Hud3.addInfoLine("" + Assets2.getName(this.province));
         Hud3.addInfoLine(Strings3.locationLabel + main.navigator.describeLocation(this.province.position[0], this.province.position[1], false));
         Hud3.addInfoLine(Strings3.detailLabel + Assets2.getDetail(this.province));
         Hud3.addInfoLine(Strings3.statLabels[0] + GameEngine.selection.title);
      }
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("cux");
   }

   public static void staticSuperCleaningRoutine() {}
}
