/*
 * Menu item with an action that paints itself as one icon from the shared ContextMenu icon sheet.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public final class IconButton extends MenuItem {
    private final int iconId;

    static {
        CalraRel.classLoaded("bdj");
    }

    public IconButton(String label, Action action, int iconId) {
        super(label, action);
        this.iconId = iconId;
    }

    /**
     * The label is not drawn here; the icon id, position and the values 0 and 3 go straight to the
     * sheet's draw.
     */
    public final void paint(Graphics graphics, int x, int y) {
        ContextMenu.iconSheet.draw(this.iconId, x, y, 0, 3,
            graphics);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bdj");
    }

    public static void staticSuperCleaningRoutine() {}
}
