/*
 * Draws one composite animation frame onto a MIDP Graphics. The id passed to drawFrame picks an
 * entry in frameIds, and that byte picks the frame. Each part of the frame is matched to the
 * region whose frameIndex equals the part's index, and that region of the sheet image is drawn at
 * the frame's per-part offset. Every source and destination coordinate is multiplied by the shared
 * ButtonScreen.scale factor.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import calrarel.CalraRel;

public final class AnimationRenderer {

    public Image sheet;
    public SpriteFrame3[] regions;
    public SpriteFrame5[] frames;
    public byte[] frameIds;
    public short tileSize;

    static {
        CalraRel.classLoaded("cvu");
    }

    public final void drawFrame(Graphics g, int x, int y, int id) {

        int kind;
        SpriteFrame3 found;
        SpriteFrame5 frame;
        AnimationRenderer renderer;
        SpriteFrame3 region;

        renderer = this;
        // The id is translated through frameIds, so ids and frame array positions can differ.
        frame = frames[frameIds[id]];

        for(int n = 0; n < frame.partIndices.length; n++) {

            kind = frame.partIndices[n];
            found = null;

            // find the region whose kind matches this part
            for(int i = 0; i < renderer.regions.length; i++)
                if(renderer.regions[i].frameIndex == kind) {

                    found = renderer.regions[i];
                    break;

                }

            region = found;

            // The offsets are in unscaled units, the same as x and y. With scale 2, x 10 and
            // offset 3, the part lands at 26. Transform 0 draws the region unrotated, and anchor 0
            // is treated by MIDP as TOP|LEFT.
            g.drawRegion( sheet, region.srcX * ButtonScreen.scale,
                    region.srcY * ButtonScreen.scale,
                    region.srcWidth * ButtonScreen.scale,
                    region.srcHeight * ButtonScreen.scale, 0,
                    x * ButtonScreen.scale + frame.xOffsets[n] * ButtonScreen.scale,
                    y * ButtonScreen.scale + frame.yOffsets[n] * ButtonScreen.scale,
                    0
            );

        }

    }

    /**
     * Repeats the static initializer's registration so it can be run again without reloading the
     * class.
     */
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("cvu");
    }

    public static void staticSuperCleaningRoutine() {

    }

}
