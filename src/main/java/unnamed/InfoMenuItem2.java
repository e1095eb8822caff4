/*
 * Menu item bound to an index into Catalog2.entries. paint draws that entry centred in a Hud3
 * cell. onActivate fills Hud3 with the entry's details, but only when the entry is Hud3's selected
 * one and info is enabled.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

final class InfoMenuItem2 extends MenuItem3 {
	private final int index;

	static {
		CalraRel.classLoaded("deb");
	}

	public InfoMenuItem2(String text, Command3 task, int index) {
		super(text, task);
		this.index = index;
	}

	public final void paint(Graphics g, int x, int y) {
		// Adding half of Hud3.cellSize to x and y, together with anchor 3, centres the drawing in
		// the cell.
		Catalog2.entries[this.index].draw(g, 7, x + Hud3.cellSize / 2, y + Hud3.cellSize / 2, 3);
	}

	public final void onActivate() {
		// Both conditions must hold; otherwise activation leaves the existing Hud3 lines in place.
		if(this.index == Hud3.selectedIndex && Hud3.infoEnabled) {
			Hud3.clearLines();
			Hud3.addLine(Catalog2.entries[this.index].name + "(" + Catalog2.entries[this.index].level + Strings3.levelSuffix + ")");
			Hud3.addLine(Strings3.positionLabel
					+ main.Navigator.formatPosition(Catalog2.entries[this.index].position[0], Catalog2.entries[this.index].position[1],
							false));
			Hud3.addLine(Strings3.fieldLabels[2] + ": " + Catalog2.entries[this.index].detail);
			// Only linked entries look up their linkId with LandMapScreen.findToolById to add a
			// link line.
			if(Catalog2.entries[this.index].linked) {
				SpriteFrame7 linkedFrame = LandMapScreen
						.findToolById(Catalog2.entries[this.index].linkId);
				Hud3.addLine(Strings3.linkLabel + ": " + linkedFrame.label);
			}

			Hud3.addLine(Strings3.statusLabel + ": " + main.Navigator.formatStatus(Catalog2.entries[this.index].status));
			Hud3.addLine(GameEngine.statusLine());
		}
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("deb");
	}

	public static void staticSuperCleaningRoutine() {}
}
