package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

/**
 * Menu item that renders a fixed icon (65) via IconRenderer,
 * passing type code 11 to the base item.
 */
final class SpriteItem extends MenuItem3 {
    static {
        CalraRel.classLoaded("ci");
    }

    /**
     * Only the label varies between instances; every one draws the same icon.
     */
    SpriteItem(String label) {
        super(label, 11);
    }

    @Override
    public void paint(Graphics g, int x, int y) {
        Catalog2.drawIcon(g, 65, x, y, 3);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ci");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
