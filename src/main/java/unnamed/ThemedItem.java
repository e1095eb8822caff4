/*
 * Menu item built with type 7 and a caller's code that draws the crop image Catalog2.findCrop
 * gives for its EntryRecord's id, instead of calling the superclass paint.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

final class ThemedItem extends MenuItem3 {

    /**
     * The record's id is looked up again on each paint, so the image follows the record's current
     * id.
     */
    private final EntryRecord cell;

    ThemedItem(String label, int code, EntryRecord cell) {
        super(label, 7, code);
        this.cell = cell;
    }

    public final void paint(Graphics graphics, int x, int y) {
        // The crop is drawn at the given point with arguments 7 and 3.
        Catalog2.findCrop(cell.id).draw(graphics, 7, x, y, 3);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bz");
    }

    public static void staticSuperCleaningRoutine() {
    }

    static {
        CalraRel.classLoaded("bz");
    }
}
