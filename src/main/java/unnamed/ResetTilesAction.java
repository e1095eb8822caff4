/*
 * Resets every Board target on a background thread. Kind 2 targets get value 123 and all others
 * 37. Each target is marked inactive, written into BattleManager.cells and refreshed, and a
 * message is shown once the loop ends.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

final class ResetTilesAction implements Action4, Runnable {

	static {
		CalraRel.classLoaded("cmv");
	}

	public void execute() {
		new Thread(this).start();
	}

	public void run() {
		int boardIndex = Board.boardId;
		final Vector targets = Board.targets;
		for (int i = 0; i < targets.size(); i++) {
			final Target target = (Target) targets.elementAt(i);
			if (target.kind == 2)
				target.value = 123;
			else target.value = 37;
			target.active = false;
			// Cells are stored row by row: with width 10, x 3 and y 2 the index is 23.
			BattleManager.cells[target.y * BattleManager.width + target.x] = (short) target.value;
			Commands.getInstance().refreshCell(boardIndex, i, 100);
		}
		main.app.showMessage(ResourceStrings.farmProgressMessages[1][0]);
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("cmv");
	}

	public static void staticSuperCleaningRoutine() {}

}
