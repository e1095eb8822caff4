/*
 * Menu item that keeps a tile id and paints it by asking the shared MenuBuilder7.iconSheet to draw
 * that frame at the item's x and y, passing 0 and 3 as the remaining draw arguments.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

/**
 * Menu item that renders a tile sprite via MenuManager3.
 */
final class TileItem extends MenuItem3 {
    /**
     * Fixed at construction, so every paint draws the same frame.
     */
    private final int tileId;

    static {
        CalraRel.classLoaded("chy");
    }

    TileItem(String caption, Command3 action, int tileId) {
        super(caption, action);
        this.tileId = tileId;
    }

    @Override
    public void paint(Graphics g, int x, int y) {
        MenuBuilder7.iconSheet.drawFrame(this.tileId, x, y, 0, 3, g);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("chy");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
