/*
 * Menu item whose paint draws an icon image, loaded once at construction at 24 by 24; MenuItem3
 * keeps the text and the task.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import calrarel.CalraRel;

final class IconMenuItem8 extends MenuItem3 {
	private final Image image;

	static {
		CalraRel.classLoaded("ddz");
	}

	public IconMenuItem8(String icon, String text, Command3 task) {
		super(text, task);
		this.image = GameState4.loadImage(icon, 24, 24);
	}

	public final void paint(Graphics g, int x, int y) {
		// Anchor 3 is HCENTER plus VCENTER, so (x, y) is the icon's centre; transform 0 draws the
		// region without rotation or mirroring.
		g.drawRegion(this.image, 0, 0, this.image.getWidth(), this.image.getHeight(), 0, x,
				y, 3);
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("ddz");
	}

	public static void staticSuperCleaningRoutine() {}
}
