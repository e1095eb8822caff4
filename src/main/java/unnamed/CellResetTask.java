package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

final class CellResetTask implements Command3, Runnable {
	private static boolean running;

	static {
		CalraRel.classLoaded("dch");
		running = false;
	}

	/**
	 * Ignored while a reset thread is running; run sets and clears the flag.
	 */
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
			if (utile.kind == 2) {
				utile.frame = 123;
			} else {
				utile.frame = 37;
			}
			utile.dirty = false;
			// Keeps the shared cell array in step, row-major: x 3, y 2 on width 10 is index 23.
			GameState4.cellValues[utile.y * GameState4.mapWidth + utile.x] = (short) utile.frame;
			PacketSender3.getInstance().sendUpdate(owner, i, 100);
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
