/*
 * Parallel per-part arrays of one frame: the region id partIndices[i] is drawn at xOffsets[i],
 * yOffsets[i].
 */
package unnamed;

import calrarel.CalraRel;

public final class SpriteFrame5 {
    public byte[] partIndices;
    public short[] xOffsets;
    public short[] yOffsets;

    static {
        CalraRel.classLoaded("cgf");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("cgf");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
