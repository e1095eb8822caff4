/*
 * Item record of three bytes, filled by the session list decoder.
 */
package unnamed;

import calrarel.CalraRel;

public final class ItemEntry2 {
    public byte type;
    public byte meta;
    public byte bp;

    static {
        CalraRel.classLoaded("cgs");
    }

    /**
     * meta is always 0 here; the no-argument constructor leaves all fields 0 for field-by-field
     * filling.
     */
    public ItemEntry2(byte type, byte bp) {
        this.type = type;
        this.meta = 0;
        this.bp = bp;
    }

    public ItemEntry2() {
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("cgs");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
