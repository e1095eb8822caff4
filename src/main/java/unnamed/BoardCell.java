/*
 * A menu entry for one board item: draw paints the item centered in a cell of Hud2.cellSize, and
 * onSelect fills the Hud2 panel with the item's details. Both methods pick the item the same way.
 * They use the stored tile, but if its id is -1 they use Catalog.get(index2) instead. If the
 * chosen item's id is still -1, it is neither drawn nor described.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

final class BoardCell extends MenuItem2 {
	private ItemInfo tile;
	private short index2;
	private int playerId;
	private int flag;

	static {
		CalraRel.classLoaded("bpl");
	}

	public BoardCell(MenuController2 menu, String text, PendingAction3 action, ItemInfo tile, short index2, int playerId, int flag) {
		super(text, action);
		this.tile = tile;
		this.index2 = index2;
		this.playerId = playerId;
		this.flag = flag;
	}
	/**
	 * Acts only while the HUD is visible and on this cell's player page. The chosen item becomes
	 * the menu's current item before the panel is cleared, and the lines are then added in a fixed
	 * order.
	 */
	public final void onSelect() {
		if (Hud2.visible&&this.playerId==Hud2.currentPage) {
			ItemInfo description = this.tile;
			if (this.tile.id == -1) {
				description=Catalog.get(this.index2);
			}
			if (description.id != -1) {
				MenuController2.setItem(description);
				Hud2.clear();
				Hud2.addLine(description.title);
				// A flag of -1 adds a location line built from the item's first two coords. Items
				// of kind -1 are treated as a Card, and the cast is what reaches their name.
				if (this.flag == -1) {
					Hud2.addLine(main.game.cellLabel(description.coords[0], description.coords[1], false));
				}
				if (description.kind==-1) {
					Hud2.addLine(Strings2.prefixes[0]+((Card)description).name);
				}
				Hud2.addLine(Strings2.ownerLabel+main.app.localPlayer.name);
				if (MenuController2.showStats) {
					Hud2.addLine(Strings2.gold+main.app.localPlayer.stats[3]+" "+Strings2.suffix());
				}
			}
		}
	}
	/**
	 * x and y are the cell's top-left corner, and the item is anchored at the cell's center; for
	 * example, with cellSize 24 and a corner at (10,10), it is drawn at (22,22).
	 */
	public final void draw(Graphics g, int x, int y) {
		ItemInfo description = this.tile;
		if (this.tile.id == -1) {
			description=Catalog.get(this.index2);
		}
		if (description.id != -1) {
			description.draw(g, x+Hud2.cellSize/2, y+Hud2.cellSize/2, Graphics.HCENTER | Graphics.VCENTER);
		}
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bpl");
	}

	public static void staticSuperCleaningRoutine() {}
}
