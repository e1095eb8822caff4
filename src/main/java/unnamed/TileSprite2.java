/*
 * Sprite that draws a tile through the TileInfo found by ItemLookup for its kind, using its own
 * image sheet chosen by imageIndex. draw copies the first frame directly when the current tile
 * matches it and otherwise lets the TileInfo paint. drawFrame draws one indexed frame with
 * per-frame offsets scaled by ActionDispatcher.scale.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public final class TileSprite2 extends MonsterType {
    public short imageIndex;

    static {
        CalraRel.classLoaded("cgq");
    }

    /**
     * The cast requires lookup(kind) to return a TileInfo; any other type throws
     * ClassCastException.
     */
    public final void draw(Graphics graphics, int x, int y, int anchor) {
        TileInfo tileInfo = (TileInfo) ItemLookup.lookup(kind);
        // Only the TileInfo's first tile index is drawn from this sprite's own sheet; every other
        // tile uses the TileInfo's own paint.
        if (tile == tileInfo.tileIndices[0]) {
            SpriteFrame6 frame = ItemLookup.frames[tileInfo.tileIndices[0]];
            // The source rectangle is multiplied by scale here; for example, at scale 2 a 16-pixel
            // frame copies 32 pixels from the sheet.
            graphics.drawRegion(ItemLookup.sheet(imageIndex).image, frame.srcX * ActionDispatcher.scale, frame.srcY * ActionDispatcher.scale, frame.frameWidth * ActionDispatcher.scale, frame.frameHeight * ActionDispatcher.scale, 0, x, y, anchor);
        } else {
            tileInfo.paint(graphics, x, y, anchor);
        }
    }

    public final void drawFrame(Graphics graphics, int index, int x, int y, int transform) {
        TileInfo tileInfo = (TileInfo) ItemLookup.lookup(this.kind);
        SpriteFrame6 frame = ItemLookup.frames[tileInfo.tileIndices[index]];
        // mirrored frames are shifted back by the offset and frame width
        ItemLookup.drawSprite(graphics, this.imageIndex, frame.srcX, frame.srcY, frame.frameWidth, frame.frameHeight, x + tileInfo.offsetX[index] * ActionDispatcher.scale - (transform == MapEntity.FLIP ? (tileInfo.offsetX[index] * ActionDispatcher.scale * 2 + frame.frameWidth * ActionDispatcher.scale) : 0), y + tileInfo.offsetY[index] * ActionDispatcher.scale, transform);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("cgq");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
