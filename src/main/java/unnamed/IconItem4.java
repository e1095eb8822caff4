package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

/**
 * Menu item that renders an icon sprite via {@link ItemLookup}.
 * Passes type code 18 to the base item.
 */
final class IconItem4 extends MenuItem3 {
    private final ScrollingText item;

    static {
        CalraRel.classLoaded("chv");
    }

    IconItem4(String caption, int action, ScrollingText item) {
        super(caption, 18, action);
        this.item = item;
    }

    @Override
    public void paint(Graphics g, int x, int y) {
        // The icon comes from the item's offset, read on every paint, so a change to that offset
        // shows on the next repaint.
        ItemLookup.drawIcon(g, this.item.offset, x, y, 3);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("chv");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
