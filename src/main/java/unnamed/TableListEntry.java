/*
 * A plain record of public fields with no behaviour; its only code registers the class when it
 * loads.
 */
package unnamed;

import calrarel.CalraRel;

public final class TableListEntry {

	public byte typeId;

	public byte subId;

	public byte rank;

	public boolean enabled;

	public boolean visible;

	public int count;

	public String label;

	static {
		CalraRel.classLoaded("bad");
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bad");
	}

	public static void staticSuperCleaningRoutine() {
	}

}
