/*
 * Menu entry that carries an Action4 and paints itself by passing the drawing point to a
 * SpriteFrame7, which draws its catalog sprite there.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

final class SpriteMenuItem2 extends MenuItem3 {
    private final SpriteFrame7 frame;

    static {
        CalraRel.classLoaded("clc");
    }

    SpriteMenuItem2(String label, Action4 action, SpriteFrame7 frame) {
        super(label, action);
        this.frame = frame;
    }

    public final void paint(Graphics graphics, int x, int y) {
        // The frame centers its sprite on x and y and skips drawing when the sprite has index -1.
        this.frame.paint(graphics, x, y);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("clc");
    }

    public static void staticSuperCleaningRoutine() {}
}
