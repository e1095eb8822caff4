/*
 * Holds one int value and one long timestamp, both public and mutable, and the constructor sets
 * them together. The static hooks only repeat the class-load registration.
 */
package unnamed;

import calrarel.CalraRel;

/**
 * A {@code (value, timestamp)} pair.
 */
final class ScheduledKeyPress {

    public int value;
    public long timestamp;

    static {
        CalraRel.classLoaded("bym");
    }

    public ScheduledKeyPress(int value, long timestamp) {
        this.value = value;
        this.timestamp = timestamp;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bym");
    }

    public static void staticSuperCleaningRoutine() {}
}
