/*
 * Holds one item's id, slot, kind, two-int range, value and label, plus a lookup over a Vector of
 * such records.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

public final class ItemRecord2 {
    public short itemId;
    public short slot;
    public byte kind;
    public int[] range = new int[2];
    public int value;
    public String label = "";
    static {
        CalraRel.classLoaded("bxx");
    }

    /**
     * Linear search that returns the first record whose itemId equals id, or null if none matches;
     * every element must be an ItemRecord2 or the cast throws.
     */
    public static ItemRecord2 findById(Vector records, int id) {
        int count = records.size();

        for(int index = 0; index < count; ++index) {
            ItemRecord2 record;
            if((record = (ItemRecord2)records.elementAt(index)).itemId == id) {
                return record;
            }
        }

        return null;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bxx");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
