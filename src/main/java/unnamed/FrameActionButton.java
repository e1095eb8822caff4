package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

/**
 * Menu item with an action whose icon is drawn by a SpriteFrame4 at the given point.
 */
final class FrameActionButton extends MenuItem2 {
    private final SpriteFrame4 frame;

    static {
        CalraRel.classLoaded("buj");
    }

    FrameActionButton(final String s, final Action2 action, final SpriteFrame4 frame) {
        super(s, action);
        this.frame = frame;
    }

    public final void paintIcon(final Graphics graphics, final int n, final int n2) {
        this.frame.draw(graphics, n, n2);
    }

    public static void  staticClinitSuperClone() {
        CalraRel.classLoaded("buj");
    }

    public static void  staticSuperCleaningRoutine() {
    }
}
