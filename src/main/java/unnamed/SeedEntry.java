package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * Written for this build from its callers: no build of the tree holds this class.
 * A seed of the plant menu: command 5 with the seed's inventory index, which plants it on the
 * plot under the cursor (LandMapScreen.onPointerDrag). Shows the crop's icon.
 */
final class SeedEntry extends MenuItem3 {
    private final EntryRecord seed;

    SeedEntry(String label, int index, EntryRecord seed) {
        super(label, 5, index);
        this.seed = seed;
    }

    public final void paint(Graphics g, int x, int y) {
        CropType crop = Catalog2.findCrop(this.seed.id);
        if (crop != null) {
            Catalog2.drawIcon(g, crop.iconId, x, y, Graphics.HCENTER | Graphics.VCENTER);
        }
    }
}
