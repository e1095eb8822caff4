/*
 * Remaps a shared direction from held keys: execute2 reads DirectionState's direction, changes it
 * by the first held key among 8, 2, 6 and 4, sets dirty, then stores the result.
 */
package unnamed;

import main.Navigator;
import calrarel.CalraRel;

final class NavigateAction implements Command3 {
	static {
		CalraRel.classLoaded("cuk");
	}

	public final void execute2() {
		// Edits a local copy; the singleton changes only at the final write.
		int direction = DirectionState.getInstance().direction;
		// Only the first held key in this order applies; e.g. direction 0 with key 8 held becomes
		// 5.
		if(Navigator.isKeyHeld(8)) {
			if(direction == 0) {
				direction = 5;
			} else if(direction == 1) {
				direction = 4;
			} else if(direction == 3) {
				direction = 6;
			} else if(direction == 2) {
				direction = 7;
			} else if(direction == 4) {
				direction = 7;
			}

			// Set even if no branch matched, so an unchanged value is still written back.
			DirectionState.getInstance().dirty = true;
		} else if(Navigator.isKeyHeld(2)) {
			if(direction == 4) {
				direction = 1;
			} else if(direction == 5) {
				direction = 0;
			} else if(direction == 6) {
				direction = 3;
			} else if(direction == 7) {
				direction = 4;
			} else if(direction == 3) {
				direction = 0;
			}

			DirectionState.getInstance().dirty = true;
		} else if(Navigator.isKeyHeld(6)) {
			if(direction == 0) {
				direction = 3;
			} else if(direction == 1) {
				direction = 2;
			} else if(direction == 3) {
				direction = 4;
			} else if(direction == 4) {
				direction = 2;
			} else if(direction == 6) {
				direction = 7;
			} else if(direction == 5) {
				direction = 3;
			}

			DirectionState.getInstance().dirty = true;
		} else if(Navigator.isKeyHeld(4)) {
			if(direction == 1) {
				direction = 3;
			} else if(direction == 2) {
				direction = 1;
			} else if(direction == 3) {
				direction = 0;
			} else if(direction == 6) {
				direction = 5;
			} else if(direction == 7) {
				direction = 6;
			} else if(direction == 4) {
				direction = 3;
			}

			DirectionState.getInstance().dirty = true;
		}

		// dirty is never cleared here, so once set every later call writes direction back.
		if(DirectionState.getInstance().dirty) {
			DirectionState.getInstance().direction = direction;
		}

	}

	/**
	 * Repeats the static initializer's call.
	 */
	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("cuk");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
