/*
 * Builds and shows a popup menu of send actions. An invite entry may come first, then one entry
 * per label. Each label entry is bound to an action that carries the label's position together
 * with the shared button count, mode and value bytes. The owning friend list decides whether the
 * invite entry appears.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

final class BroadcastTask implements Command3 {


    final FriendList owner;
    private final String cacheKey;
    private final String[] labels;
    private final int buttonCount;
    private final byte mode;
    private final byte[] values;

    static {
        CalraRel.classLoaded("czk");
    }

    BroadcastTask(FriendList owner, String cacheKey, String[] labels, int buttonCount, byte mode, byte[] values) {
        super();
        this.owner = owner;
        this.cacheKey = cacheKey;
        this.labels = labels;
        this.buttonCount = buttonCount;
        this.mode = mode;
        this.values = values;
    }
    public final void execute2() {
        Vector items = new Vector();
        if (!FriendList.isSuppressed(owner)) {
            // The invite entry appears only when the list is not suppressed and cacheKey equals
            // FriendList.listKey. cacheKey must be non-null or this throws.
            if (cacheKey.equals(FriendList.listKey)) {
                items.addElement(new MenuItem3(Strings3.inviteLabel, 50));
            }
        }

        for (int i = 0; i < labels.length; i++) {
            items.addElement(new MenuItem3(labels[i], new SlotSender(this, buttonCount, mode, values, i)));
        }

        MenuBuilder7.getInstance().show(items, 0);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("czk");
    }

    public static void staticSuperCleaningRoutine() {}
}
