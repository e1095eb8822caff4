/*
 * An Action that keeps a ResultView and, when executed, passes it to the static ResultView.a.
 */
package unnamed;

import calrarel.CalraRel;

final class ResultViewAction implements Action {

	private ResultView target;

	static {
		CalraRel.classLoaded("baa");
	}

	ResultViewAction(final ResultView target) {
		this.target = target;
	}

	public final void execute() {
		ResultView.a(target);
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("baa");
	}

	public static void staticSuperCleaningRoutine() {
	}

}
