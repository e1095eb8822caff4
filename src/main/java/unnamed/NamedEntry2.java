/*
 * Mutable pair of an integer code and a text label; parsed 'code|label' lines are held in it so
 * the code can change before re-serializing.
 */
package unnamed;

import calrarel.CalraRel;

final class NamedEntry2 {

    public int code;
    public String label;

    static {
        CalraRel.classLoaded("chs");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("chs");
    }

    public static void staticSuperCleaningRoutine() {
    }

    public NamedEntry2(int code, String label) {
        this.code = code;
        this.label = label;
    }
}
