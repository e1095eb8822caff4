/*
 * An action that runs a pending StatusAction with false, flushes the packet router and then closes
 * the menu, in that order, so the status is queued before the flush.
 */
package unnamed;

import calrarel.CalraRel;

final class SaveAndExitTask implements Action2 {
	static {
		CalraRel.classLoaded("bpo");
	}

	public final void run() {
		if (StatusAction.pending) new StatusAction(false).execute();
		PacketRouter.get().flush();
		MenuController2.close();
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bpo");
	}

	public static void staticSuperCleaningRoutine() {}
}
