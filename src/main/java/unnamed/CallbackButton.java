/*
 * A menu entry that hands its drawing to a SpriteFrame7 instead of drawing itself. It is built
 * either around a Command3 action or around a numeric id.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

final class CallbackButton extends MenuItem3 {
	private SpriteFrame7 painter;

	public CallbackButton(final String label, final Command3 action, final SpriteFrame7 painter) {
		super(label, action);
		this.painter = painter;
	}

	public CallbackButton(final String label, final int id, final SpriteFrame7 painter) {
		// The id form passes a fixed type of 6 to the superclass along with the id.
		super(label, 6, id);
		this.painter = painter;
	}

	@Override
	public final void paint(final Graphics g, final int x, final int y) {
		this.painter.paint(g, x, y);
	}

	static {
		CalraRel.classLoaded("ces");
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("ces");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
