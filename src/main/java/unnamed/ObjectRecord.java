package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

/**
 * Holds only public fields and no logic, so every value is set by the code that fills it.
 */
public final class ObjectRecord
{
	public short minX;
	public short minY;
	public short maxX;
	public short maxY;
	public short width;
	public short height;
	public String label;
	public int count;
	public byte kind;
	public Vector children;

    static {
        CalraRel.classLoaded("cat");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("cat");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
