/*
 * Menu item with an action that paints itself by drawing its SpriteFrame2 at x, y in place of the
 * label text.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

final class SpriteMenuItem extends MenuItem {
    private final SpriteFrame2 sprite;

    static {
        CalraRel.classLoaded("bda");
    }

    SpriteMenuItem(String label, Action action, SpriteFrame2 sprite) {
        super(label, action);
        this.sprite = sprite;
    }

    /**
     * SpriteFrame2.draw centres the image and skips frames whose index is -1.
     */
    public final void paint(Graphics graphics, int x, int y) {
        this.sprite.draw(graphics, x, y);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bda");
    }

    public static void staticSuperCleaningRoutine() {}
}
