/*
 * Menu item that draws frame 1 of LandMapScreen's vpIcon at the given position and passes its
 * label and Command3 to MenuItem3.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

final class MapIconButton extends MenuItem3 {
    
    static {
        CalraRel.classLoaded("cqu");
    }

    MapIconButton(String label, Command3 action) {
        super(label, action);
    }

    public final void paint(Graphics g, int x, int y) {
        LandMapScreen.vpIcon.drawFrame(1, x, y, 0, 3, g);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("cqu");
    }

    public static void staticSuperCleaningRoutine() {}

}
