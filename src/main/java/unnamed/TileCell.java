/*
 * A three-byte tile record. The two-argument constructor sets state to 0, while the empty
 * constructor leaves every field at 0 for the caller to fill, as the lobby decoder does.
 */
package unnamed;

import calrarel.CalraRel;

public final class TileCell {
	static {
		CalraRel.classLoaded("bpr");
	}

	public TileCell(byte type, byte value) {
		this.type=type;
		this.state=0;
		this.value=value;
	}
	public TileCell() {
	}
	public byte type, state, value;

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bpr");
	}

	public static void staticSuperCleaningRoutine() {}
}
