/*
 * Menu button for a map tile with the same icon painting as UnitDetailsButton. Its info lines
 * differ: a category prefix goes before the name, and the position line has no label. Here the HUD
 * is cleared before the tile is selected, and all four lines are written only in the HUD's active
 * mode.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

final class UnitInfoButton extends MenuItem3 {
	private final MapTile unit;
	private final byte mode;

	static {
		CalraRel.classLoaded("cfh");
	}

	UnitInfoButton(GameEngine controller, String text, Command3 action, MapTile unit, byte mode) {
		super(text, action);
		this.unit = unit;
		this.mode = mode;
	}

	public final void paint(Graphics g, int x, int y) {
		Catalog2.drawObject(g, unit.imageId, x + Hud3.cellSize / 2, y + Hud3.cellSize / 2, 3);
	}

	public final void onActivate() {
		if (mode == Hud3.activeMode) {
			Hud3.clearInfo();
			GameEngine.select(unit);
			String s = "";
			// Categories 20, 10, 40 and 50 each get their own prefix; any other category gets
			// none.
			if (unit.category == 20) {
				s = Strings3.prefix20;
			} else if (unit.category == 10) {
				s = Strings3.prefix10;
			} else if (unit.category == 40) {
				s = Strings3.prefix40;
			} else if (unit.category == 50) {
				s = Strings3.prefix50;
			}
			Hud3.addLine(new StringBuffer().append(s).append(Catalog2.objectName(unit.imageId)).toString());
			// formatPosition gets true here; the tile position is the pixel position divided by
			// tileSize, rounded toward zero.
			Hud3.addLine(main.Navigator.formatPosition(unit.x / GameState4.tileSize, unit.y / GameState4.tileSize,
					true));
			Hud3.addLine(new StringBuffer().append(Strings3.areaLabel).append(GameState4.state).toString());
			Hud3.addLine(new StringBuffer().append(Strings3.distanceLabel).append(GameEngine.selectionText).toString());
		}
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("cfh");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
