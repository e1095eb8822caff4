/*
 * Runs the GameEngine task stored at a fixed index, unless the user's status is 2.
 */
package unnamed;

import calrarel.CalraRel;

final class GuardedTaskCommand
implements Command3
{
	private final int index;

	static {
		CalraRel.classLoaded("cqa");
	}

	GuardedTaskCommand(GameEngine engine, int index)
    {
		this.index = index;
	}

	public final void execute2()
    {
        if (main.context.user.status != 2) {
            // index must be a valid position in GameEngine.tasks.
            GameEngine.runTask(GameEngine.tasks[this.index]);
        }
    }

	public static void staticClinitSuperClone() {
    	CalraRel.classLoaded("cqa");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
