/*
 * Plain data holder. It has public fields for a label, a price, grid position and size, a level,
 * drawing offsets and a Vector of children, and no logic beyond the class-load hooks.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

public final class ItemData5 {

    public String label;
    public int price;
    public short gridX;
    public short gridY;
    public short sizeX;
    public short sizeY;
    public byte level;
    public short offsetX;
    public short offsetY;
    public Vector children;

    static {
        CalraRel.classLoaded("cqn");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("cqn");
    }

    public static void staticSuperCleaningRoutine() {}
}
