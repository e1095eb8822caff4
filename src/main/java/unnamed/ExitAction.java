package unnamed;

import calrarel.CalraRel;

final class ExitAction implements Action4
{

    static {
        CalraRel.classLoaded("caf");
    }

	/**
	 * The controller argument is not kept. Exit goes through the static Controller2.exit.
	 */
	ExitAction(final Controller2 controller2) {
	}
	
	@Override
	public final void execute() {
		Controller2.exit();
	}

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("caf");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
