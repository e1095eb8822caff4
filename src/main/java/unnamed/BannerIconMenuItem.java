/*
 * Menu entry that paints one icon from BattleManager.icons, picked by the icon id given at
 * construction, while MenuItem3 receives the label, a fixed kind value and the code.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

final class BannerIconMenuItem extends MenuItem3 {
    private final int iconId;

    static {
        CalraRel.classLoaded("cli");
    }

    BannerIconMenuItem(String label, int code, int iconId) {
        super(label, 17, code);
        this.iconId = iconId;
    }

    public final void paint(Graphics graphics, int x, int y) {
        // The icon is drawn one pixel right of and one pixel below the given point.
        BattleManager.icons.draw(this.iconId, x + 1, y + 1, 0, 3, graphics);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("cli");
    }

    public static void staticSuperCleaningRoutine() {}
}
