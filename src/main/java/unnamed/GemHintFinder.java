/*
 * Finds one swap on an 8×8 board that would line up three tiles of the same kind. The constructor
 * copies each tile's kind into a 64-entry row-major array (index = row * 8 + col) and scans it at
 * once, so a finder reflects the board only as it was when built. getHintFrom gives the tile to
 * move and getHintTo the adjacent cell it moves into. Horizontal patterns are tried first, and the
 * vertical scan runs only if none matched; within a scan, each later match overwrites an earlier
 * one.
 */
package unnamed;

import calrarel.CalraRel;

public final class GemHintFinder {
    /**
     * Read only while the constructor runs; it must be at least 8×8 with non-null tiles, or the
     * copy throws.
     */
    private final GemTile[][] tiles;
    private int hintFrom = 0;
    /**
     * Stays -1, with hintFrom at 0, when no pattern matches.
     */
    private int hintTo = -1;
    /**
     * Wall-clock deadline in milliseconds, checked at the start of each search; 0 turns the check
     * off.
     */
    public static long expiryTime;

    static {
        CalraRel.classLoaded("sc");
        expiryTime = 0L;
    }

    public GemHintFinder(GemTile[][] tiles) {
        this.tiles = tiles;
        this.findHint();
    }

    private void findHint() {
        // Quit the application once the configured expiry time has passed
        if (expiryTime > 0L && System.currentTimeMillis() >= expiryTime) {
            main.app.midlet.notifyDestroyed();
        }
        // Flattening turns neighbours into fixed offsets: ±1 along a row, ±8 down a column, -9/-7
        // for the diagonals above and +7/+9 for those below.
        short[] kinds = new short[64];
        int index = 0;
        int row;
        int col;
        for (row = 0; row < 8; ++row) {
            for (col = 0; col < 8; ++col) {
                kinds[index] = this.tiles[row][col].kind;
                ++index;
            }
        }
        // Horizontal pairs and gaps first; vertical ones only if nothing was found
        index = 0;
        for (row = 0; row < 8; ++row) {
            for (col = 0; col < 8; ++col) {
                // Pair at index and index+1. Example: row 2, col 3 is index 19; if index 17
                // matches as well, moving 17 into 18 lines up 18, 19 and 20. The col and row
                // guards keep each offset on the board and inside the intended row.
                if (col < 7 && kinds[index] == kinds[index + 1]) {
                    if (col > 1 && kinds[index] == kinds[index - 2]) {
                        this.hintFrom = index - 2;
                        this.hintTo = index - 1;
                    }
                    if (col < 5 && kinds[index] == kinds[index + 3]) {
                        this.hintFrom = index + 3;
                        this.hintTo = index + 2;
                    }
                    if (row > 0) {
                        // A tile diagonally above or below the cell just left of the pair
                        // (index-1) or just right of it (index+2) can move into that cell.
                        if (col > 0 && kinds[index] == kinds[index - 9]) {
                            this.hintFrom = index - 9;
                            this.hintTo = index - 1;
                        }
                        if (col < 6 && kinds[index] == kinds[index - 6]) {
                            this.hintFrom = index - 6;
                            this.hintTo = index + 2;
                        }
                    }
                    if (row < 7) {
                        if (col > 0 && kinds[index] == kinds[index + 7]) {
                            this.hintFrom = index + 7;
                            this.hintTo = index - 1;
                        }
                        if (col < 6 && kinds[index] == kinds[index + 10]) {
                            this.hintFrom = index + 10;
                            this.hintTo = index + 2;
                        }
                    }
                }
                // Gap pattern X _ X: a matching tile directly above or below the gap at index+1
                // completes the row.
                if (col < 6 && kinds[index] == kinds[index + 2]) {
                    if (row > 0 && kinds[index] == kinds[index - 7]) {
                        this.hintFrom = index - 7;
                        this.hintTo = index + 1;
                    }
                    if (row < 7 && kinds[index] == kinds[index + 9]) {
                        this.hintFrom = index + 9;
                        this.hintTo = index + 1;
                    }
                }
                ++index;
            }
        }
        if (this.hintTo != -1) {
            return;
        }
        index = 0;
        int scannedRows = 0;
        for (row = 0; row < 8; ++row) {
            for (col = 0; col < 8; ++col) {
                // The same patterns turned vertical, stepping by 8. Example: row 1, col 4 is index
                // 12; if 12 and 20 are equal and 3 (row 0, col 3) matches, moving 3 into 4 lines
                // up 4, 12 and 20.
                if (row < 7 && kinds[index] == kinds[index + 8]) {
                    if (row > 1 && kinds[index] == kinds[index - 16]) {
                        this.hintFrom = index - 16;
                        this.hintTo = index - 8;
                    }
                    if (row < 5 && kinds[index] == kinds[index + 24]) {
                        this.hintFrom = index + 24;
                        this.hintTo = index + 16;
                    }
                    if (row > 0) {
                        if (col > 0 && kinds[index] == kinds[index - 9]) {
                            this.hintFrom = index - 9;
                            this.hintTo = index - 8;
                        }
                        if (col < 7 && kinds[index] == kinds[index - 7]) {
                            this.hintFrom = index - 7;
                            this.hintTo = index - 8;
                        }
                    }
                    if (row < 6) {
                        if (col > 0 && kinds[index] == kinds[index + 15]) {
                            this.hintFrom = index + 15;
                            this.hintTo = index + 16;
                        }

                        if (col < 7 && kinds[index] == kinds[index + 17]) {
                            this.hintFrom = index + 17;
                            this.hintTo = index + 16;
                        }
                    }
                }

                // Vertical gap: index and index+16 match, and a tile beside the gap at index+8
                // fills it.
                if (row < 6 && kinds[index] == kinds[index + 16]) {
                    if (col > 0 && kinds[index] == kinds[index + 7]) {
                        this.hintFrom = index + 7;
                        this.hintTo = index + 8;
                    }

                    if (col < 7 && kinds[index] == kinds[index + 9]) {
                        this.hintFrom = index + 9;
                        this.hintTo = index + 8;
                    }
                }

                ++index;
            }

            // scannedRows equals the row just finished, so this can first stop after rows 0–4. A
            // hint found by then keeps rows 5–7 from overwriting it.
            if (scannedRows > 3 && this.hintTo != -1) {
                return;
            }

            ++scannedRows;
        }

    }

    public final int getHintFrom() {
        return this.hintFrom;
    }

    public final int getHintTo() {
        return this.hintTo;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("sc");
        expiryTime = 0L;
    }

    public static void staticSuperCleaningRoutine() {
        expiryTime = 0L;
    }
}
