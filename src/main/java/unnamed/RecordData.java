/*
 * Plain holder for a count, several text fields and a Vector of entries, with no behaviour of its
 * own.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

public final class RecordData {
    public int count;
    public String title;
    public String name;
    public String text;
    public String description;
    public String detail;
    public Vector entries;

    static {
        CalraRel.classLoaded("cgn");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("cgn");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
