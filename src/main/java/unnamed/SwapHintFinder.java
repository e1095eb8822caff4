/*
 * Finds one swap of neighbouring cells on an 8x8 board that lines up three equal types. It stores
 * the cell to move in matchFrom and its target in matchTo, and leaves matchTo at -1 when no swap
 * is found. The constructor flattens the board in row order and tries row patterns first,
 * returning on any hit. Otherwise it tries column patterns. Each later hit overwrites an earlier
 * one.
 */
package unnamed;

import main.GameMidlet;

import calrarel.CalraRel;

public final class SwapHintFinder {

	/**
	 * The board must be at least 8 by 8 with non-null cells; only each cell's a_5 type is read.
	 */
	private final Cell3[][] board;

	private int matchFrom;

	private int matchTo;

	/**
	 * Zero turns off the expiry check; the value is shared by the whole process and the cleaning
	 * routine resets it.
	 */
	public static long expireTime;

	static {
		CalraRel.classLoaded("b");
		expireTime = 0L;
	}

	public SwapHintFinder(final Cell3[][] board) {
		this.matchFrom = 0;
		this.matchTo = -1;
		this.board = board;
		findMatches();
	}

	private void findMatches() {
		// Shut the application down once the expiry time has passed
		if (SwapHintFinder.expireTime > 0L && System.currentTimeMillis() >= SwapHintFinder.expireTime) {
			GameMidlet.h.notifyDestroyed();
		}

		// The index is row * 8 + col, so ±8 moves one row and ±1 moves one column.
		final short[] types = new short[64];

		{
			int index = 0;

			for (int row = 0; row < 8; row++) {
				for (int col = 0; col < 8; col++) {
					types[index++] = board[row][col].a_5;
				}
			}
		}

		// Horizontal pairs and gaps
		int index = 0;

		for (int row = 0; row < 8; row++) {
			for (int col = 0; col < 8; col++) {
				if (col < 7) {
					// Example: a pair at 19 and 20 with the same type at 17 gives from 17 and to
					// 18, which makes a run at 18, 19, 20.
					if (types[index] == types[index + 1]) {
						if (col > 1 && types[index] == types[index - 2]) {
							matchFrom = index - 2;
							matchTo = index - 1;
						}
						if (col < 5 && types[index] == types[index + 3]) {
							matchFrom = index + 3;
							matchTo = index + 2;
						}

						if (row > 0) {
							if (col > 0 && types[index] == types[index - 9]) {
								matchFrom = index - 9;
								matchTo = index - 1;
							}
							if (col < 6 && types[index] == types[index - 6]) {
								matchFrom = index - 6;
								matchTo = index + 2;
							}
						}
						if (row < 7) {
							if (col > 0 && types[index] == types[index + 7]) {
								matchFrom = index + 7;
								matchTo = index - 1;
							}
							if (col < 6 && types[index] == types[index + 10]) {
								matchFrom = index + 10;
								matchTo = index + 2;
							}
						}
					}
				}
				// Gap pattern: when index and index+2 match, the middle cell must be filled from
				// the row above or below.
				if (col < 6 && types[index] == types[index + 2]) {
					if (row > 0 && types[index] == types[index - 7]) {
						matchFrom = index - 7;
						matchTo = index + 1;
					}
					if (row < 7 && types[index] == types[index + 9]) {
						matchFrom = index + 9;
						matchTo = index + 1;
					}
				}
				index++;
			}
		}

		if (matchTo != -1) {
			return;
		}

		// Vertical pairs and gaps
		index = 0;

		int counter = 0;

		for (int i = 0; i < 8; i++) {
			for (int j = 0; j < 8; j++) {
				// The same patterns turned on their side: a pair at index and index+8 is extended
				// from two rows away or from a diagonal.
				if (i < 7 && types[index] == types[index + 8]) {
					if (i > 1 && types[index] == types[index - 16]) {
						matchFrom = index - 16;
						matchTo = index - 8;
					}
					if (i < 5 && types[index] == types[index + 24]) {
						matchFrom = index + 24;
						matchTo = index + 16;
					}
					if (i > 0) {
						if (j > 0 && types[index] == types[index - 9]) {
							matchFrom = index - 9;
							matchTo = index - 8;
						}
						if (j < 7 && types[index] == types[index - 7]) {
							matchFrom = index - 7;
							matchTo = index - 8;
						}
					}
					if (i < 6) {
						if (j > 0 && types[index] == types[index + 15]) {
							matchFrom = index + 15;
							matchTo = index + 16;
						}
						if (j < 7 && types[index] == types[index + 17]) {
							matchFrom = index + 17;
							matchTo = index + 16;
						}
					}
				}
				if (i < 6 && types[index] == types[index + 16]) {
					if (j > 0 && types[index] == types[index + 7]) {
						matchFrom = index + 7;
						matchTo = index + 8;
					}
					if (j < 7 && types[index] == types[index + 9]) {
						matchFrom = index + 9;
						matchTo = index + 8;
					}
				}
				++index;
			}
			// If a hit exists, the scan stops after the fifth row is done; otherwise it covers all
			// rows.
			if (counter > 3 && matchTo != -1) {
				return;
			}
			++counter;
		}
	}

	/**
	 * This is 0 when no swap was found, so check getMatchTo for -1 first.
	 */
	public final int getMatchFrom() {
		return matchFrom;
	}

	public final int getMatchTo() {
		return matchTo;
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("b");
		expireTime = 0L;
	}

	public static void staticSuperCleaningRoutine() {
		expireTime = 0L;
	}

}
