/*
 * Draws one animation frame of a sprite at a position, taking the per-frame image ids and scaled
 * offsets from its arrays. Ids of 2000 and up draw a whole FrameImage from Catalog2.getItem, and
 * lower ids draw a region from Catalog2.sprites. An id of -1 draws nothing.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public final class SpriteObject extends DrawableE {
    
    public short[] frameIds;
    public byte frameX;
    public byte frameY;
    public byte[] offsetX;
    public byte[] offsetY;

    static {
        CalraRel.classLoaded("csw");
    }
    
    public final void drawFrame(Graphics g, int frameIndex, int x, int y, int flip) {
        if (this.id != -1) {
            if (this.id >= 2000) {
                FrameImage frame = Catalog2.getItem(this.frameIds[frameIndex]);
                // Frame images whose index is -1 are skipped.
                if (frame.index == -1) return;
                
                // When flip equals MovingActor.defaultSpeed, x is mirrored: the offset is
                // subtracted rather than added, and the frame width is subtracted too. With offset
                // 3, scale 2 and width 40, the image lands at x - 46.
                g.drawRegion(frame.image, 0, 0, frame.width, frame.height, flip,
                        x + this.offsetX[frameIndex] * ButtonScreen.scale -
                        (flip == MovingActor.defaultSpeed ? (this.offsetX[frameIndex] * ButtonScreen.scale << 1) + frame.width : 0),
                        y + this.offsetY[frameIndex] * ButtonScreen.scale, 0);
            } else {
                SpriteFrame3 region = Catalog2.sprites[this.frameIds[frameIndex]];
                // This uses the same mirroring, except that the region width is multiplied by
                // scale and the flip is passed on to drawSpriteRegion.
                Catalog2.drawSpriteRegion(g, region.imageIndex, region.srcX, region.srcY, region.srcWidth, region.srcHeight,
                        x + this.offsetX[frameIndex] * ButtonScreen.scale -
                        (flip == MovingActor.defaultSpeed ? (this.offsetX[frameIndex] * ButtonScreen.scale << 1) + region.srcWidth * ButtonScreen.scale : 0),
                        y + this.offsetY[frameIndex] * ButtonScreen.scale, flip);
            }
        }
    }

    // The catalog's drawables are drawn by frame: a sprite draws its frame from its own frames.
    public void draw(Graphics g, int frame, int x, int y, int facing) {
        drawFrame(g, frame, x, y, facing);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("csw");
    }

    public static void staticSuperCleaningRoutine() {}
}
