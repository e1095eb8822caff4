/*
 * Full-screen canvas that shows the loading text on a white background; any key or pointer press
 * returns the display to the game screen.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.FakeDisplay;
import calrarel.CalraRel;

final class MessageScreen
  extends javak.microedition.lcdui.c
{
  static
  {
    CalraRel.classLoaded("yp");
  }
  
  public MessageScreen()
  {
    setFullScreenMode(true);
  }
  
  public final void paint(Graphics g)
  {
    // 16777215 is 0xFFFFFF, white; the text is then drawn in black.
    g.setColor(16777215);
    g.fillRect(0, 0, getWidth(), getHeight());
    g.setColor(0);
    
    // Anchor 1 | 0x40 is HCENTER | BASELINE in MIDP Graphics, so the text is centred horizontally
    // with its baseline at mid-height.
    g.drawString(MessageIds.loadingText, getWidth() / 2, getHeight() / 2, 1 | 0x40);
  }
  
  public final void KeyPressed(int key)
  {
    FakeDisplay.getDisplay(main.app.midlet).setCurrent(main.game.screen);
  }
  
  protected final void pointerPressed(int x, int y)
  {
    FakeDisplay.getDisplay(main.app.midlet).setCurrent(main.game.screen);
  }
  
  public static void staticClinitSuperClone()
  {
    CalraRel.classLoaded("yp");
  }
  
  public static void staticSuperCleaningRoutine() {}
}
