package unnamed;

/**
 * Written for this build from its callers: no build of the tree holds this class.
 * Picks a farm tool in the build menu's shop tab: opens the trade dialog of a tool (kind 4) for
 * the quantity chosen in the panel.
 */
final class OpenSendAction implements Command3 {
    private final SpriteFrame7 tool;

    OpenSendAction(SpriteFrame7 tool) {
        this.tool = tool;
    }

    public final void execute2() {
        LandMapScreen.getInstance().showTradeDialog(this.tool.x, 4);
    }
}
