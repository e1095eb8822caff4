/*
 * Schedules a new MapTile built from the city's cell coordinates, each times 24, and the unit
 * type's id, then assigns the target name to the city.
 */
package unnamed;

import calrarel.CalraRel;

final class TownActionTask implements Action4 {
    private ServerHandler city;
    private final ObjectRecord unitType;
    private final String targetName;

    static {
        CalraRel.classLoaded("cdt");
    }

    TownActionTask(ServerHandler city, ObjectRecord unitType, String targetName) {
        this.city = city;
        this.unitType = unitType;
        this.targetName = targetName;
    }

    public final void execute() {
        // Cell (3, 5) gives 72 and 120.
        MapTile tile = new MapTile(2, ServerHandler.cellX(city) * 24, ServerHandler.cellY(city) * 24, 1, unitType.id);
        Scheduler.instance().schedule(tile);
        ServerHandler.assign(city, targetName);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("cdt");
    }

    public static void staticSuperCleaningRoutine() {}
}
