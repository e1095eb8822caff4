/*
 * Menu entry created with its label and the value 12; drawLabel paints catalog icon 62 at the
 * given position.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

final class SpriteWidget
extends MenuItem4
{
	static {
		CalraRel.classLoaded("cpz");
	}

	SpriteWidget(String label) {
		super(label, 12);
	}

	public final void drawLabel(Graphics g, int x, int y)
	{
		Catalog2.drawIcon(g, 62, x, y, 3);
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("cpz");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
