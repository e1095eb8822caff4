/*
 * Finds a hint move on an 8x8 board. It copies each cell's kind into a flat array indexed row * 8
 * + column, then scans horizontal patterns and, only if none is found, vertical ones. hintFrom and
 * hintTo are the cell to move and the cell it moves into, and any later match in the scan
 * overwrites an earlier one. A hintTo of -1 means no move was found. The static deadline, when
 * positive and passed, makes the scan end the midlet first.
 */
package unnamed;

import calrarel.CalraRel;

public final class MatchFinder2 {
    private final Particle[][] board;
    public static long deadline;
    private int hintFrom = 0;
    private int hintTo = -1;

    public MatchFinder2(Particle[][] particleArray) {
        this.board = particleArray;
        this.findMatches();
    }

    private void findMatches() {
        int n = 0;
        int n2 = 0;
        short[] arrs = new short[64];
        // A deadline of 0 disables this check.
        if (deadline > 0L && System.currentTimeMillis() >= deadline) {
            main.app.midlet.notifyDestroyed();
        }
        for (n = 0; n < 8; ++n) {
            for (n2 = 0; n2 < 8; ++n2) {
                arrs[n * 8 + n2] = this.board[n][n2].kind;
            }
        }
        // horizontal pairs and gaps
        for (n = 0; n < 8; ++n) {
            for (n2 = 0; n2 < 8; ++n2) {
                // For example, row 2, column 3 is index 19.
                int n3 = n * 8 + n2;
                // Two equal cells at n3 and n3+1 need a third on either end. The end cells are
                // n3-1 and n3+2, fed from n3-2 and n3+3 in the same row, from n3-9 and n3-6 in the
                // row above, or from n3+7 and n3+10 in the row below.
                if (n2 < 7 && arrs[n3] == arrs[n3 + 1]) {
                    if (n2 > 1 && arrs[n3] == arrs[n3 - 2]) {
                        this.hintFrom = n3 - 2;
                        this.hintTo = n3 - 1;
                    }
                    // The n2 < 5 check keeps n3+3 within the row. For example, a row starting A A
                    // B A gives hintFrom 3 and hintTo 2.
                    if (n2 < 5 && arrs[n3] == arrs[n3 + 3]) {
                        this.hintFrom = n3 + 3;
                        this.hintTo = n3 + 2;
                    }
                    if (n > 0) {
                        if (n2 > 0 && arrs[n3] == arrs[n3 - 9]) {
                            this.hintFrom = n3 - 9;
                            this.hintTo = n3 - 1;
                        }
                        if (n2 < 6 && arrs[n3] == arrs[n3 - 6]) {
                            this.hintFrom = n3 - 6;
                            this.hintTo = n3 + 2;
                        }
                    }
                    if (n < 7) {
                        if (n2 > 0 && arrs[n3] == arrs[n3 + 7]) {
                            this.hintFrom = n3 + 7;
                            this.hintTo = n3 - 1;
                        }
                        if (n2 < 6 && arrs[n3] == arrs[n3 + 10]) {
                            this.hintFrom = n3 + 10;
                            this.hintTo = n3 + 2;
                        }
                    }
                }
                // Equal cells at n3 and n3+2 with a gap at n3+1 can be filled from directly above
                // (n3-7) or below (n3+9).
                if (n2 >= 6 || arrs[n3] != arrs[n3 + 2]) continue;
                if (n > 0 && arrs[n3] == arrs[n3 - 7]) {
                    this.hintFrom = n3 - 7;
                    this.hintTo = n3 + 1;
                }
                if (n >= 7 || arrs[n3] != arrs[n3 + 9]) continue;
                this.hintFrom = n3 + 9;
                this.hintTo = n3 + 1;
            }
        }
        // Vertical patterns are searched only when no horizontal hint exists.
        if (this.hintTo != -1) {
            return;
        }
        // vertical pairs and gaps
        for (n = 0; n < 8; ++n) {
            for (n2 = 0; n2 < 8; ++n2) {
                int n4 = n * 8 + n2;
                // For a vertical pair at n4 and n4+8, the ends n4-8 and n4+16 are fed from two
                // rows out (n4-16, n4+24) or from the diagonal neighbours in the end rows (±1
                // column).
                if (n < 7 && arrs[n4] == arrs[n4 + 8]) {
                    if (n > 1 && arrs[n4] == arrs[n4 - 16]) {
                        this.hintFrom = n4 - 16;
                        this.hintTo = n4 - 8;
                    }
                    if (n < 5 && arrs[n4] == arrs[n4 + 24]) {
                        this.hintFrom = n4 + 24;
                        this.hintTo = n4 + 16;
                    }
                    if (n > 0) {
                        if (n2 > 0 && arrs[n4] == arrs[n4 - 9]) {
                            this.hintFrom = n4 - 9;
                            this.hintTo = n4 - 8;
                        }
                        if (n2 < 7 && arrs[n4] == arrs[n4 - 7]) {
                            this.hintFrom = n4 - 7;
                            this.hintTo = n4 - 8;
                        }
                    }
                    if (n < 6) {
                        if (n2 > 0 && arrs[n4] == arrs[n4 + 15]) {
                            this.hintFrom = n4 + 15;
                            this.hintTo = n4 + 16;
                        }
                        if (n2 < 7 && arrs[n4] == arrs[n4 + 17]) {
                            this.hintFrom = n4 + 17;
                            this.hintTo = n4 + 16;
                        }
                    }
                }
                // A vertical gap at n4+8 between n4 and n4+16 can be filled from the left (n4+7)
                // or right (n4+9) in the gap's row.
                if (n >= 6 || arrs[n4] != arrs[n4 + 16]) continue;
                if (n2 > 0 && arrs[n4] == arrs[n4 + 7]) {
                    this.hintFrom = n4 + 7;
                    this.hintTo = n4 + 8;
                }
                if (n2 >= 7 || arrs[n4] != arrs[n4 + 9]) continue;
                this.hintFrom = n4 + 9;
                this.hintTo = n4 + 8;
            }
            // Once a hint exists, the scan stops at the end of row 4 or any later row. A hint from
            // rows 0–3 can therefore still be replaced by one found up to row 4.
            if (n > 3 && this.hintTo != -1) {
                return;
            }
        }
    }

    public final int getHintFrom() {
        return this.hintFrom;
    }

    public final int getHintTo() {
        return this.hintTo;
    }

    static {
        CalraRel.classLoaded("bjd");
        deadline = 0L;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bjd");
        deadline = 0L;
    }

    public static void staticSuperCleaningRoutine() {
        deadline = 0L;
    }
}
