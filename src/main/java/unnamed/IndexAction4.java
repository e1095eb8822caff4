/*
 * Holds a stored index and, when run as an Action, passes it to the shared ActionDispatcher4
 * instance's select method.
 */
package unnamed;

import calrarel.CalraRel;

final class IndexAction4 implements Action {

	private final int index;

	IndexAction4(int index) {
		this.index = index;
	}

	public final void execute() {
		ActionDispatcher4.getInstance().select(index);
	}

	static {
		CalraRel.classLoaded("yf");
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("yf");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
