package unnamed;

/**
 * Written for this build from its callers: no build of the tree holds this class.
 * The yes answer of "visit the land of ...?" (LandMapScreen.queueDialog): asks the server for
 * the owner's land, laid out in full once it arrives.
 */
final class VisitLandTask implements Command3 {
    private final int ownerId;

    VisitLandTask(int ownerId) {
        this.ownerId = ownerId;
    }

    public final void execute2() {
        LandMapScreen.getInstance().setNeedsRebuild(this.ownerId, true);
    }
}
