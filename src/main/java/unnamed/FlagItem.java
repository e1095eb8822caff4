package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

final class FlagItem extends MenuItem3
{
    FlagItem(String label) {
        super(label, 13);
    }

    public final void paint(Graphics g, int x, int y) {
        // The frame is chosen on every draw from statusInfo.amount being positive, so it follows
        // changes without rebuilding the item.
        Catalog2.drawFrame(g, LandMapScreen.statusInfo.respawnSeconds > 0 ? 64 : 63, x, y, 3);
    }

    static {
        CalraRel.classLoaded("cpw");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("cpw");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
