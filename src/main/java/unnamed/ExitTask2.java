/*
 * Registers the packet dispatcher, dispatches the stored sprite action through the shared action
 * dispatcher, and then closes every open screen through main.l, in that order.
 */
package unnamed;

import calrarel.CalraRel;

final class ExitTask2 implements Command3 {
    private final SpriteObject2 action;

    ExitTask2(final SpriteObject2 action) {
        this.action = action;
    }

    public final void execute2() {
        PacketDispatcher2.register();
        ActionDispatcher3.getInstance().dispatch(this.action);
        main.l.closeAll();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("dcb");
    }

    public static void staticSuperCleaningRoutine() {
    }

    static {
        CalraRel.classLoaded("dcb");
    }
}
