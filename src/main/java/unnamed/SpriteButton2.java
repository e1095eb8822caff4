/*
 * Menu item built from a label and an action. Its paint ignores the label and draws frame 1 of the
 * board icon sheet at the given point.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

final class SpriteButton2 extends MenuItem3
{

	static
	{
		CalraRel.classLoaded("cbf");
	}

        SpriteButton2(String s, Action4 action2)
	{
                super(s, action2);
        }

        public final void paint(Graphics g, int x, int y)
	{
                Board.icons.drawFrame(1, x, y, 0, 3, g);
        }

	public static void staticClinitSuperClone()
	{
		CalraRel.classLoaded("cbf");
	}

	public static void staticSuperCleaningRoutine()
	{
	}
}
