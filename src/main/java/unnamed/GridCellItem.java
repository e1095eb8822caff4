package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

/**
 * Menu item representing a cell in a grid layout.
 * Renders a sprite or frame based on the cell index.
 */
final class GridCellItem extends MenuItem3 {
    private final int cellIndex;

    static {
        CalraRel.classLoaded("chu");
    }

    GridCellItem(String caption, int action, int cellIndex) {
        super(caption, action);
        this.cellIndex = cellIndex;
    }

    @Override
    public void paint(Graphics g, int x, int y) {
        // cellIndex is row-major over the sheet's columns. With 4 columns, cell 9 is row 2, column
        // 1.
        int row = this.cellIndex / MenuBuilder7.iconSheet.frameCount;
        int col = this.cellIndex % MenuBuilder7.iconSheet.frameCount;
        MenuBuilder7.iconSheet.drawCellFlip(row, col, x, y, 3, g);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("chu");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
