/*
 * Command that ends the turn through GameEngine's static endTurn; the engine given to the
 * constructor is not kept.
 */
package unnamed;

import calrarel.CalraRel;

final class EndTurnTask
implements Command3
{
	static {
		CalraRel.classLoaded("cqg");
	}

	EndTurnTask(GameEngine engine) {
	}

	public final void execute2()
    {
		GameEngine.endTurn();
    }

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("cqg");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
