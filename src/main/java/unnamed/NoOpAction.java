package unnamed;

import calrarel.CalraRel;

/**
 * Action whose execute does nothing, for places that need an action but no effect.
 */
final class NoOpAction implements Action9
{

    static {
        CalraRel.classLoaded("cb");
    }

	@Override
	public final void execute() {
	}

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("cb");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
