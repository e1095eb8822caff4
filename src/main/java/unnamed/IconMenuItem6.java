/*
 * A menu entry that keeps the label and command of its parent. It paints itself as a catalogue
 * icon, chosen by the index it stores, at the position it is given.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

final class IconMenuItem6
  extends MenuItem3
{
  private final short iconIndex;
  
  IconMenuItem6(String paramString, Command3 paramCommand3, short paramShort)
  {
    super(paramString, paramCommand3);
    iconIndex = paramShort;
  }
  
  public final void paint(Graphics paramGraphics, int paramInt1, int paramInt2)
  {
    Catalog2.drawIcon(paramGraphics, iconIndex, paramInt1, paramInt2, 3);
  }
  
  static
  {
    CalraRel.classLoaded("cvk");
  }
  
  /**
   * Repeats the static initializer's load report so the class's static setup can run again.
   */
  public static void staticClinitSuperClone()
  {
    CalraRel.classLoaded("cvk");
  }
  
  public static void staticSuperCleaningRoutine() {}
}
