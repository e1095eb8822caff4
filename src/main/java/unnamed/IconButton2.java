/*
 * Menu item that draws an icon instead of text: paint looks up a sprite in Catalog3 by the stored
 * record's id and draws it at the given position.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

final class IconButton2 extends MenuItem {
	private final ItemRecord iconSource;

	static {
		CalraRel.classLoaded("bes");
	}

	public IconButton2(String text, Action action, ItemRecord iconSource) {
		super(text, action);
		this.iconSource = iconSource;
	}

	public final void paint(Graphics g, int x, int y) {
		Sprite sprite = Catalog3.getSprite(iconSource.id);
		sprite.draw(g, 7, x, y, 3);
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bes");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
