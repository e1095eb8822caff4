/*
 * Mutable record, plus a linear lookup by id over a Vector of such records.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

public final class EntryRecord {
    public short id;
    public short typeId;
    public byte status;
    public int[] range = new int[2];
    public int count;
    public String label = "";

    static {
        CalraRel.classLoaded("del");
    }

    /**
     * Returns the first record whose id matches, or null when none matches or the vector is empty;
     * every element must be an EntryRecord or the cast throws.
     */
    public static EntryRecord findById(Vector entries, int id) {
        int size = entries.size();

        for(int index = 0; index < size; ++index) {
            EntryRecord entry;
            if ((entry = (EntryRecord) entries.elementAt(index)).id == id) {
                return entry;
            }
        }

        return null;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("del");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
