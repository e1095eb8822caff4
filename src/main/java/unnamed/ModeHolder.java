package unnamed;

/**
 * Written for this build from its callers: no build of the tree holds this class.
 * The screen the automation wants once the mode it asked for arrives: AutoFarmer sets
 * pendingMode (7 the own land, 5 the daily check-in) before it asks CommandQueue for the mode;
 * the mode handler opens that screen and clears it back to -1.
 */
public final class ModeHolder {
    private static ModeHolder instance;

    public int pendingMode = -1;

    public static ModeHolder getInstance() {
        if (instance == null) {
            instance = new ModeHolder();
        }
        return instance;
    }
}
