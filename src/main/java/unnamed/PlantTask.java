package unnamed;

/**
 * Written for this build from its callers: no build of the tree holds this class.
 * Sends out workers of a worker tool whose target is a building (4) or anything (101); they go
 * to the second worker list, the one of every category but 1.
 */
final class PlantTask implements Command3 {
    private final LandMapScreen screen;
    private final EntryRecord tool;

    PlantTask(LandMapScreen screen, EntryRecord tool) {
        this.screen = screen;
        this.tool = tool;
    }

    public final void execute2() {
        this.screen.spawnWorkers(this.tool, 1);
    }
}
