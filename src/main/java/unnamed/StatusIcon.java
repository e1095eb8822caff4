/*
 * A menu entry built with fixed code 13 that draws catalog icon 64 when the land map status
 * reports any bubbles, and icon 63 otherwise.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

final class StatusIcon extends MenuItem3 {
    static {
        CalraRel.classLoaded("rk");
    }

    StatusIcon(String name) {
        super(name, 13);
    }

    public final void paint(Graphics g, int x, int y) {
        Catalog2.drawIcon(g,
                (LandMapScreen.statusInfo.bubbleCount > 0 ? 64 : 63), x, y, 3);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("rk");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
