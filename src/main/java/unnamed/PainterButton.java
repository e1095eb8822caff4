/*
 * Menu item whose label is drawn by a supplied Entry painter instead of text. Both constructors
 * store the painter; the int form passes 6 and the action id to MenuItem2.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

final class PainterButton extends MenuItem2 {
	private Entry painter;

	static {
		CalraRel.classLoaded("cuf");
	}

	public PainterButton(String label, Action3 action, Entry painter) {
		super(label, action);
		this.painter = painter;
	}

	public PainterButton(String label, int actionId, Entry painter) {
		super(label, 6, actionId);
		this.painter = painter;
	}

	/**
	 * Overrides label drawing to delegate to the painter, so a null painter makes drawing throw.
	 */
	public final void drawLabel(Graphics g, int x, int y) {
		this.painter.draw(g, x, y);
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("cuf");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
