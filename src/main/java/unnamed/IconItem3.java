/*
 * Menu item with action code 14 whose paint draws icon 61 from Schedule at the given point with
 * anchor 3, rather than calling the superclass paint.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

final class IconItem3 extends MenuItem3 {

    IconItem3(String label) {
        super(label, 14);
    }

    public final void paint(Graphics graphics, int x, int y) {
        Schedule.drawIcon(graphics, 61, x, y, 3);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("byy");
    }

    public static void staticSuperCleaningRoutine() {
    }

    static {
        CalraRel.classLoaded("byy");
    }
}
