/*
 * Holds one frame's parts as parallel arrays; drawFrame reads offsetY and tileIds at every index
 * below offsetX.length.
 */
package unnamed;

import calrarel.CalraRel;

public final class FramePart
{
    public short[] offsetX;
    public short[] offsetY;
    public byte[] tileIds;

    static 
    {
        CalraRel.classLoaded("bpe");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bpe");
    }

    public static void staticSuperCleaningRoutine() {}
}
