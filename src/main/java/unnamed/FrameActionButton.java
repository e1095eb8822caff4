/*
 * Menu button that leaves its text and command to MenuItem3 and paints by delegating to the sprite
 * frame given at construction, drawn at the coordinates the caller passes in.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

final class FrameActionButton extends MenuItem3 {
    private final SpriteFrame7 frame;

    static {
        CalraRel.classLoaded("buj");
    }

    FrameActionButton(final String s, final Command3 action, final SpriteFrame7 frame) {
        super(s, action);
        this.frame = frame;
    }

    public final void paint(final Graphics graphics, final int n, final int n2) {
        this.frame.paint(graphics, n, n2);
    }

    public static void  staticClinitSuperClone() {
        CalraRel.classLoaded("buj");
    }

    public static void  staticSuperCleaningRoutine() {
    }
}
