/*
 * Menu button whose text and command are kept by MenuItem3, while painting draws one frame of the
 * shared LandMapScreen.vpIcon sheet at the requested point; only the frame index differs between
 * buttons, and the remaining draw arguments are fixed.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public final class FontLabelButton extends MenuItem3 {
    private final int iconIndex;

    static {
        CalraRel.classLoaded("buk");
    }

    public FontLabelButton(final String s, final Command3 action, final int iconIndex) {
        super(s, action);
        this.iconIndex = iconIndex;
    }

    public final void paint(final Graphics graphics, final int n, final int n2) {
        LandMapScreen.vpIcon.drawFrame(this.iconIndex, n, n2, 0, 3, graphics);
    }

    public static void  staticClinitSuperClone() {
        CalraRel.classLoaded("buk");
    }

    public static void  staticSuperCleaningRoutine() {
    }
}
