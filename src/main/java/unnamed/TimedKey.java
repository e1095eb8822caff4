/*
 * Holds one key code together with the time it was recorded; it has no behaviour beyond
 * registering its class load.
 */
package unnamed;

import calrarel.CalraRel;

final class TimedKey {
    public int key;
    public long timestamp;

    static {
        CalraRel.classLoaded("cpj");
    }

    public TimedKey(int k, long t) {
        this.key = k;
        this.timestamp = t;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("cpj");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
