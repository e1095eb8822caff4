package unnamed;

/**
 * Written for this build from its callers: no build of the tree holds this class.
 * Sends out workers of a worker tool for target category target (LandMapScreen.showCropMenu):
 * category 1 uses the first worker list, every other category the second.
 */
final class SelectCropTask implements Command3 {
    private final byte target;
    private final EntryRecord tool;

    SelectCropTask(byte target, EntryRecord tool) {
        this.target = target;
        this.tool = tool;
    }

    public final void execute2() {
        LandMapScreen.getInstance().spawnWorkers(this.tool, this.target == 1 ? 0 : 1);
    }
}
