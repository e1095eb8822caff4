/*
 * Command that looks through the shared farm tool list for the first entry with id 121. When it
 * finds one, it queues that tool's use on the stored Monster2 for the owning screen. When none
 * matches, it shows the no-tool message and forwards a press of 8 with -1 to the current
 * LandMapScreen.
 */
package unnamed;

import calrarel.CalraRel;

final class ConfirmAction2 implements Command3 {
    private LandMapScreen owner;
    private final Monster2 container;

    static {
        CalraRel.classLoaded("cgw");
    }

    ConfirmAction2(final LandMapScreen owner, final Monster2 container) {
        this.owner = owner;
        this.container = container;
    }

    @Override
    public final void execute2() {
        boolean b = false;
        for (int i = 0; i < LandMapScreen.farmTools.size(); ++i) {
            final EntryRecord itemData4;
            if ((itemData4 = (EntryRecord) LandMapScreen.farmTools.elementAt(i)).id == 121) {
                // The break makes only the first id-121 entry count, so any later duplicates are
                // never queued.
                LandMapScreen.queueToolUseOf(this.owner, LandMapScreen.findToolById(itemData4.id), itemData4.id, this.container);
                b = true;
                break;
            }
        }
        // b stays false when the list is empty or holds only other ids, for example 5 and 7.
        if (!b) {
            main.Navigator.showMessage(Strings3.noToolMessage);
            LandMapScreen.getInstance().onPointerPressed(8, -1);
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("cgw");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
