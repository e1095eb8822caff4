/*
 * Action that forwards execute to the static Input.g(); the constructor argument is not kept.
 */
package unnamed;

import calrarel.CalraRel;

final class ba implements Action9 {

	static {
		CalraRel.classLoaded("ba");
	}

	ba(final Input input) {
	}

	public final void execute() {
		Input.g();
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("ba");
	}

	public static void staticSuperCleaningRoutine() {
	}

}
