/*
 * Menu item that paints only through a SpriteFrame2 renderer at the given position; the label and
 * the action or command id go to MenuItem unchanged.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

final class RendererMenuItem extends MenuItem
{
  private SpriteFrame2 renderer;

  static
  {
    CalraRel.classLoaded("wq");
  }

  public RendererMenuItem(String label, Action action, SpriteFrame2 renderer)
  {
    super(label, action);
    this.renderer = renderer;
  }

  public RendererMenuItem(String label, int commandId, SpriteFrame2 renderer)
  {
    // This form passes the fixed value 6 with the command id to the superclass.
    super(label, 6, commandId);
    this.renderer = renderer;
  }

  public final void paint(Graphics graphics, int x, int y)
  {
    renderer.draw(graphics, x, y);
  }

  public static void staticClinitSuperClone()
  {
    CalraRel.classLoaded("wq");
  }

  public static void staticSuperCleaningRoutine()
  {
  }
}
