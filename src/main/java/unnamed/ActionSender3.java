/*
 * An action that, when executed, sends its stored type byte together with ContextMenu's current
 * target id through the shared InventoryController instance.
 */
package unnamed;

import calrarel.CalraRel;

final class ActionSender3 implements Action {
    static {
        CalraRel.classLoaded("ra");
    }

    private final byte type;

    ActionSender3(byte type) {
        this.type = type;
    }

    public final void execute() {
        InventoryController.getInstance().sendAction(ContextMenu.targetId, type);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ra");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
