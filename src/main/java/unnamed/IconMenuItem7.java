/*
 * A menu entry that keeps the label and action of its MenuItem3 base but paints the sprite looked
 * up by its EntryRecord's id. The sprite is drawn at the given position with the fixed arguments 7
 * and 3.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

final class IconMenuItem7 extends MenuItem3 {
	private final EntryRecord icon;

	static {
		CalraRel.classLoaded("dcg");
	}

	public IconMenuItem7(String label, Command3 action, EntryRecord icon) {
		super(label, action);
		this.icon = icon;
	}

	public final void paint(Graphics graphics, int x, int y) {
		Catalog2.getUnitSprite(this.icon.id).draw(graphics, 7, x, y, 3);
	}

	public static void staticClinitSuperClone() {
		calrarel.CalraRel.classLoaded("dcg");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
