/*
 * A world object that draws one catalogue item image at its position, skipping the draw when the
 * image lies outside the camera view. paint takes the item template from the alternate table or
 * from the catalogue. Alternate items and maps 68, 69, 70 and 110 draw a whole ImageFrame;
 * everything else cuts a region from a shared image set through a SpriteFrame3. In both paths the
 * template's agility picks the frame, and charisma and luck offset x and y before the result is
 * multiplied by Sprite2.baseFlag.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public final class WorldItemSprite
        extends GameObject {

    public short offsetX;

    public short spriteId;

    /**
     * Passed as the transform argument of drawRegion.
     */
    public byte alpha;

    public boolean useAlternate = false;

    static {
        CalraRel.classLoaded("bnk");
    }

    public WorldItemSprite() {
    }

    /**
     * The layer is narrowed to a byte.
     */
    public WorldItemSprite(int layer, int screenX, int screenY, int screenOffsetX, short spriteID) {
        this.layer = (byte) layer;
        this.x = screenX;
        this.y = screenY;
        this.offsetX = (short) screenOffsetX;
        this.spriteId = spriteID;
    }

    /**
     * Nothing changes from frame to frame; the object is only painted.
     */
    public final void update() {
    }

    public final void paint(Graphics g) {
        ItemTemplate item;
        if (useAlternate) {
            item = GameState2.getAlternateItem(spriteId);
        } else {
            item = Catalog.getItem(spriteId);
        }
        // Alternate items and these maps draw the whole frame image instead of a sprite region
        if (useAlternate || GameState2.mapId == 68 ||
                GameState2.mapId == 69 ||
                GameState2.mapId == 70 ||
                GameState2.mapId == 110) {
            short itemID = item.agility;
            int drawX_ = (this.x + item.charisma) * Sprite2.baseFlag;
            int drawY_ = (this.y + item.luck) * Sprite2.baseFlag;

            ImageFrame f = Catalog.getImageFrame(itemID);
            // Returns when the frame box lies wholly outside the camera rectangle; for example,
            // drawX 500 with scrollX 0 and screenWidth 240 skips the draw.
            if ((drawX_ + f.width < Camera.getInstance().scrollX) || (drawX_ > Camera.getInstance().scrollX + main.canvas.screenWidth)
                    || ((drawY_ + f.height) < Camera.getInstance().scrollY) || (drawY_ > Camera.getInstance().scrollY + main.canvas.screenHeight)) {
                return;
            }
            // A frame index of -1 skips the draw, even though the size check above still used the
            // frame.
            if (f.frameIndex != -1) {
                g.drawRegion(f.image, 0, 0, f.width, f.height, this.alpha, drawX_, drawY_, 0);
            }
            return;
        }
        SpriteFrame3 f = Catalog.frames[item.agility];
        // The horizontal test spans srcWidth on both sides of the anchor, so the box used for the
        // check is wider than the image that is drawn.
        if (((this.x + item.charisma + f.srcWidth) * Sprite2.baseFlag < Camera.getInstance().scrollX) ||
                ((this.x + item.charisma - f.srcWidth) * Sprite2.baseFlag > Camera.getInstance().scrollX + main.canvas.screenWidth)
                || ((this.y + f.srcHeight) * Sprite2.baseFlag < Camera.getInstance().scrollY) ||
                ((this.y + item.luck - f.srcHeight) * Sprite2.baseFlag > Camera.getInstance().scrollY + main.canvas.screenHeight)) {
            return;
        }
        int drawX = (this.x + item.charisma) * Sprite2.baseFlag;
        int drawY = (this.y + item.luck) * Sprite2.baseFlag;
        // The source rectangle is stored in unscaled units and is multiplied by Component.scale to
        // match the loaded image; anchor 0 places drawX, drawY at the top left.
        g.drawRegion(Catalog.getImageSet((int) f.imageIndex).image, f.srcX * Component.scale, f.srcY * Component.scale, f.srcWidth * Component.scale, f.srcHeight * Component.scale, this.alpha, drawX,
                drawY, 0);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bnk");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
