/*
 * A menu item that draws one cell of the grid held by MenuManager, choosing the cell from a single
 * flat index. The label and action code go straight to the MenuItem2 constructor.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

final class CellItem extends MenuItem2
{
  private final int cellIndex;

  static
  {
    CalraRel.classLoaded("bqt");
  }

  CellItem(String label, int action, int cellIndex)
  {
    super(label, action);
    this.cellIndex = cellIndex;
  }

  public final void draw(Graphics g, int x, int y)
  {
    // The flat index is split by the grid's column count: with 4 columns, index 9 passes 2 as the
    // first argument and 1 as the second.
    MenuManager.grid.drawCell(cellIndex / MenuManager.grid.columns, cellIndex % MenuManager.grid.columns, x, y, 3, g);
  }

  public static void staticClinitSuperClone()
  {
    CalraRel.classLoaded("bqt");
  }

  public static void staticSuperCleaningRoutine()
  {
  }
}
