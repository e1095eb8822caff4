/*
 * Plain data holder with a byte array of part ids, x and y offset arrays, and class-load
 * registration hooks.
 */
package unnamed;

import calrarel.CalraRel;

public final class FrameData2 {

    public byte[] partIds;
    public short[] xOffsets, yOffsets;

    static {
        CalraRel.classLoaded("cvs");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("cvs");
    }

    public static void staticSuperCleaningRoutine() {

    }

}
