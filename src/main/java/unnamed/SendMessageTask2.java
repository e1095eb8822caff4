/*
 * Sends the current GameEngine.command text as a chat message through Network2 each time it runs.
 * It holds no state of its own.
 */
package unnamed;

import calrarel.CalraRel;

final class SendMessageTask2 implements Command3 {
	static {
		CalraRel.classLoaded("dcr");
	}

	public final void execute2() {
		Network2.getInstance().sendMessage(GameEngine.command);
	}

	public static void staticClinitSuperClone() {
		calrarel.CalraRel.classLoaded("dcr");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
