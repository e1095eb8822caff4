/*
 * A menu item that paints one cell of ListMenu2.sheet, picked by a flat tile index.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

final class MapTileItem
extends MenuItem {
    private final int tileIndex;

    MapTileItem(String label, int id, int idx) {
        super(label, id);
        this.tileIndex = idx;
    }

    @Override
    public final void paint(Graphics g, int x, int y) {
        // The flat index is split by the sheet's column count. With 8 columns, index 19 gives 19 /
        // 8 = 2 as the first argument and 19 % 8 = 3 as the second.
        ListMenu2.sheet.drawCell(this.tileIndex / ListMenu2.sheet.columns, this.tileIndex % ListMenu2.sheet.columns, x, y, 3, g);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("zs");
    }

    public static void staticSuperCleaningRoutine() {
    }

    static {
        CalraRel.classLoaded("zs");
    }
}
