/*
 * Mutable point with x and y, an optional z, and a frame range. Every constructor sets startFrame
 * to 0 and endFrame to -1, and the constructors that take no z leave it at 0.
 */
package unnamed;

import calrarel.CalraRel;

public final class Position {
    public int x;
    public int y;
    public int z;
    public short startFrame;
    public short endFrame;

    static {
        CalraRel.classLoaded("cyo");
    }

    public Position() {
        this.startFrame = 0;
        this.endFrame = -1;
        this.x = 0;
        this.y = 0;
    }

    public Position(final int x, final int y) {
        this.startFrame = 0;
        this.endFrame = -1;
        this.x = x;
        this.y = y;
    }

    public Position(final int x, final int y, final int z) {
        this.startFrame = 0;
        this.endFrame = -1;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("cyo");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
