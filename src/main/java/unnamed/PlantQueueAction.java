package unnamed;

/**
 * Written for this build from its callers: no build of the tree holds this class.
 * A care step queued on a plot (LandMapScreen.queuePlanting): the tool's type picks the
 * animation mode (type 1 animates as mode 2, type 7 not at all) and the tool use goes to the
 * server at once. The tool id is passed as the mode's plot, so the screen does not change the
 * plot locally; the server's answer does.
 */
final class PlantQueueAction implements Command3 {
    private final LandMapScreen screen;
    private final SpriteFrame7 tool;
    private final int plotIndex;

    PlantQueueAction(LandMapScreen screen, SpriteFrame7 tool, int plotIndex) {
        this.screen = screen;
        this.tool = tool;
        this.plotIndex = plotIndex;
    }

    public final void execute2() {
        if (this.tool.hitY != 7) {
            LandMapScreen.setModeOf(this.screen, this.tool.hitY == 1 ? (byte) 2 : this.tool.hitY, this.tool.x);
        }
        PacketSender3.getInstance().requestUseTool(LandMapScreen.ownerId, this.plotIndex, this.tool.x);
    }
}
