/*
 * Menu item that passes its label up with the fixed value 12. In place of the inherited painting,
 * it draws icon 62 from Catalog2 at the given position with argument 3.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

final class IconMenuItem4 extends MenuItem3
{
    static {
        CalraRel.classLoaded("bzs");
    }
    
    IconMenuItem4(final String s) {
        super(s, 12);
    }
    
    @Override
    public final void paint(final Graphics graphics, final int x, final int y) {
        Catalog2.drawIcon(graphics, 62, x, y, 3);
    }
    
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bzs");
    }
    
    public static void staticSuperCleaningRoutine() {}
}
