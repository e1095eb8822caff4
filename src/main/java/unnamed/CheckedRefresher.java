/*
 * Refreshes one text box when run, but only if TextBox2.needsRefresh reports that the box needs
 * it.
 */
package unnamed;

import calrarel.CalraRel;

final class CheckedRefresher implements Action4 {
	public final void run() {
		if (TextBox2.needsRefresh(this.target)) {
			this.target.refresh();
		}
	}

	private TextBox2 target;
	static {
		CalraRel.classLoaded("cei");
	}

	CheckedRefresher(final TextBox2 target) {
		this.target = target;
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("cei");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
