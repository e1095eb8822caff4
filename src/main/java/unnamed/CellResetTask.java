/*
 * Resets every plot in LandMapScreen.plots on a background thread. Each plot gets a tile code
 * chosen by its variant and has its water flag cleared. The code is then written into the shared
 * GameState4.tiles grid and reported with sendAction. While a pass runs, the static running flag
 * makes execute2 return without starting another.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

final class CellResetTask implements Command3, Runnable {
	private static boolean running;

	static {
		CalraRel.classLoaded("dch");
		running = false;
	}

	public final void execute2() {
		if (running) {
			return;
		}
		new Thread(this).start();
	}

	public final void run() {
		CellResetTask.running = true;

		final int owner = LandMapScreen.ownerId;
		final Vector plots = LandMapScreen.plots;
		for (int i = 0; i < plots.size(); i++) {
			final PlayerUnit utile = (PlayerUnit) plots.elementAt(i);
			// Variant 2 plots take code 123, and every other variant takes 37.
			if (utile.variant == 2) {
				utile.tileCode = 123;
			} else {
				utile.tileCode = 37;
			}
			utile.needsWater = false;
			// The grid is row-major with mapWidth columns, so on a map 10 wide the tile at x 3, y
			// 2 is slot 2 * 10 + 3 = 23.
			GameState4.tiles[utile.tileY * GameState4.mapWidth + utile.tileX] = (short) utile.tileCode;
			PacketSender3.getInstance().sendAction(owner, i, 100);
		}

		CellResetTask.running = false;
		main.Navigator.showMessage(Texts.cellTexts[1][0]);
	}

	public static void staticClinitSuperClone() {
		calrarel.CalraRel.classLoaded("dch");
		CellResetTask.running = false;
	}

	public static void staticSuperCleaningRoutine() {
		CellResetTask.running = false;
	}
}
