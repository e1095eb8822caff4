/*
 * A plain data holder with public fields for bounds, a start point, radius, angle, offset and
 * frame tables, level, state, flag bits and speed; it has no behaviour.
 */
package unnamed;

import calrarel.CalraRel;

public final class LevelData {

	public short minX;
	public short minY;
	public short maxX;
	public short maxY;
	public short startX;
	public short startY;
	public short radius;
	public short angle;
	public short[] offsets;
	public short[] frames;
	public byte level;
	public byte state;
	public int flags;
	public short speed = 0;
	
	static {
		CalraRel.classLoaded("cyc");
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("cyc");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
