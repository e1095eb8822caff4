/*
 * A menu item that draws one icon from the grid held by MenuManager at the item's position, using
 * the icon index fixed at construction.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

final class IconItem2 extends MenuItem2
{
  private final int iconIndex;

  static
  {
    CalraRel.classLoaded("bqx");
  }

  /**
   * Unlike CellItem, this takes an Action2 object rather than an int action code, and passes it to
   * MenuItem2 unchanged.
   */
  IconItem2(String label, Action2 action, int iconIndex)
  {
    super(label, action);
    this.iconIndex = iconIndex;
  }

  public final void draw(Graphics g, int x, int y)
  {
    MenuManager.grid.drawIcon(iconIndex, x, y, 0, 3, g);
  }

  public static void staticClinitSuperClone()
  {
    CalraRel.classLoaded("bqx");
  }

  public static void staticSuperCleaningRoutine()
  {
  }
}
