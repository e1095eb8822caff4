package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

/**
 * A Drawable variant that draws a tile sprite whose pixels come from the image
 * identified by {@code regionId}.
 *
 * <p>The frame layout is taken from the sprite found via {@code kindId}; if
 * {@code spriteId} is not that sprite's first frame, the sprite itself is drawn.
 */
public final class TileSprite3 extends DrawableE {
	/** Index of the image the frames are cut from. */
	public short regionId;

	static {
		CalraRel.classLoaded("cwc");
	}

	/** Draws the first frame from the region image at ({@code p_x}, {@code p_y}). */
	public final void drawTile(Graphics p_graphics, int p_x, int p_y, int p_anchor) {
		SpriteObject var5 = (SpriteObject)Catalog2.find(this.kindId);
		// Only the sprite's first frame is cut from the region image; any other spriteId falls
		// back to the sprite's own paint.
		if(this.spriteId == var5.frameIds[0]) {
			SpriteFrame3 var6 = Catalog2.sprites[var5.frameIds[0]];
			// Source rectangle is scaled, e.g. srcX 10 at scale 2 reads from x 20.
			p_graphics.drawRegion(Catalog2.getItem(this.regionId).image, var6.srcX * MovingActor.scale, var6.srcY * MovingActor.scale, var6.srcWidth * MovingActor.scale, var6.srcHeight * MovingActor.scale, 0, p_x, p_y, p_anchor);
			return;
		}
		var5.paint(p_graphics, p_x, p_y, p_anchor);
	}

	public final void drawTileFrame(Graphics g, int frameIdx, int x, int y, int anchor) {
		SpriteObject spr = (SpriteObject)Catalog2.find(this.kindId);	// the sprite this tile takes its frames from
		SpriteFrame3 f = Catalog2.sprites[spr.frameIds[frameIdx]];
		int frameX = x + spr.offsetX[frameIdx] * MovingActor.scale;
		int frameY = y + spr.offsetY[frameIdx] * MovingActor.scale;
		// Mirrored drawing: reflect the horizontal offset and frame width
		if (anchor == MovingActor.defaultSpeed) {
			// Mirroring reflects the offset and width. With offset 3, width 16 and scale 2:
			// x+6-(32+12) = x-38.
			frameX -= (f.srcWidth * MovingActor.scale + (spr.offsetX[frameIdx] * MovingActor.scale << 1));
		}
		// Unscaled frame values are passed to drawSpriteFrame.
		Catalog2.drawSpriteFrame(g, this.regionId, f.srcX, f.srcY, f.srcWidth, f.srcHeight, frameX, frameY, anchor);
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("cwc");
	}

	public static void staticSuperCleaningRoutine() {}

}
