/*
 * Sends a choice to the server as a short kind and a byte value, then clears
 * UiState.awaitingChoice.
 */
package unnamed;

import calrarel.CalraRel;

final class SetFlagAction implements Action4 {
	public final void run() {
		// The casts truncate: a value of 300 goes out as the byte 44.
		Commands.getInstance().send((short) this.kind, (byte) this.value, 2);
		UiState.awaitingChoice = false;
	}

	private final int kind;
	private final int value;
	static {
		CalraRel.classLoaded("ceu");
	}

	SetFlagAction(final int kind, final int value, final int extra) {
		this.kind = kind;
		this.value = value;
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("ceu");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
