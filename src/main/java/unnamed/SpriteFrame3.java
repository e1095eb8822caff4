/*
 * Describes one sprite frame as a source rectangle in an image looked up from Catalog2, and draws
 * that rectangle at a screen point. Source coordinates are stored unscaled and multiplied by
 * ButtonScreen.scale at each draw, while the target point is used as given.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public final class SpriteFrame3
{
  public short frameIndex;
  public short imageIndex;
  public short srcX;
  public short srcY;
  public short srcWidth;
  public short srcHeight;

  static
  {
    CalraRel.classLoaded("brd");
  }

  public final void draw(Graphics g, int x, int y, int anchor)
  {
    FrameImage imageSet;
    imageSet = Catalog2.getItem(this.imageIndex);
    // With scale 2, a frame at 10,4 of size 16x8 copies the 32x16 region at 20,8. Transform 0
    // draws it without rotation or mirroring.
    g.drawRegion(imageSet.image, this.srcX * ButtonScreen.scale, this.srcY * ButtonScreen.scale, this.srcWidth * ButtonScreen.scale, this.srcHeight * ButtonScreen.scale, 0, x, y, anchor);
  }

  public static void staticClinitSuperClone()
  {
    CalraRel.classLoaded("brd");
  }

  public static void staticSuperCleaningRoutine()
  {
  }
}
