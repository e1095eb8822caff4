/*
 * Resets the player's step count and converts the target's pixel position to tile coordinates for
 * Board.focus. It then scrolls the board to the target: pixelX 96 with tileSize 16 gives focus x
 * 6.
 */
package unnamed;

import calrarel.CalraRel;

final class ScrollToAction implements Action4 {
	
	private Board board;
	private final Target target;
	
	static {
		CalraRel.classLoaded("clz");
	}
	
	ScrollToAction(Board board, Target target) {
		this.board = board;
		this.target = target;
	}
	
	public final void execute() {
		main.session.player.steps = 0;
		Board.focus.x = target.pixelX / BattleManager.tileSize;
		Board.focus.y = target.pixelY / BattleManager.tileSize;
		Board.scrollToTarget(board, target);
	}
	
	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("clz");
	}

	public static void staticSuperCleaningRoutine() {}
	
}
