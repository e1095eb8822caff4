/*
 * Holds a server id fixed at construction and passes it to ActionSender's callServer each time it
 * is executed.
 */
package unnamed;

import calrarel.CalraRel;

final class ServerCallAction implements Action2 {
	private final int serverId;

	static {
		CalraRel.classLoaded("bvr");
	}

	public ServerCallAction(int serverId) {
		this.serverId = serverId;
	}

	public final void execute() {
		ActionSender.getInstance().callServer(serverId);
	}
	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bvr");
	}
	public static void staticSuperCleaningRoutine() {}
}
