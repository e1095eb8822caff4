/*
 * Menu item that draws a sprite at the middle of a Hud2 cell. When selected with the id
 * Hud2.actionConfirm, it clears the Hud2 display and shows the sprite's label, then a prefixed
 * description built by main.g.describe from the sprite's offsets.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

final class StageButton extends MenuItem2 {
  static {
    CalraRel.classLoaded("bxe");
  }
  
  private final SpriteFrame4 icon;
  private final int actionId;
  
  public StageButton(String label, Action2 leftAction, SpriteFrame4 icon, int actionId) {
    super(label, leftAction);
    this.icon = icon;
    this.actionId = actionId;
  }
  
  public final void draw(Graphics g, int x, int y) {
    // Passes the cell's midpoint; for example, cellSize 24 at (0, 0) gives (12, 12).
    icon.draw(g, x + Hud2.cellSize / 2, y + Hud2.cellSize / 2);
  }
  
  public final void onSelect() {
    if(actionId == Hud2.actionConfirm) {
      Hud2.reset();
      Hud2.show(icon.label);
      Hud2.show(Strings2.itemNamePrefix + main.g.describe(
        icon.offsetX, icon.offsetY, false));
    }
  }
  
  public static void staticClinitSuperClone() {
    CalraRel.classLoaded("bxe");
  }
  public static void staticSuperCleaningRoutine() {}
}
