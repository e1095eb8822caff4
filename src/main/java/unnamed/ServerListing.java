/*
 * Mutable record of a server entry (name, address and description) with no logic beyond the
 * class-load hook.
 */
package unnamed;

import calrarel.CalraRel;

public final class ServerListing {
    public String name;
    public String address;
    public String description;

    static {
        CalraRel.classLoaded("czl");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("czl");
    }

    public static void staticSuperCleaningRoutine() {}
}
