/*
 * Map marker that paints an image loaded from the land resource pack under its id, or the catalog
 * sprite for its kind when there is no such image. For two particular kinds it also draws a label
 * or a countdown taken from LandMapScreen's statics. Positions are kept in map units and
 * multiplied by scale when drawn.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import calrarel.CalraRel;

public final class BoardItem extends MapMarker {
    private Image image;

    static {
        CalraRel.classLoaded("deh");
    }

    public BoardItem(int id, int x, int y) {
        super(id, x, y, 0);
        // The pack is opened only for this lookup and disposed right after it; an image named by
        // the decimal id, such as "846", replaces the catalog sprite when one is found.
        ResourcePack2.open(Strings3.landResourcePack);
        this.image = ResourcePack2.loadImage((new StringBuffer()).append(id).toString());
        if (this.image != null) {
            this.image.getWidth();
        }

        ResourcePack2.dispose();
    }

    public final void reset() {
    }

    public final void paint(Graphics g) {
        // Anchor 33 is HCENTER|BOTTOM, so the marker stands on its point; the fallback path also
        // stores the sprite width in size.
        if (this.image == null) {
            super.size = Catalog2.getSprite(super.kind2).width;
            Catalog2.drawImage(g, super.kind2, super.x * scale, super.y * scale, 33);
        } else {
            g.drawImage(this.image, super.x * scale, super.y * scale, 33);
        }

        if (super.kind2 == 846) {
            main.Navigator.font.drawText(g, (new StringBuffer(String.valueOf(LandMapScreen.landKind))).toString(), super.x * scale, super.y * scale - 30 * scale, 2);
        } else if (super.kind2 == 1029 && LandMapScreen.landTier != 0) {
            SpriteFrame7 frameInfo = LandMapScreen.findToolById(Catalog2.findItem(LandMapScreen.landTier).itemId);
            String time = "";
            int hours;
            // ownerLevel is read as seconds and printed without zero padding: 3725 gives 1:2:5,
            // 3605 gives 1:0:5 because minutes print whenever hours do, and 59 gives just 59.
            if ((hours = LandMapScreen.ownerLevel / 3600) > 0) {
                time = (new StringBuffer(String.valueOf(hours))).append(":").toString();
            }

            int minutes;
            if ((minutes = (LandMapScreen.ownerLevel - hours * 3600) / 60) > 0 || hours > 0) {
                time = (new StringBuffer(String.valueOf(time))).append(minutes).append(":").toString();
            }

            int seconds = LandMapScreen.ownerLevel - hours * 3600 - minutes * 60;
            time = (new StringBuffer(String.valueOf(time))).append(seconds).toString();
            if (LandMapScreen.ownerLevel == 0) {
                time = "hoan thanh";
            }

            // The countdown's left edge and top are written back to LandMapScreen in map units.
            LandMapScreen.resetCounterA = super.x - main.Navigator.font.measureWidth(time) / 2 / scale;
            LandMapScreen.resetCounterB = super.y - Catalog2.getSprite(super.kind2).height / scale - 10;
            Catalog2.drawImage(g, frameInfo.frameId, super.x * scale - main.Navigator.font.measureWidth(time) / 2, super.y * scale - Catalog2.getSprite(super.kind2).height - 10 * scale, 3);
            main.Navigator.font.drawText(g, time, super.x * scale - main.Navigator.font.measureWidth(time) / 2 + 10 * scale, super.y * scale - Catalog2.getSprite(super.kind2).height - 10 * scale - ButtonScreen.padding / 2 + 2, 0);
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("deh");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
