package unnamed;

import calrarel.CalraRel;

final class PacketSendTask implements Action2 {

    static {
        CalraRel.classLoaded("btb");
    }

    PacketSendTask(MenuBuilderTask parent, int code, byte mode, byte[] options, int index) {
        owner = parent;
        this.type = code;
        this.mode = mode;
        data = options;
        this.index = index;
        return;
    }

    /**
     * The battle id is read from the parent's owner when the task runs, not when it is built.
     */
    public final void execute() {
        ActionSender.getInstance().send(type, mode, owner
                .owner.battleId, data[this.index]);
    }

    private MenuBuilderTask owner;
    private final int type;
    private final byte mode;
    private final byte[] data;
    private final int index;

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("btb");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
