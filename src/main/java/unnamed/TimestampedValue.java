/*
 * Pairs an int value with a long timestamp in two public mutable fields. Nothing here reads or
 * compares them.
 */
package unnamed;

import calrarel.CalraRel;

final class TimestampedValue {

    public int value;
    public long timestamp;

    static {
        CalraRel.classLoaded("bhl");
    }

    public TimestampedValue(int value, long timestamp) {
        this.value = value;
        this.timestamp = timestamp;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bhl");
    }

    public static void staticSuperCleaningRoutine() {
    }

}
