/*
 * Draws one animation frame from a sprite sheet. frameIndices picks a FramePart, and each of its
 * tile ids is matched to a SpriteFrame3 source rectangle in image. That rectangle is drawn at the
 * part's offset, with every coordinate multiplied by Component.scale.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import calrarel.CalraRel;

public final class AnimatedSprite2
{
    public short frameTotal;
    public byte frameIndices[];
    public SpriteFrame3 regions[];
    public FramePart frames[];
    public Image image;

    static 
    {
        CalraRel.classLoaded("bph");
    }

	public final void drawFrame(Graphics g, int x, int y, int frameIdx) {
		// frameIdx indexes frameIndices, not frames directly.
		FramePart frame = frames[frameIndices[frameIdx]];
		for(int i = 0; i < frame.offsetX.length; i++)
		{
			int regionId = frame.tileIds[i];
			// find the first region with this id
			SpriteFrame3 r;
			int j;
			for(j = 0; j < regions.length; j++)
				if(regions[j].frameIndex == regionId)
					break;

			if(j >= regions.length)
				r = null;
			else
				r = regions[j];
			SpriteFrame3 _r = r;
			// Offsets are added in unscaled units before scaling, so x=10 with offsetX 4 and scale
			// 2 lands at 28.
			g.drawRegion(image, _r.srcX * Component.scale, _r.srcY * Component.scale, _r.srcWidth * Component.scale, _r.srcHeight * Component.scale, 0, x * Component.scale + frame.offsetX[i] * Component.scale, y * Component.scale + frame.offsetY[i] * Component.scale, 0);
		}

	}

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bph");
    }

    public static void staticSuperCleaningRoutine() {}
}
