/*
 * Menu item that keeps its action id but draws its label as an icon from the shared GameState4
 * sprite sheet. The icon is drawn at the given position shifted one pixel right and one pixel
 * down. The base constructor receives the fixed value 17.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

final class IconOption extends MenuItem4 {
    private final int iconId;

    IconOption(String label, int actionId, int iconId) {
        super(label, 17, actionId);
        this.iconId = iconId;
    }

    public final void drawLabel(Graphics graphics, int x, int y) {
        GameState4.spriteSheet.draw(iconId, x + 1, y + 1, 0, 3, graphics);
    }

    static {
        CalraRel.classLoaded("dau");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("dau");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
