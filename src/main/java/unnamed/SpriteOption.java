/*
 * Menu item that runs a Command3 when chosen and draws a SpriteFrame9 sprite at the given position
 * in place of its text label.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

final class SpriteOption extends MenuItem4 {
    private final SpriteFrame9 sprite;

    SpriteOption(String label, Command3 command, SpriteFrame9 sprite) {
        super(label, command);
        this.sprite = sprite;
    }

    public final void drawLabel(Graphics graphics, int x, int y) {
        sprite.draw(graphics, x, y);
    }

    static {
        CalraRel.classLoaded("daw");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("daw");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
