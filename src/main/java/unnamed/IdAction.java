/*
 * Command that, when executed, sends its stored id as a selection through the CommandQueue
 * singleton; the id is fixed at construction.
 */
package unnamed;

import calrarel.CalraRel;

final class IdAction implements Command3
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
    public final void execute2() {
        CommandQueue.getInstance().sendSelect(this.id);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("beq");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
