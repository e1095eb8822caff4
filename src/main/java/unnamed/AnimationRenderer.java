package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import calrarel.CalraRel;

public final class AnimationRenderer {

    public Image sheet;
    public SpriteRegion[] regions;
    public FrameData2[] frames;
    public byte[] frameIds;
    public short tileSize;

    static {
        CalraRel.classLoaded("cvu");
    }

    /**
     * Draws each part of frame frameIds[id] at (x, y), with source rectangle, position and offsets
     * all multiplied by BaseScreen.scale.
     */
    public final void drawFrame(Graphics g, int x, int y, int id) {

        int kind;
        SpriteRegion found;
        FrameData2 frame;
        AnimationRenderer renderer;
        SpriteRegion region;

        renderer = this;
        frame = frames[frameIds[id]];

        for(int n = 0; n < frame.partIds.length; n++) {

            kind = frame.partIds[n];
            found = null;

            // find the region whose kind matches this part
            for(int i = 0; i < renderer.regions.length; i++)
                if(renderer.regions[i].kind == kind) {

                    found = renderer.regions[i];
                    // The first region with a matching kind wins, and later ones with the same
                    // kind are ignored.
                    break;

                }

            region = found;

            // Offsets are added before scaling, so scale 2, x 10 and offset 3 put the part at 26.
            // Transform 0 draws it unrotated, and anchor 0 pins its top-left corner.
            g.drawRegion( sheet, region.srcX * BaseScreen.scale,
                    region.srcY * BaseScreen.scale,
                    region.width * BaseScreen.scale,
                    region.height * BaseScreen.scale, 0,
                    x * BaseScreen.scale + frame.xOffsets[n] * BaseScreen.scale,
                    y * BaseScreen.scale + frame.yOffsets[n] * BaseScreen.scale,
                    0
            );

        }

    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("cvu");
    }

    public static void staticSuperCleaningRoutine() {

    }

}
