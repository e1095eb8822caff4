/*
 * Menu item that draws with Catalog.drawFrame, using the top value of the ScrollText given at
 * construction, so the picture follows that object's current state and not the label.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

final class ItemDrawable
        extends MenuItem2
{

    private final ScrollText session;

    static
    {
        CalraRel.classLoaded("bpu");
    }

    ItemDrawable(String label, Action2 command, ScrollText screen)
    {
        super(label, command);
        session = screen;
    }

    public final void draw(Graphics display, int x, int y)
    {
        // The final argument 3 is always passed unchanged, and x and y are the caller's position.
        Catalog.drawFrame(display, session.top, x, y, 3);
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("bpu");
    }

    public static void staticSuperCleaningRoutine()
    {
    }

}
