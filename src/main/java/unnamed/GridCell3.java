/*
 * Holds one grid cell as three bytes (column, row and level); the two-argument constructor leaves
 * the row at 0, and the empty one leaves all three at their default of 0.
 */
package unnamed;

import calrarel.CalraRel;

public final class GridCell3 {
    public byte gridX;
    public byte gridY;
    public byte gridLevel;

    static {
       CalraRel.classLoaded("cwe");
    }

    public GridCell3(byte p_gridX, byte p_gridLevel) {
       this.gridX = p_gridX;
       this.gridY = 0;
       this.gridLevel = p_gridLevel;
    }
 
    public GridCell3() {
    }

    public static void staticClinitSuperClone() {
       CalraRel.classLoaded("cwe");
    }

    public static void staticSuperCleaningRoutine() {}
    }
