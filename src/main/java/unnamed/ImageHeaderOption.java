/*
 * Menu entry built with the fixed value 2. Its paint ignores the label and draws
 * LandMapScreen.coinImage with anchor 3, which is horizontal plus vertical center in MIDP
 * Graphics.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

final class ImageHeaderOption extends MenuItem3 {

    ImageHeaderOption(String label) {
        super(label, 2);
    }

    public final void paint(Graphics graphics, int x, int y) {
        graphics.drawImage(LandMapScreen.coinImage, x, y, 3);
    }

    static {
        CalraRel.classLoaded("dbb");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("dbb");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
