/*
 * A plain data holder for a room's id, text fields and member Vector; every field starts as null
 * or 0.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

public final class RoomInfo {
	public int id;
	public String name, owner, tag, title, note;
	public Vector members;

	static {
		CalraRel.classLoaded("bpm");
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bpm");
	}

	public static void staticSuperCleaningRoutine() {}
}
