package unnamed;

import calrarel.CalraRel;

/**
 * Action whose execute does nothing, for places that need an action but no effect.
 */
final class NoOpAction implements Command3
{

    static {
        CalraRel.classLoaded("cb");
    }

	@Override
	public final void execute2() {
	}

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("cb");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
