/*
 * A MenuItem2 that keeps the base label-and-action behaviour but draws cell 1 of
 * GameScreen.iconSprite at the given position. Every instance therefore shows the same icon
 * whatever its label.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

final class PaintedButton extends MenuItem2
{

    static
    {
        CalraRel.classLoaded("bke");
    }

    PaintedButton(String s, Action2 action)
    {
        super(s, action);
    }

    public final void draw(Graphics g2, int i, int j)
    {
        GameScreen.iconSprite.drawCell(1, i, j, 0, 3, g2);
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("bke");
    }

    public static void staticSuperCleaningRoutine()
    {
    }
}
