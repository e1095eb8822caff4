/*
 * Public menu item that runs a Command3 when chosen. Instead of text, it draws frame imageId from
 * the LandMapScreen.vpIcon sprite set at the given position, with the fixed values 0 and 3.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public final class ImageOption extends MenuItem4 {
    private final int imageId;

    public ImageOption(String label, Command3 command, int imageId) {
        super(label, command);
        this.imageId = imageId;
    }

    public final void drawLabel(Graphics graphics, int x, int y) {
        LandMapScreen.vpIcon.draw(imageId, x, y, 0, 3, graphics);
    }

    static {
        CalraRel.classLoaded("dax");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("dax");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
