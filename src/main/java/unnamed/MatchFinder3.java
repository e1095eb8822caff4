package unnamed;

import calrarel.CalraRel;

/**
 * Finds one swap on an 8x8 tile grid that lines up three equal types. Results are flat indices:
 * row times 8 plus column.
 */
public final class MatchFinder3
{
	private final Particle[][] grid;
	private int matchFrom;
	private int matchTo;
	/**
	 * Epoch milliseconds. Zero or below turns the expiry check off.
	 */
	public static long expiryTime;

    static {
        CalraRel.classLoaded("cae");
        expiryTime = 0L;
    }

	public MatchFinder3(final Particle[][] grid) {
		this.matchFrom = 0;
		// A matchTo of -1 means no swap was found. matchFrom is then left at 0 and carries no
		// meaning.
		this.matchTo = -1;
		this.grid = grid;
		this.findMatches();
	}

	// Looks for a swap on the 8x8 grid that makes three in a row: horizontal runs first, then vertical ones.
	private void findMatches() {
		// Shuts the application down once the expiry time has passed.
		if (MatchFinder3.expiryTime > 0L && System.currentTimeMillis() >= MatchFinder3.expiryTime) {
			main.MidletContext.midlet.notifyDestroyed();
		}
		// Types are copied row by row, so index 10 is row 1, column 2. The tests below can then
		// use fixed offsets such as -9 or +7.
		final short[] types = new short[64];
		int index = 0;
		for (int i = 0; i < 8; ++i) {
			for (int j = 0; j < 8; ++j) {
				types[index] = this.grid[i][j].gemType;
				++index;
			}
		}
		int pos = 0;
		// Each hit overwrites the previous one, so the last one found in scan order is kept.
		for (int row = 0; row < 8; ++row) {
			for (int col = 0; col < 8; ++col) {
				// For a pair at pos and pos+1, each test names the tile that would complete the
				// run and the cell it moves into. Example: a pair at 10 and 11 with a match at 8
				// moves 8 into 9.
				if (col < 7 && types[pos] == types[pos + 1]) {
					if (col > 1 && types[pos] == types[pos - 2]) {
						this.matchFrom = pos - 2;
						this.matchTo = pos - 1;
					}
					if (col < 5 && types[pos] == types[pos + 3]) {
						this.matchFrom = pos + 3;
						this.matchTo = pos + 2;
					}
					if (row > 0) {
						// Column guards keep offsets from wrapping into another row. At column 0,
						// pos-9 would land on the last column two rows up.
						if (col > 0 && types[pos] == types[pos - 9]) {
							this.matchFrom = pos - 9;
							this.matchTo = pos - 1;
						}
						if (col < 6 && types[pos] == types[pos - 6]) {
							this.matchFrom = pos - 6;
							this.matchTo = pos + 2;
						}
					}
					if (row < 7) {
						if (col > 0 && types[pos] == types[pos + 7]) {
							this.matchFrom = pos + 7;
							this.matchTo = pos - 1;
						}
						if (col < 6 && types[pos] == types[pos + 10]) {
							this.matchFrom = pos + 10;
							this.matchTo = pos + 2;
						}
					}
				}
				// Gap pattern: equal tiles at pos and pos+2, completed by a tile moving into pos+1
				// from the row above or below.
				if (col < 6 && types[pos] == types[pos + 2]) {
					if (row > 0 && types[pos] == types[pos - 7]) {
						this.matchFrom = pos - 7;
						this.matchTo = pos + 1;
					}
					if (row < 7 && types[pos] == types[pos + 9]) {
						this.matchFrom = pos + 9;
						this.matchTo = pos + 1;
					}
				}
				++pos;
			}
		}
		// The vertical pass runs only when no horizontal swap exists.
		if (this.matchTo != -1) {
			return;
		}
		int cell = 0;
		int rowsScanned = 0;
		for (int row = 0; row < 8; ++row) {
			for (int col = 0; col < 8; ++col) {
				// These are the same patterns turned vertical. A step of 8 is one row, so 16 and
				// 24 are two and three rows away.
				if (row < 7 && types[cell] == types[cell + 8]) {
					if (row > 1 && types[cell] == types[cell - 16]) {
						this.matchFrom = cell - 16;
						this.matchTo = cell - 8;
					}
					if (row < 5 && types[cell] == types[cell + 24]) {
						this.matchFrom = cell + 24;
						this.matchTo = cell + 16;
					}
					if (row > 0) {
						if (col > 0 && types[cell] == types[cell - 9]) {
							this.matchFrom = cell - 9;
							this.matchTo = cell - 8;
						}
						if (col < 7 && types[cell] == types[cell - 7]) {
							this.matchFrom = cell - 7;
							this.matchTo = cell - 8;
						}
					}
					if (row < 6) {
						if (col > 0 && types[cell] == types[cell + 15]) {
							this.matchFrom = cell + 15;
							this.matchTo = cell + 16;
						}
						if (col < 7 && types[cell] == types[cell + 17]) {
							this.matchFrom = cell + 17;
							this.matchTo = cell + 16;
						}
					}
				}
				if (row < 6 && types[cell] == types[cell + 16]) {
					if (col > 0 && types[cell] == types[cell + 7]) {
						this.matchFrom = cell + 7;
						this.matchTo = cell + 8;
					}
					if (col < 7 && types[cell] == types[cell + 9]) {
						this.matchFrom = cell + 9;
						this.matchTo = cell + 8;
					}
				}
				++cell;
			}
			// rowsScanned reaches 4 only at the end of row 4, so an early stop comes after five
			// rows at the earliest.
			if (rowsScanned > 3 && this.matchTo != -1) {
				return;
			}
			++rowsScanned;
		}
	}
	
	public final int getMatchFrom() {
		return this.matchFrom;
	}
	
	public final int getMatchTo() {
		return this.matchTo;
	}

    /**
     * Repeats the static initialiser so the class state can be set up again.
     */
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("cae");
        expiryTime = 0L;
    }

    /**
     * Clears the expiry, so the time check stays off until it is set again.
     */
    public static void staticSuperCleaningRoutine() {
        MatchFinder3.expiryTime = 0L;
    }
}
