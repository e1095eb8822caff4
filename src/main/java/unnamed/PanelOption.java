/*
 * Menu item that runs a Command3 when chosen and draws a SpriteFrame9 panel at the given position
 * instead of its text label. Everything else comes from MenuItem4.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

final class PanelOption extends MenuItem4 {
    private final SpriteFrame9 panel;

    PanelOption(String label, Command3 command, SpriteFrame9 panel) {
        super(label, command);
        this.panel = panel;
    }

    public final void drawLabel(Graphics graphics, int x, int y) {
        panel.draw(graphics, x, y);
    }

    static {
        CalraRel.classLoaded("dao");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("dao");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
