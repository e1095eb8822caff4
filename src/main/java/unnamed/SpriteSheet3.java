/*
 * Draws composite frames from one sheet image: a frame id maps through frameIds to a SpriteFrame5,
 * whose parts each name a region in regions by its flags value. Positions and sizes are stored in
 * tile units and scaled by ActionDispatcher.tileSize when drawn.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import calrarel.CalraRel;

public final class SpriteSheet3
{
    public Image sheet;
    public SpriteFrame6[] regions;
    public SpriteFrame5[] frames;
    public byte[] frameIds;
    public short frameCount;
    
    static {
        CalraRel.classLoaded("cgi");
    }
    
    public final void draw(final Graphics graphics, final int n, final int n2, final int n3) {
        final SpriteFrame5 spriteFrame;
        // n3 is a frame id, looked up through frameIds before indexing frames.
        final byte[] partIndices = (spriteFrame = this.frames[this.frameIds[n3]]).partIndices;
        // The part count comes from xOffsets, so partIndices and yOffsets must be at least as
        // long.
        for (int i = 0; i < spriteFrame.xOffsets.length; ++i) {
            final byte b = partIndices[i];
            SpriteFrame6 spriteFrame2 = null;
            // The first region with matching flags is used; one must match, or the null region
            // throws on the next line.
            for (int j = 0; j < this.regions.length; ++j) {
                if (this.regions[j].flags == b) {
                    spriteFrame2 = this.regions[j];
                    break;
                }
            }
            // With tileSize 2, n = 10 and xOffsets[i] = 3, x is 20 + 6 = 26.
            graphics.drawRegion(this.sheet, spriteFrame2.srcX * ActionDispatcher.tileSize, spriteFrame2.srcY * ActionDispatcher.tileSize, spriteFrame2.frameWidth * ActionDispatcher.tileSize, spriteFrame2.frameHeight * ActionDispatcher.tileSize, 0, n * ActionDispatcher.tileSize + spriteFrame.xOffsets[i] * ActionDispatcher.tileSize, n2 * ActionDispatcher.tileSize + spriteFrame.yOffsets[i] * ActionDispatcher.tileSize, 0);
        }
    }
    
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("cgi");
    }
    
    public static void staticSuperCleaningRoutine() {
    }
}
