package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.Sprite;

/**
 * Written for this build from its callers: no build of the tree holds this class.
 * A wearable item as the catalog describes it: the body slot it covers (kind; an avatar wears one
 * item per kind and draws them in kind order), its flag (-2: not wearable) and status (-1 while
 * its art is still loading), and its frames, one per animation frame of the avatar.
 */
public class DrawableE {
    public short id;
    public short kind;
    public byte flag;
    public byte status;
    // The mode an item of the slot setup belongs to, 0 for both (SlotSetup, SelectionScene).
    public byte theme;
    public SpriteSheet4 sheet;
    // The image its frames are cut from, and the frame size.
    public short imageId;
    public short frameWidth;
    public short frameHeight;

    // A drawable cut from the catalog's sprites (SpriteObject, TileSprite3): the sprite it takes
    // its frames from and the frame it shows.
    public short kindId;
    public short spriteId;

    /** Draws its first frame at (x, y); flip as draw's facing (PairedIcon's icons). */
    public void draw(Graphics g, int x, int y, int flip) {
        draw(g, 0, x, y, flip);
    }

    /** Draws its first frame unmirrored at (x, y) (a flying item, TileSprite3's other frames). */
    public void paint(Graphics g, int x, int y, int anchor) {
        draw(g, 0, x, y, 0);
    }

    /** Draws animation frame frame standing at (x, y); facing 0 looks right, others are mirrored. */
    public void draw(Graphics g, int frame, int x, int y, int facing) {
        if (this.sheet != null) {
            this.sheet.drawFrame(frame, x, y, facing == 0 ? Sprite.TRANS_NONE : Sprite.TRANS_MIRROR,
                    Graphics.HCENTER | Graphics.BOTTOM, g);
        }
    }
}
