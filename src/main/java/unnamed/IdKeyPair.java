/*
 * A mutable pair of an integer id and a string key. SettingsKeys parses each "id|key" line of
 * Preferences.data into one and may overwrite its id.
 */
package unnamed;

import calrarel.CalraRel;

final class IdKeyPair {
    public int id;
    public String key;

    public IdKeyPair(int id, String key) {
        this.id = id;
        this.key = key;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("zq");
    }

    public static void staticSuperCleaningRoutine() {
    }

    static {
        CalraRel.classLoaded("zq");
    }
}
