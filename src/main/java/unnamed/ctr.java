package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public final class ctr {
    public short anchor = -1;
    public byte[] tileData;
    public boolean single = false;
    public byte scale = 1;
    public short[] offset = new short[2];
    public String name;
    public short[] frames;
    public short width;
    public short height;
    public String label;
    public short originX;
    public short originY;
    public short startFrame;

    static {
        CalraRel.classLoaded("ctr");
    }

    /**
     * The frame must be a valid index into frames. With single set, that entry goes straight to
     * Catalog2.drawSprite.
     */
    public final void draw(Graphics gc, int frame, int x, int y, int anchor) {
        if (this.single) {
            Catalog2.drawSprite(gc, this.frames[frame], x, y, anchor);
            return;
        }
        SpriteFrame8 def = Catalog2.regions[this.frames[frame]];
        // The source rectangle is scaled, so at scale 2 a 10x8 region at (3,4) reads 20x16 from
        // (6,8). Transform 0 means none.
        gc.drawRegion(Catalog2.images[def.regionId], def.srcX * BaseScreen.scale, def.srcY * BaseScreen.scale, def.width * BaseScreen.scale, def.height * BaseScreen.scale, 0, x, y, anchor);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ctr");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
