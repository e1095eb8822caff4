/*
 * Finds one swap on an 8×8 grid that makes three equal type codes in a line. Codes are copied row
 * by row into a flat array, so cell (row, col) sits at row*8+col. A horizontal pass runs first and
 * returns if it finds a move; otherwise a vertical pass runs. getHintFrom and getHintTo report the
 * two cells to swap. A hintTo of -1 means no move was found, and hintFrom then stays 0.
 */
package unnamed;

import calrarel.CalraRel;

public final class HintFinder
{
	private final Particle[][] grid;

    private int hintFrom = 0;
    private int hintTo = -1;

    /**
     * A positive value is a time in milliseconds; once it has passed, findHint calls autologin
     * before scanning.
     */
    public static long autoLoginTime;

    static {
        CalraRel.classLoaded("cqf");

        autoLoginTime = 0L;
    }

    public HintFinder(Particle[][] grid) {
		this.grid = grid;

		// The hint is computed once, here; the getters only return the stored result.
		findHint();
	}

	// Looks for a single move that lines up three equal cells; rows are scanned first, then columns.
	private void findHint() {

		if ((autoLoginTime > 0L) && (System.currentTimeMillis() >= autoLoginTime)) {
			autologin.getInstance().login();
		}

    	final short[] gridCodes = new short[64];

    	int index = 0;

    	// grid must be at least 8×8 with a non-null Particle in every cell read.
    	for (int row = 0; row < 8; row++) {
    		for (int col = 0; col < 8; col++) {
    			gridCodes[index] = grid[row][col].type;
				index++;
    		}
    	}

		index = 0;

    	// Matches found later overwrite earlier ones, so the last hit in scan order wins. For
    	// example, at row 2, column 3 (index 19), if cells 19, 20 and 17 share a type, the swap is
    	// 17 into 18.
    	for (int HL_y = 0; HL_y < 8; HL_y++)
		{
    		for (int HL_x = 0; HL_x < 8; HL_x++)
			{
				short HL_p1 = gridCodes[index];

				if (HL_x < 7) {

    				short HL_p2 = gridCodes[index + 1];

                    if (HL_p1 == HL_p2)
    				{
    					if (HL_x > 1) {

    						if (HL_p1 == gridCodes[index - 2])
    						{
    							hintFrom = index - 2;
    							hintTo   = index - 1;
    						}
    					}

    					if (HL_x < 5) {

    						if (HL_p1 == gridCodes[index + 3])
    						{
    							hintFrom = index + 3;
    							hintTo   = index + 2;
    						}
    					}

    					if (HL_y > 0) {

							if (HL_x > 0) {

    							// index-9 is the cell up and to the left of the pair; swapping it
    							// with index-1 completes the row. index-6, index+7 and index+10
    							// are handled the same way on the other diagonals.
    							if (HL_p1 == gridCodes[index - 9])
    							{
    								hintFrom = index - 9;
    								hintTo   = index - 1;
    							}
    						}

    						if (HL_x < 6) {

    							if (HL_p1 == gridCodes[index - 6])
    							{
    								hintFrom = index - 6;
    								hintTo   = index + 2;
    							}
    						}
    					}

    					if (HL_y < 7) {

    						if (HL_x > 0) {

    							if (HL_p1 == gridCodes[index + 7])
    							{
    								hintFrom = index + 7;
    								hintTo   = index - 1;
    							}
    						}

    						if (HL_x < 6) {

    							if (HL_p1 == gridCodes[index + 10])
    							{
    								hintFrom = index + 10;
    								hintTo   = index + 2;
    							}
    						}
    					}
    				}
    			}

    			// Covers the split pattern X?X: a matching cell directly above or below the gap
    			// (index-7 or index+9) is swapped into index+1.
    			if (HL_x < 6) {

    				short HL_p2 = gridCodes[index + 2];

                    if (HL_p1 == HL_p2)
    				{
    					if (HL_y > 0) {

    						if (HL_p1 == gridCodes[index - 7])
    						{
    							hintFrom = index - 7;
    							hintTo   = index + 1;
    						}
    					}

    					if (HL_y < 7) {

    						if (HL_p1 == gridCodes[index + 9])
    						{
    							hintFrom = index + 9;
    							hintTo   = index + 1;
    						}
    					}
    				}
    			}

    			index++;
    		}
    	}

    	// The vertical pass runs only when no horizontal move exists.
    	if (hintTo != -1) {
			return;
		}

		int y1 = 0;

    	index = 0;

    	for (int y = 0; y < 8; y++)
		{
    		for (int x1 = 0; x1 < 8; x1++)
			{
				short p1 = gridCodes[index];

				if (y < 7) {

    				short p2 = gridCodes[index + 8];

                    if (p1 == p2)
    				{
    					if (y > 1) {

    							// Offsets of 8 step one row, so index-16 and index+24 are in the
    							// same column, two rows above and three rows below the pair.
    							if (p1 == gridCodes[index - 16])
    							{
    								hintFrom = index - 16;
    								hintTo   = index - 8;
    							}
    						}

    					if (y < 5) {

    							if (p1 == gridCodes[index + 24])
    							{
    								hintFrom = index + 24;
    								hintTo   = index + 16;
    							}
    						}

    					if (y > 0) {

							if (x1 > 0) {

    							if (p1 == gridCodes[index - 9])
    							{
    								hintFrom = index - 9;
    								hintTo   = index - 8;
    							}
    						}

    						if (x1 < 7) {

    							if (p1 == gridCodes[index - 7])
    							{
    								hintFrom = index - 7;
    								hintTo   = index - 8;
    							}
    						}
    					}

    					if (y < 6) {

							if (x1 > 0) {

    							if (p1 == gridCodes[index + 15])
    							{
    								hintFrom = index + 15;
    								hintTo   = index + 16;
    							}
    						}

    						if (x1 < 7) {

    							if (p1 == gridCodes[index + 17])
    							{
    								hintFrom = index + 17;
    								hintTo   = index + 16;
    							}
    						}
    					}
    				}
    			}

    			if (y < 6) {

    				short p2 = gridCodes[index + 16];

                    if (p1 == p2)
    				{
    					if (x1 > 0) {

    						if (p1 == gridCodes[index + 7])
    						{
    							hintFrom = index + 7;
    							hintTo   = index + 8;
    						}
    					}

    					if (x1 < 7) {

    						if (p1 == gridCodes[index + 9])
    						{
    							hintFrom = index + 9;
    							hintTo   = index + 8;
    						}
    					}
    				}
    			}

    			index++;
    		}

    		// y1 equals y here. Once rows 0 to 4 are done and a move exists, scanning stops; a hit
    		// from an early row can still be replaced by a later one up to that point.
    		if ((y1 > 3) && (hintTo != -1)) {
				return;
			}

			y1++;
    	}
    }

    public final int getHintFrom()
    {
        return hintFrom;
    }

    public final int getHintTo()
    {
        return hintTo;
    }

    public static void staticClinitSuperClone() {
    	CalraRel.classLoaded("cqf");
    	
    	autoLoginTime = 0L;
	}

	public static void staticSuperCleaningRoutine() {
		autoLoginTime = 0L;
	}
}
