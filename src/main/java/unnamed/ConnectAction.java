/*
 * Starts drag-and-edit mode for one indexed entry of a NetworkManager and puts a confirm command
 * on it. When a column is set, it records that cell as the origin, moves the player onto it and
 * centres the camera there. It then marks the entry active and leaves a confirm item, built around
 * ApplyRecordAction, as the only command.
 */
package unnamed;

import calrarel.CalraRel;

final class ConnectAction implements Action
{
    /**
     * Left visible in the package because ApplyRecordAction is given this action, not the owner
     * itself.
     */
    final NetworkManager owner;
    private final int index;
    private final String name;

    static {
        CalraRel.classLoaded("bei");
    }

    ConnectAction(final NetworkManager owner, final int index, final String name) {
        super();
        this.owner = owner;
        this.index = index;
        this.name = name;
    }

    @Override
    public final void execute() {
        this.run();
    }

    public final void run() {
        NetworkManager.resetSelection(this.owner);
        // A column of -1 means there is no current cell, so the origin, player and camera stay as
        // they are.
        if (NetworkManager.getColumn(this.owner) != -1) {
            NetworkManager.setOriginColumn(this.owner, NetworkManager.getColumn(this.owner));
            NetworkManager.setOriginRow(this.owner, NetworkManager.getRow(this.owner));
            // Cells are 24 pixels wide, so column 3 puts the player at x = 72.
            main.game.player.x = NetworkManager.getColumn(this.owner) * 24;
            main.game.player.y = NetworkManager.getRow(this.owner) * 24;
            CameraController2.getInstance().centerOn(main.game.player.x * BaseView.scale, main.game.player.y * BaseView.scale);
        }
        // These flags are static, so they hold for every NetworkManager, not only the owner.
        NetworkManager.editMode = true;
        NetworkManager.dragMode = true;
        NetworkManager.setActiveIndex(this.owner, this.index);
        this.owner.rightCommand = new MenuItem(MessageIds.confirmLabel, new ApplyRecordAction(this, this.index, this.name));
        ((BaseView)this.owner).leftCommand = null;
        this.owner.centerCommand = null;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bei");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
