/*
 * Plain data holder with no behavior: short fields named for edges and spans, a label, a count, a
 * kind byte and a Vector of children, all filled and read elsewhere.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

public final class ItemData {

    public short left;
    public short top;
    public short right;
    public short bottom;
    public short spanX;
    public short spanY;
    public String label;
    public int count;
    public byte kind;
    public Vector children;

    static {
        CalraRel.classLoaded("bh");
    }

    public ItemData() {
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bh");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
