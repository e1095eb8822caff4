package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

final class TargetRenderer extends MenuItem3 {
    private final ScrollingText target;

    static {
        CalraRel.classLoaded("cgv");
    }

    TargetRenderer(final String s, final Command3 action, final ScrollingText target) {
        super(s, action);
        this.target = target;
    }

    /**
     * Draws the linked ScrollingText's offset rather than a fixed label, so the item shows the
     * target's current value.
     */
    public final void paint(final Graphics graphics, final int n, final int n2) {
        Catalog2.drawIcon(graphics, this.target.offset, n, n2, 3);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("cgv");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
