/*
 * Menu entry that paints the shared Board.bannerImage in place of a per-item picture; the
 * constructor passes only the label and a fixed value to MenuItem3.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

final class BannerMenuItem extends MenuItem3 {
    static {
        CalraRel.classLoaded("clp");
    }

    BannerMenuItem(String label) {
        super(label, 2);
    }

    public final void paint(Graphics graphics, int x, int y) {
        // Anchor 3 is HCENTER|VCENTER, so x and y give the banner's center.
        graphics.drawImage(Board.bannerImage, x, y, 3);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("clp");
    }

    public static void staticSuperCleaningRoutine() {}
}
