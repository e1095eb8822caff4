package unnamed;

/**
 * Written for this build from its callers: no build of the tree holds this class.
 * The second answer of a building's price dialog: buys the building type with the second
 * currency (ActionDispatch buys it with the first).
 */
final class SelectTargetTask implements Command3 {
    private final BuildingType target;

    SelectTargetTask(BuildingType target) {
        this.target = target;
    }

    public final void execute2() {
        PacketSender3.getInstance().sendBuildingAction(this.target, 2);
    }
}
