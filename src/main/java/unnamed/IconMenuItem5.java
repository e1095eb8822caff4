/*
 * Menu entry that always paints the same Catalog2 icon, number 65, whatever its label; MenuItem3
 * receives the label and a fixed value.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

final class IconMenuItem5 extends MenuItem3 {
    static {
        CalraRel.classLoaded("cl");
    }

    IconMenuItem5(String label) {
        super(label, 11);
    }

    public final void paint(Graphics graphics, int x, int y) {
        // The anchor value 3 is the same one that the other menu items in this package pass when
        // drawing.
        Catalog2.drawIcon(graphics, 65, x, y, 3);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("cl");
    }

    public static void staticSuperCleaningRoutine() {}
}
