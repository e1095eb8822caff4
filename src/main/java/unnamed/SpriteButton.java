/*
 * Menu item with an action that paints itself by drawing its SpriteFrame2 at the item position
 * instead of the label.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

final class SpriteButton extends MenuItem {
    private final SpriteFrame2 sprite;

    static {
        CalraRel.classLoaded("bdi");
    }

    SpriteButton(String label, Action action, SpriteFrame2 sprite) {
        super(label, action);
        this.sprite = sprite;
    }

    /**
     * Centring, and skipping frames that have no image, are handled inside SpriteFrame2.draw.
     */
    public final void paint(Graphics graphics, int x, int y) {
        this.sprite.draw(graphics, x, y);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bdi");
    }

    public static void staticSuperCleaningRoutine() {}
}
