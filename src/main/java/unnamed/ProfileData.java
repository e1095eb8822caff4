/*
 * Plain holder of one profile's values: a score, three byte fields, a nickname and two flags;
 * apart from the class-load notification it has no behavior.
 */
package unnamed;

import calrarel.CalraRel;

public final class ProfileData {
    public int score;

    public byte kind;

    public byte slot;

    public byte level;

    public String nickname;

    public boolean active;

    public boolean locked;

    static {
        CalraRel.classLoaded("cif");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("cif");
    }

    public static void staticSuperCleaningRoutine() {
    }

}
