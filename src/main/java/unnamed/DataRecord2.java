package unnamed;

import calrarel.CalraRel;

/**
 * Plain data holder with no logic; every field keeps its default until a caller sets it.
 */
public final class DataRecord2 {

    static {
        CalraRel.classLoaded("bst");
    }

    public DataRecord2() {
    }

    public byte flag;
    public String label;
    public short kind;

    public int value;
    public int count;
    public int limit;
    public int level;
    public int size;

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bst");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
