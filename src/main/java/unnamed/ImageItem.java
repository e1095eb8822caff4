/*
 * A menu item whose picture is the lines of a ScrollText, drawn through Catalog.drawText. It
 * passes the fixed value 18 to the MenuItem2 constructor along with the label and action code.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

final class ImageItem extends MenuItem2
{
  private final ScrollText scrollText;

  static
  {
    CalraRel.classLoaded("bqu");
  }

  ImageItem(String label, int action, ScrollText scrollText)
  {
    super(label, 18, action);
    this.scrollText = scrollText;
  }

  public final void draw(Graphics g, int x, int y)
  {
    // The lines are read at each draw, so changes made to the ScrollText after construction show
    // on the next paint.
    Catalog.drawText(g, scrollText.lines, x, y, 3);
  }

  public static void staticClinitSuperClone()
  {
    CalraRel.classLoaded("bqu");
  }

  public static void staticSuperCleaningRoutine()
  {
  }
}
