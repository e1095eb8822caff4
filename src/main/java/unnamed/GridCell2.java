package unnamed;

import calrarel.CalraRel;

/**
 * Data holder for a grid cell: column, row, text, amount and cell type.
 */
public final class GridCell2
{
    public short col;
    public short row;
    public String text;
    public int amount;
    public byte cellType;

    static
    {
        CalraRel.classLoaded("cp");
    }

    // Re-runs the static initialisation when CalraRel reloads the class
    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("cp");
    }

    // Clears static state for CalraRel
    public static void staticSuperCleaningRoutine() {}
}
