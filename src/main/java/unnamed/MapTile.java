package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

/**
 * A map tile drawn from an object record that imageId selects from one of two tables.
 */
public final class MapTile extends MapObject {
    public short frame;
    public short imageId;
    public boolean useAltTable = false;
    public byte transform;

    static {
        CalraRel.classLoaded("cel");
    }

    public MapTile() {
        super();
    }

    public MapTile(final int layer, final int x, final int y, final int frame, final short imageId) {
        super();
        super.layer = (byte) layer;
        super.x = x;
        super.y = y;
        this.frame = (short) frame;
        this.imageId = imageId;
    }

    @Override
    public final void paint(final Graphics g) {
        ObjectRecord record = null;
        if (this.useAltTable) {
            record = BattleManager.getBattleObject(this.imageId);
        } else {
            record = ItemLookup.getObject(this.imageId);
        }
        // Alt-table tiles and maps 68, 69, 70 and 110 draw a whole sprite. All others draw a
        // region of a shared tile sheet.
        if (!this.useAltTable && BattleManager.currentMap != 68 && BattleManager.currentMap != 69 && BattleManager.currentMap != 70
                && BattleManager.currentMap != 110) {
            final SpriteFrame6 sprite = ItemLookup.tileFrames[record.spriteIndex];
            // Skips tiles lying fully outside the camera view. Bounds are widened by a frame size
            // on either side.
            if ((super.x + record.offsetX + sprite.frameWidth) * Entity2.scale < CameraController.getInstance().viewX
                    || (super.x + record.offsetX - sprite.frameWidth) * Entity2.scale > CameraController.getInstance().viewX + main.canvas.screenWidth
                    || (super.y + sprite.frameHeight) * Entity2.scale < CameraController.getInstance().viewY
                    || (super.y + record.offsetY - sprite.frameHeight) * Entity2.scale > CameraController.getInstance().viewY + main.canvas.screenHeight) {
                return;
            }
            final int drawX = (super.x + record.offsetX) * Entity2.scale;
            final int drawY = (super.y + record.offsetY) * Entity2.scale;
            final byte transform = this.transform;
            // The source rectangle scales by screenScale and the destination by Entity2.scale. For
            // example, a 16 px frame at screenScale 2 reads 32 px from the sheet.
            g.drawRegion(ItemLookup.getTileSet((int) sprite.tileIndex).image, sprite.srcX * ActionDispatcher.screenScale, sprite.srcY * ActionDispatcher.screenScale,
                    sprite.frameWidth * ActionDispatcher.screenScale, sprite.frameHeight * ActionDispatcher.screenScale, transform, drawX, drawY, 0);
        } else {
            final short tileIndex = record.spriteIndex;
            final int drawX = (super.x + record.offsetX) * Entity2.scale;
            final int drawY = (super.y + record.offsetY) * Entity2.scale;
            final SpriteImage spriteImage = ItemLookup.getSprite(tileIndex);
            if (drawX + spriteImage.width < CameraController.getInstance().viewX || drawX > CameraController.getInstance().viewX + main.canvas.screenWidth
                    || drawY + spriteImage.height < CameraController.getInstance().viewY
                    || drawY > CameraController.getInstance().viewY + main.canvas.screenHeight) {
                return;
            }
            // A sprite whose currentFrame is -1 passes the view check but is not drawn.
            if (spriteImage.currentFrame != -1) {
                g.drawRegion(spriteImage.image, 0, 0, spriteImage.width, spriteImage.height, this.transform, drawX, drawY, 0);
            }
        }
    }

    @Override
    public final void tick() {
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("cel");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
