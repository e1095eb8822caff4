/*
 * Menu item of kind 2 that paints the shared ContextMenu.iconImage instead of its label.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

final class ImageMenuItem extends MenuItem {
    static {
        CalraRel.classLoaded("bdn");
    }

    ImageMenuItem(String label) {
        super(label, 2);
    }

    public final void paint(Graphics graphics, int x, int y) {
        // Anchor 3 is HCENTER plus VCENTER in MIDP Graphics, so x, y becomes the image's centre.
        graphics.drawImage(ContextMenu.iconImage, x, y, 3);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bdn");
    }

    public static void staticSuperCleaningRoutine() {}
}
