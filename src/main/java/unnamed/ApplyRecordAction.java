/*
 * Action that copies the owner's current record and current index into NetworkManager's saved
 * slots, then applies the record for a fixed slot and label.
 */
package unnamed;

import calrarel.CalraRel;

final class ApplyRecordAction implements Action {
    private ConnectAction connectAction;
    private final int slot;
    private final String label;

    static {
        CalraRel.classLoaded("bdl");
    }

    ApplyRecordAction(ConnectAction connectAction, int slot, String label) {
        this.connectAction = connectAction;
        this.slot = slot;
        this.label = label;
    }

    public final void execute() {
        // Both saves read the current values before applyRecord runs, so they hold the state as it
        // was before this action.
        NetworkManager.setSaved(this.connectAction.owner, NetworkManager.getCurrent(this.connectAction.owner));
        NetworkManager.setSavedIndex(this.connectAction.owner, NetworkManager.getCurrentIndex(this.connectAction.owner));
        NetworkManager.applyRecord(this.connectAction.owner, this.slot, this.label);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bdl");
    }

    public static void staticSuperCleaningRoutine() {}
}
