/*
 * A menu entry that takes its label and its action or command from MenuItem2 but leaves all of its
 * drawing to a supplied SpriteFrame4.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

final class CustomDrawButton
        extends MenuItem2 {
    private SpriteFrame4 drawer;

    static {
        CalraRel.classLoaded("bnr");
    }

    public CustomDrawButton(String label, Action2 action, SpriteFrame4 drawer) {
        super(label, action);
        this.drawer = drawer;
    }

    /**
     * The command form passes the fixed value 6 to the parent together with the command; MenuItem2
     * decides how that pair is handled.
     */
    public CustomDrawButton(String label,
                            int command, SpriteFrame4 drawer) {
        super(label, 6, command);
        this.drawer = drawer;
    }

    /**
     * The label is never drawn here, only the frame at x, y, so a null drawer throws
     * NullPointerException on the first paint.
     */
    public final void draw(Graphics g, int x, int y) {
        this.drawer.draw(g, x, y);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bnr");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
