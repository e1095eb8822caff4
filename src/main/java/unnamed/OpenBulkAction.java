package unnamed;

/**
 * Written for this build from its callers: no build of the tree holds this class.
 * Picks a building type in the build menu: opens its price dialog, whose answers buy it with
 * the first or the second currency.
 */
final class OpenBulkAction implements Command3 {
    private final BuildingType type;

    OpenBulkAction(BuildingType type) {
        this.type = type;
    }

    public final void execute2() {
        LandMapScreen.getInstance().refreshItemInfo(this.type);
    }
}
