/*
 * Abstract base that gives drawable entities a kind, a type and a position, with empty reset and
 * paint hooks for subclasses to override.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public abstract class Entity3 {
    public byte kind = 0;
    public short type = 0;
    public int x;
    public int y;
    /**
     * Copied from ScreenBase.scale when the class loads, so later changes there are not seen until
     * staticClinitSuperClone runs.
     */
    public static int scale;

    static {
        CalraRel.classLoaded("dem");
        scale = ScreenBase.scale;
    }

    public void reset() {
    }

    public void paint(Graphics g) {
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("dem");
        scale = ScreenBase.scale;
    }

    public static void staticSuperCleaningRoutine() {
        scale = 0;
    }
}
