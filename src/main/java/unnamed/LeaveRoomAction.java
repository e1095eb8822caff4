/*
 * Leaving resets PacketHandler3 first, then removes the given item from Economy and closes the
 * open form.
 */
package unnamed;

import calrarel.CalraRel;

final class LeaveRoomAction implements Action2 {
	private final WorldItemSprite item;

	static {
		CalraRel.classLoaded("bvo");
	}

	LeaveRoomAction(WorldItemSprite item) {
		this.item = item;
	}

	public final void execute() {
		PacketHandler3.reset();
		
		Economy.getInstance().removeItem(item);
		
		main.canvas.closeForm();
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bvo");
	}
	public static void staticSuperCleaningRoutine() {}
}
