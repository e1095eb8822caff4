package unnamed;

/**
 * Written for this build from its callers: no build of the tree holds this class.
 * Sends out workers of a worker tool to the selected planting: category 1 uses the first worker
 * list, every other category the second.
 */
final class HarvestOpenTask implements Command3 {
    private final LandMapScreen screen;
    private final EntryRecord tool;
    private final BuildingType type;

    HarvestOpenTask(LandMapScreen screen, EntryRecord tool, BuildingType type) {
        this.screen = screen;
        this.tool = tool;
        this.type = type;
    }

    public final void execute2() {
        this.screen.spawnWorkers(this.tool, this.type.category == 1 ? 0 : 1);
    }
}
