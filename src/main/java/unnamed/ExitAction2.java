/*
 * An Action9 whose execute only calls the static Input.g(); the Input passed to its constructor is
 * not kept.
 */
package unnamed;

import calrarel.CalraRel;

final class ExitAction2 implements Action9 {

	static {
		CalraRel.classLoaded("ba");
	}

	ExitAction2(final Input input) {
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
