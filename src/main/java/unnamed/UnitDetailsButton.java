/*
 * Menu button for a map tile. It paints the tile's object at the centre of its cell. When its mode
 * is the HUD's active mode, it selects the tile and writes the tile's name, location, area state
 * and selection text into the HUD.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

final class UnitDetailsButton extends MenuItem3 {
	private final MapTile unit;
	private final byte mode;

	static {
		CalraRel.classLoaded("cfk");
	}

	UnitDetailsButton(GameEngine controller, String text, Command3 action, MapTile unit, byte mode) {
		super(text, action);
		this.unit = unit;
		this.mode = mode;
	}

	public final void paint(Graphics g, int x, int y) {
		Catalog2.drawObject(g, unit.imageId, x + Hud3.cellSize / 2, y + Hud3.cellSize / 2, 3);
	}

	public final void onActivate() {
		if (mode == Hud3.activeMode) {
			GameEngine.select(unit);
			Hud3.clearInfo();
			Hud3.addLine(new StringBuffer().append("").append(Catalog2.objectName(unit.imageId)).toString());
			// Pixel coordinates become tile coordinates by integer division; for example, x 100
			// with tileSize 16 gives column 6.
			Hud3.addLine(new StringBuffer().append(Strings3.locationLabel).append(main.Navigator.formatPosition(unit.x / GameState4.tileSize, unit.y / GameState4.tileSize,
					false)).toString());
			Hud3.addLine(new StringBuffer().append(Strings3.areaLabel).append(GameState4.state).toString());
			Hud3.addLine(new StringBuffer().append(Strings3.distanceLabel).append(GameEngine.selectionText).toString());
		}
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("cfk");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
