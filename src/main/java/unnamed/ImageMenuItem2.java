/*
 * Public menu entry that carries an Action4 and paints one image from Board.icons, chosen by the
 * image id given at construction.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public final class ImageMenuItem2 extends MenuItem3 {
    private final int imageId;

    static {
        CalraRel.classLoaded("cll");
    }

    public ImageMenuItem2(String label, Action4 action, int imageId) {
        super(label, action);
        this.imageId = imageId;
    }

    public final void paint(Graphics graphics, int x, int y) {
        // Drawn exactly at x and y. BannerIconMenuItem, by contrast, adds a one-pixel offset.
        Board.icons.draw(this.imageId, x, y, 0, 3, graphics);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("cll");
    }

    public static void staticSuperCleaningRoutine() {}
}
