/*
 * A map marker that draws one image at its position. It looks up an ItemTemplate by imageId, in
 * either the battle table or the catalog. It uses the record's agility as the frame or sprite
 * index and charisma and luck as x and y offsets. It skips drawing when the image lies outside the
 * camera rectangle, and otherwise draws it with drawRegion using the stored transform.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public final class MapTile extends MapMarker {
    public short frame;
    public short imageId;
    /**
     * When true, the record comes from GameState4.getBattleObject rather than Catalog2.findObject,
     * and paint always takes the whole-sprite branch.
     */
    public boolean useAltTable = false;
    public byte transform;
    public byte category;

    static {
        CalraRel.classLoaded("cel");
    }

    public MapTile() {
        super();
    }

    public MapTile(final int layer, final int x, final int y, final int frame, final short imageId) {
        super();
        // The layer is kept in the inherited kind2 as a byte, so values above 127 wrap to
        // negative.
        super.kind2 = (byte) layer;
        super.x = x;
        super.y = y;
        this.frame = (short) frame;
        this.imageId = imageId;
    }

    @Override
    public final void paint(final Graphics g) {
        ItemTemplate record = null;
        if (this.useAltTable) {
            record = GameState4.getBattleObject(this.imageId);
        } else {
            record = Catalog2.findObject(this.imageId);
        }
        // An imageId with no record draws nothing.
        if (record == null) {
            return;
        }
        // The tile-frame path is used only for catalog records outside game states 68, 69, 70 and
        // 110; those states and the alt table use the sprite path.
        if (!this.useAltTable && GameState4.state != 68 && GameState4.state != 69 && GameState4.state != 70
                && GameState4.state != 110) {
            final SpriteFrame6 sprite = Catalog2.tileFrames[record.agility];
            // Culling pads the anchor by the frame size on both sides in map units before scaling.
            // For example, x=10, charisma=2, frameWidth=16 and scale 2 give a right edge of
            // (10+2+16)*2=56, and the tile is skipped if 56 is less than offsetX.
            if ((super.x + record.charisma + sprite.frameWidth) * Entity2.scale < CameraController2.getInstance().offsetX
                    || (super.x + record.charisma - sprite.frameWidth) * Entity2.scale > CameraController2.getInstance().offsetX + main.Navigator.screenWidth
                    || (super.y + record.luck + sprite.frameHeight) * Entity2.scale < CameraController2.getInstance().offsetY
                    || (super.y + record.luck - sprite.frameHeight) * Entity2.scale > CameraController2.getInstance().offsetY + main.Navigator.screenHeight) {
                return;
            }
            final int drawX = (super.x + record.charisma) * Entity2.scale;
            final int drawY = (super.y + record.luck) * Entity2.scale;
            final byte transform = this.transform;
            // The source rectangle is multiplied by ButtonScreen.scale, while the destination uses
            // Entity2.scale; anchor 0 places the region's top-left at drawX, drawY.
            g.drawRegion(Catalog2.getTile((int) sprite.tileIndex).image, sprite.srcX * ButtonScreen.scale, sprite.srcY * ButtonScreen.scale,
                    sprite.frameWidth * ButtonScreen.scale, sprite.frameHeight * ButtonScreen.scale, transform, drawX, drawY, 0);
        } else {
            final short tileIndex = record.agility;
            final int drawX = (super.x + record.charisma) * Entity2.scale;
            final int drawY = (super.y + record.luck) * Entity2.scale;
            final FrameImage spriteImage = Catalog2.getSprite(tileIndex);
            // Here the sprite's width and height are added unscaled to the already scaled
            // position.
            if (drawX + spriteImage.width < CameraController2.getInstance().offsetX || drawX > CameraController2.getInstance().offsetX + main.Navigator.screenWidth
                    || drawY + spriteImage.height < CameraController2.getInstance().offsetY
                    || drawY > CameraController2.getInstance().offsetY + main.Navigator.screenHeight) {
                return;
            }
            // A sprite whose index is -1 passes culling but is not drawn.
            if (spriteImage.index != -1) {
                g.drawRegion(spriteImage.image, 0, 0, spriteImage.width, spriteImage.height, this.transform, drawX, drawY, 0);
            }
        }
    }

    /**
     * Nothing to clear for a tile.
     */
    @Override
    public final void reset() {
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("cel");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
