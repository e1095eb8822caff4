/*
 * Draws one map sprite from a MonsterTemplate, taken from Board2 when isSpecial is set and from
 * NetworkUtil otherwise. The template's hitRate and dodgeRate are added to x and y as offsets, and
 * attackMax picks the image. That sum is multiplied by UiWidget.scale to give screen pixels, and
 * frames outside the camera view are culled; update does nothing.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public final class TemplateMapSprite extends Sprite
{
  public short frame;
  public short spriteId;
  public byte transform;
  public boolean isSpecial = false;

  static
  {
    CalraRel.classLoaded("wj");
  }

  public TemplateMapSprite()
  {
  }

  public TemplateMapSprite(int layerId, int posX, int posY, int frameIndex, short id)
  {
    layer = (byte)layerId;
    x = posX;
    y = posY;
    frame = (short)frameIndex;
    spriteId = id;
  }

  public final void paint(Graphics graphics)
  {
    MonsterTemplate template;
    if (isSpecial) {
      template = Board2.getTemplate(spriteId);
    } else {
      template = NetworkUtil.getTemplate(spriteId);
    }
    // Non-special sprites on any map other than ids 68, 69, 70 and 110 draw a region of a shared
    // sprite sheet; all other cases use a standalone frame image.
    if ((!isSpecial) && (Board2.mapId != 68) && (Board2.mapId != 69) && (Board2.mapId != 70) && (Board2.mapId != 110))
    {
      SpriteFrame spriteFrame = NetworkUtil.frames[template.attackMax];
      // Skip drawing when the frame lies outside the camera viewport
      if (((x + template.hitRate + spriteFrame.width) * UiWidget.scale < CameraController2.getInstance().offsetX) || ((x + template.hitRate - spriteFrame.width) * UiWidget.scale > CameraController2.getInstance().offsetX + main.canvas.width) || ((y + template.dodgeRate + spriteFrame.height) * UiWidget.scale < CameraController2.getInstance().offsetY) || ((y + template.dodgeRate - spriteFrame.height) * UiWidget.scale > CameraController2.getInstance().offsetY + main.canvas.height))
        return;
      // The source rectangle is multiplied by BaseView.imageScale and the destination by
      // UiWidget.scale, so with x 10, hitRate 2 and scale 2 the anchor lands at screen x 24.
      graphics.drawRegion(NetworkUtil.getSpriteImage((int)spriteFrame.imageId).image, spriteFrame.srcX * BaseView.imageScale, spriteFrame.srcY * BaseView.imageScale, spriteFrame.width * BaseView.imageScale, spriteFrame.height * BaseView.imageScale, transform, (x + template.hitRate) * UiWidget.scale, (y + template.dodgeRate) * UiWidget.scale, 0);
    }
    else
    {
      FrameImage frameImage = NetworkUtil.getFrameImage(template.attackMax);
      // Here the frame image size is added after scaling, so it counts as screen pixels, while the
      // sheet branch scales the frame width and height too.
      if (((x + template.hitRate) * UiWidget.scale + frameImage.width < CameraController2.getInstance().offsetX) || ((x + template.hitRate) * UiWidget.scale > CameraController2.getInstance().offsetX + main.canvas.width) || ((y + template.dodgeRate) * UiWidget.scale + frameImage.height < CameraController2.getInstance().offsetY) || ((y + template.dodgeRate) * UiWidget.scale > CameraController2.getInstance().offsetY + main.canvas.height))
        return;
      if (frameImage.index != -1)
        graphics.drawRegion(frameImage.image, 0, 0, frameImage.width, frameImage.height, transform, (x + template.hitRate) * UiWidget.scale, (y + template.dodgeRate) * UiWidget.scale, 0);
    }
  }

  public final void update()
  {
  }

  public static void staticClinitSuperClone()
  {
    CalraRel.classLoaded("wj");
  }

  public static void staticSuperCleaningRoutine()
  {
  }
}
