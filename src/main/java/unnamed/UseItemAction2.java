/*
 * Sends an item action with type code 2 for the stored item id and count, then clears Hud3.busy;
 * the third constructor argument is ignored.
 */
package unnamed;

import calrarel.CalraRel;

final class UseItemAction2 implements Command3 {
	private final int itemId;
	private final int count;

	static {
		CalraRel.classLoaded("cuh");
	}

	UseItemAction2(int itemId, int count, int unused) {
		this.itemId = itemId;
		this.count = count;
	}

	public final void execute2() {
		// The narrowing casts wrap: ids above 32767 and counts above 127 change sign, so a count
		// of 200 is sent as -56.
		PacketSender3.getInstance().sendItemAction((short)this.itemId, (byte)this.count, 2);
		Hud3.busy = false;
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("cuh");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
