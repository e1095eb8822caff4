/*
 * Sends one cell action for the stored coordinates and then clears Hud3.busy. X is cast to short
 * and Y to byte when sent, so Y must fit a byte.
 */
package unnamed;

import calrarel.CalraRel;

final class CellSetTask implements Command3 {
	private final int cellX;
	private final int cellY;

	static {
		CalraRel.classLoaded("dco");
	}

	CellSetTask(int cellX, int cellY, int mode) {
		this.cellX = cellX;
		this.cellY = cellY;
	}

	public final void execute2() {
		PacketSender3.getInstance().sendCellAction((short) this.cellX, (byte) this.cellY, 1);
		Hud3.busy = false;
	}

	public static void staticClinitSuperClone() {
		calrarel.CalraRel.classLoaded("dco");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
