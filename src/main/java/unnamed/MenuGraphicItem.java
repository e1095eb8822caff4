/*
 * Menu entry that draws a sprite, found by its item data's id, in place of text. The name and
 * action are passed to MenuItem3.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

final class MenuGraphicItem extends MenuItem3 {
	
	private final ItemData4 itemData;

	static {
		CalraRel.classLoaded("cmu");
	}
	
	public MenuGraphicItem(String name, Action4 action, ItemData4 itemData) {
		super(name, action);
		this.itemData = itemData;
	}
	
	public void paint(Graphics g, int x, int y) {
		// The sprite is looked up again on every paint call.
		Schedule.getSprite(itemData.id).paint(g, 7, x, y, 3);
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("cmu");
	}

	public static void staticSuperCleaningRoutine() {}

}
