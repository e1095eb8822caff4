/*
 * Action that holds one ResultView and passes it to the static ResultView.a when executed.
 */
package unnamed;

import calrarel.CalraRel;

final class baa implements Action {

	private ResultView target;

	static {
		CalraRel.classLoaded("baa");
	}

	baa(final ResultView target) {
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
