/*
 * Holds a rectangle of a loaded image in unscaled units and draws it scaled by BaseView.l,
 * untransformed, at the given anchor point.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public final class ImageRegion {

	public short index;

	public short imageId;

	public short srcX;

	public short srcY;

	public short width;

	public short height;

	static {
		CalraRel.classLoaded("bac");
	}

	public final void draw(final Graphics g, final int x, final int y, final int anchor) {
		// For example, srcX 10 with BaseView.l 2 reads from source x 20.
		g.drawRegion(NetworkUtil.a((int) imageId).a_3, srcX
				* BaseView.l, srcY * BaseView.l, width
				* BaseView.l, height * BaseView.l, 0, x, y,
				anchor);
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bac");
	}

	public static void staticSuperCleaningRoutine() {
	}

}
