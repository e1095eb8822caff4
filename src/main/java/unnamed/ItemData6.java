/*
 * Mutable record of one item (type, level, count, position, size and label) with public fields and
 * no logic beyond the class-load hook.
 */
package unnamed;

import calrarel.CalraRel;

public final class ItemData6 {
    public short type;
    public byte level;
    public int count;
    public int posX;
    public int posY;
    public int sizeX;
    public int sizeY;
    public String label;

    static {
        CalraRel.classLoaded("czg");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("czg");
    }

    public static void staticSuperCleaningRoutine() {}
}
