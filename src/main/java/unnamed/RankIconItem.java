package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

final class RankIconItem extends MenuItem4
{
    RankIconItem(String label) { super(label, 14); }

    /**
     * Draws only a fixed catalog frame at the item position; the label text is not drawn.
     */
    public final void drawLabel(Graphics g, int x, int y) {
        
        Catalog2.drawFrame(g, 61, x, y, 3);
    }

    static {
        CalraRel.classLoaded("cpp");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("cpp");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
