/*
 * Sets Board.focus to the target's tile, found by dividing the pixel position by the tile size. It
 * then scrolls the board to Board.defaultFocus instead of the target. Unlike ScrollToAction, it
 * leaves the player's step count unchanged.
 */
package unnamed;

import calrarel.CalraRel;

final class ScrollToDefaultAction implements Action4 {
	
	private Board board;
	private final Target target;
	
	static {
		CalraRel.classLoaded("clt");
	}
	
	ScrollToDefaultAction(Board board, Target target) {
		this.board = board;
		this.target = target;
	}
	
	public final void execute() {
		Board.focus.x = target.pixelX / BattleManager.tileSize;
		Board.focus.y = target.pixelY / BattleManager.tileSize;
		Board.scrollToDefault(board, (byte) 1, Board.defaultFocus);
	}
	
	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("clt");
	}

	public static void staticSuperCleaningRoutine() {}
	
}
