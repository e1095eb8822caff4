/*
 * Action holding one MonsterType whose execute passes that unit's index to Controller2.focus.
 */
package unnamed;

import calrarel.CalraRel;

final class UnitSelectAction implements Action4 {
	private final MonsterType unit;

	static {
		CalraRel.classLoaded("cfj");
	}

	UnitSelectAction(Controller2 controller, MonsterType unit) {
		this.unit = unit;
	}

	public final void execute() {
		Controller2.focus(unit.index);
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("cfj");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
