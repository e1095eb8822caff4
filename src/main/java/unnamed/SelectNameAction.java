/*
 * Holds a name fixed at construction and passes it to MidletContext.selectName each time it runs.
 */
package unnamed;

import main.MidletContext;
import calrarel.CalraRel;

final class SelectNameAction implements Command3 {
	private final String name;

	static {
		CalraRel.classLoaded("cud");
	}

	SelectNameAction(String name) {
		this.name = name;
	}

	public final void execute2() {
		MidletContext.selectName(this.name);
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("cud");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
