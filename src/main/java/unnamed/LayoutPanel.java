/*
 * Layout entry that picks a random board position. Root mode places it to the right of the board
 * rows. Other modes keep the refreshed position unless BattleManager reports it occupied, and then
 * fall back to the same random placement.
 */
package unnamed;

import calrarel.CalraRel;

public final class LayoutPanel extends LayoutBase {
	public static int count;
	public static Command2 cachedPosition;

	static {
		CalraRel.classLoaded("cft");
		count = 0;
	}

	public LayoutPanel(int index, byte type) {
		super(index, type);
		this.mode = 0;
		this.row = 0;
		// count tallies constructions and is reset to zero by both static routines.
		++count;
	}

	public final void layout() {
		this.position = new Command2();
		if (this.mode == MODE_ROOT) {
			// With Board.rows at 10, the base x is 13*24 = 312 plus computeOffset; y is 72 plus
			// randomInt(24) times 4, so a draw of 5 gives 92.
			this.position.x = ((Board.rows + 3) * 24 + (computeOffset()));
			this.anchorX = this.position.x;
			this.posX = this.position.x;
			this.position.y = 72 + (Downloader.randomInt(24) << 2);
			this.anchorY = this.position.y;
			this.posY = this.position.y;
		} else {
			refreshPosition();
			if (!BattleManager.isFree(this.posX, this.posY)) {
				this.position = new Command2((Board.rows + 3) * 24 + (computeOffset()), 72 + (Downloader.randomInt(24) << 2));
			}
			this.anchorX = this.position.x;
			this.posX = this.anchorX;
			this.anchorY =this.position. y;
			this.posY = this.anchorY;
		}
	}

	/** Random horizontal offset, in steps of 4, within the free part of the board. */
	private static int computeOffset() {
		// With boardSize 40, cols 10 and rows 10, the random range is 15*6 = 90, and the draw is
		// then multiplied by 4.
		return Downloader.randomInt((BattleManager.boardSize - Board.cols - Board.rows - 5) * 6) << 2;
	}

	public final void setPosition(Command2 target) {
		this.position = new Command2(target.x - 48 + computeOffset(), target.y - 48 + (Downloader.randomInt(24) << 2));
	}

	public final void reset() {
		super.reset();
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("cft");
		count = 0;
	}

	public static void staticSuperCleaningRoutine() {
		count = 0;
		cachedPosition = null;
	}
}
