/*
 * A menu entry that draws a cell's icon centred in a UI cell. When activated inside the confirm
 * menu, it closes the UI and shows the cell's target and a selection text.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

final class IconMenuItem extends MenuItem5 {

  private final Cell4 item;

  private final int menuId;

  static {
    CalraRel.classLoaded("bc");
  }

  IconMenuItem(String label, int row, Cell4 cell, int grid) {
    super(label, 12, row);
    item = cell;
    menuId = grid;
  }

  public final void paint(Graphics g, int x, int y) {
    IconRenderer.forIcon(item.iconId).render(g, 7, x + UiConstants.cellSize / 2, y + UiConstants.cellSize / 2, 3);
  }

  public final void activate() {
    // Activation does nothing unless this entry was created for the confirm menu id.
    if(menuId == UiConstants.confirmId) {
      UiConstants.close();
      UiConstants.show(item.target);
      UiConstants.show(Labels.selectionPrefix + item.name);
    }
  }

  public static void staticClinitSuperClone() {
    CalraRel.classLoaded("bc");
  }

  public static void staticSuperCleaningRoutine() {
  }
}
