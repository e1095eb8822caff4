package unnamed;

import calrarel.CalraRel;

/**
 * Abstract base that adds nothing beyond the CalraRel class-load notifications.
 */
public abstract class BaseSprite extends BaseView {
    static {
        CalraRel.classLoaded("rc");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("rc");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
