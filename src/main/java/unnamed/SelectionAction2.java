package unnamed;

import calrarel.CalraRel;

final class SelectionAction2 implements Action4 {
    private final ScrollingText source;

    static {
        CalraRel.classLoaded("cgx");
    }

    SelectionAction2(final ScrollingText source) {
        this.source = source;
    }

    @Override
    public final void execute() {
        // Passes the source's pause value plus the current controller's index, or -1 when no
        // controller is current.
        if (Controller2.current != null) {
            ActionDispatcher2.instance().select(this.source.pause, Controller2.current.index);
        }
        else {
            ActionDispatcher2.instance().select(this.source.pause, -1);
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("cgx");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
