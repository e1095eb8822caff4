/*
 * A menu item that draws its sprite centered in a Hud3 cell. When its action2 equals
 * Hud3.currentAction on activation, it replaces the HUD text with the sprite's label and formatted
 * size.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

final class ToolbarButton extends MenuItem3 {

  static {
    CalraRel.classLoaded("ddq");
  }

  private final SpriteFrame7 holder;

  private final int action2;

  public ToolbarButton(String label2, Command3 action, SpriteFrame7 holder, int action2) {
    super(label2, action);
    this.holder = holder;
    this.action2 = action2;
  }

  public final void paint(Graphics graphics, int x, int y) {
    this.holder.paint(graphics, x + Hud3.cellSize / 2, y + Hud3.cellSize / 2);
  }

  public final void onActivate() {
    if (this.action2 == Hud3.currentAction) {
      Hud3.clearLines();
      Hud3.addLine(this.holder.label);
      Hud3.addLine((new StringBuffer()).append(Strings3.sizeLabel)
          .append(main.Navigator.formatSize(this.holder.width, this.holder.height, false)).toString());
    }
  }

  public static void staticClinitSuperClone() {
    CalraRel.classLoaded("ddq");
  }

  public static void staticSuperCleaningRoutine() {}
}
