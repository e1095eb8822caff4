package unnamed;

/**
 * Written for this build from its callers: no build of the tree holds this class.
 * The view state of the world map: the screen that shows it, the map's origin on that screen, the
 * scroll and the area highlighted (the intro tutorial points at areas through highlightId).
 */
public class WorldMapScreen {
    private static WorldMapScreen instance;

    public static BaseScreen3 screen;
    public static int originX;
    public static int originY;

    public int scrollX;
    public int scrollY;
    public int highlightId = -1;

    public static WorldMapScreen getInstance() {
        if (instance == null) {
            instance = new WorldMapScreen();
        }
        return instance;
    }
}
