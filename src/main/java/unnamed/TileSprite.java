/*
 * An item drawn with frame data from the Card at Catalog.get(kind), but with its own imageIndex as
 * the image source. All frame units are scaled by Screen.tileSize.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public final class TileSprite extends ItemInfo {
	public short imageIndex;

	static {
		CalraRel.classLoaded("bpp");
	}

	/**
	 * Only when the current frame is the card's first frame is that region cut from image
	 * imageIndex; for any other frame, the card draws itself.
	 */
	public final void paint(Graphics g, int x, int y, int anchor) {
		Card tcgItem = (Card)Catalog.get(this.kind);
		if (this.frame == tcgItem.frames[0]) {
			SpriteFrame3 frame = Catalog.frames[tcgItem.frames[0]];
			g.drawRegion(Catalog.get((int) this.imageIndex).image, frame.srcX * Screen.tileSize, frame.srcY * Screen.tileSize, frame.srcWidth * Screen.tileSize, frame.srcHeight * Screen.tileSize, 0, x, y, anchor);
		} else {
			tcgItem.draw(g, x, y, anchor);
		}
	}
	public final void paintFrame(Graphics g, int frame, int x, int y, int anchor) {
		Card tcgItem=(Card)Catalog.get(this.kind);
		SpriteFrame3 spriteFrame = Catalog.frames[tcgItem.frames[frame]];
		// mirrored frames are shifted to the other side of the anchor
		Catalog.drawFrame(g, this.imageIndex, spriteFrame.srcX, spriteFrame.srcY, spriteFrame.srcWidth, spriteFrame.srcHeight, x+tcgItem.offsetX[frame]*Screen.tileSize-((anchor==Entity.ANCHOR_RIGHT)?(tcgItem.offsetX[frame]*Screen.tileSize<<1)+spriteFrame.srcWidth*Screen.tileSize:0), y+tcgItem.offsetY[frame]*Screen.tileSize, anchor);
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bpp");
	}

	public static void staticSuperCleaningRoutine() {}
}
