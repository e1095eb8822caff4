/*
 * Menu action that enqueues one command built from a channel, flags, the friend list's selection
 * and one byte picked from a shared payload.
 */
package unnamed;

import calrarel.CalraRel;

final class SendItemTask implements Command3 {
    private BroadcastTask owner;
    private final int channel;
    private final byte flags;
    private final byte[] payload;
    private final int index;

    static {
        CalraRel.classLoaded("czo");
    }

    SendItemTask(BroadcastTask owner, int channel, byte flags, byte[] payload, int index) {
        super();
        this.owner = owner;
        this.channel = channel;
        this.flags = flags;
        this.payload = payload;
        this.index = index;
    }
    public final void execute2() {
        // The selection is read through owner.owner when the action runs, so it reflects the list
        // at click time. index must lie within payload or this throws.
        CommandQueue.getInstance().enqueue(channel, flags, owner.owner.selectedIndex, payload[index]);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("czo");
    }

    public static void staticSuperCleaningRoutine() {}
}
