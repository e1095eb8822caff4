package unnamed;

import calrarel.CalraRel;

final class IdAction implements Action
{
    private final int id;

    static {
        CalraRel.classLoaded("beq");
    }

    public IdAction(final int id) {
        super();
        this.id = id;
    }

    @Override
    public final void run() {
        // Forwards the stored id to ActionDispatcher4 when run.
        ActionDispatcher4.getInstance().select(this.id);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("beq");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
