/*
 * Map object drawn with a Unit template's frames from its own sprite sheet. Both methods fetch the
 * template through templateId and take frame rectangles from NetworkUtil.frames, multiplying
 * positions and sizes by BaseView.scale.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public final class UnitSprite
  extends MapObject
{
  public short spriteIndex;
  
  static
  {
    CalraRel.classLoaded("yo");
  }
  
  public final void drawFrame(Graphics g, int x, int y, int anchor)
  {
    Unit unit = (Unit)NetworkUtil.getObject(this.templateId);
    // Only the template's first frame is drawn from this object's sheet; any other frameId is
    // delegated to the template's own draw.
    if (this.frameId == unit.frameIds[0])
    {
      SpriteFrame sf = NetworkUtil.frames[unit.frameIds[0]];
      
      g.drawRegion(NetworkUtil.getSheet((int) this.spriteIndex).image, sf.x * BaseView.scale, sf.y * BaseView.scale, sf.width * BaseView.scale, sf.height * BaseView.scale, 0, x, y, anchor);
    }
    else
    {
      unit.draw(g, x, y, anchor);
    }
  }
  
  public final void drawFrameAligned(Graphics g, int frame, int x, int y, int anchor)
  {
    Unit unit = (Unit)NetworkUtil.getObject(this.templateId);
    SpriteFrame sf = NetworkUtil.frames[unit.frameIds[frame]];
    // a mirrored frame takes its offset from the other side
    NetworkUtil.drawRegion(g, this.spriteIndex, sf.x, sf.y, sf.width, sf.height, x + unit.offsetX[frame] * BaseView.scale - (anchor == AnimatedSprite.mirrorTransform ? (unit.offsetX[frame] * BaseView.scale << 1) + sf.width * BaseView.scale : 0), y + unit.offsetY[frame] * BaseView.scale, anchor);
  }
  
  public static void staticClinitSuperClone()
  {
    CalraRel.classLoaded("yo");
  }
  
  public static void staticSuperCleaningRoutine() {}
}
