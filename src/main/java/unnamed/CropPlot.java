package unnamed;

/**
 * Written for this build from its callers: no build of the tree holds this class.
 * A fishing line on the map (SowingScene's plot; the V5 handler WorldSceneHandler calls it FarmPlot): the
 * avatar that casts it (crop), the points of the line from the rod tip to the float (path; the
 * last of pathCount points is the float), the stage of the cast and the bite the server reports
 * (WorldSceneHandler message 87: active; mode 3 also instant, polled every pollTick frames).
 */
public class CropPlot {
    // Points of a line: the rod tip, the sag between, the float.
    public static final int POINTS = 5;

    public Avatar crop;
    public Position[] path;
    public int pathCount;
    // 0 at rest, 1 cast.
    public int stage;
    // The float's swing per frame while cast, and the frames left (-1: until the server ends it).
    public int targetDeg;
    public int duration;
    public boolean active;
    public boolean instant;
    public int pollTick;
    // The line of an avatar seen while it was not casting (SowingScene.startCrop), the bite's
    // steps answered (finished) and the bite's code, then the catch (itemId: a catalog object).
    public boolean offline;
    public boolean finished;
    public int itemId;

    // The line of a casting avatar (WorldSceneHandler 82, SowingScene.startCrop): laid out from the rod tip and
    // waiting for a bite (stage 1), which the bite's images (WorldSceneHandler 91) need.
    public void setCrop(Avatar avatar) {
        this.crop = avatar;
        layoutSlots();
        setStage(1);
    }

    // Lays the line out from the rod tip, above the avatar's head, to the water at its feet in
    // front of it; the caller then moves the last point (the float) to where it lands.
    public void layoutSlots() {
        pathCount = POINTS;
        path = new Position[POINTS];
        int tipX = crop.x + 10;
        int tipY = crop.y - crop.type;
        for (int i = 0; i < POINTS; i++) {
            path[i] = new Position(tipX + i * 4, tipY + crop.type * i / (POINTS - 1));
        }
    }

    public void setStage(int stage) {
        this.stage = stage;
    }

    // Back to a line at rest, before a new cast.
    public void reset() {
        this.active = false;
        this.finished = false;
        this.instant = false;
        this.itemId = 0;
        this.stage = 0;
    }
}
