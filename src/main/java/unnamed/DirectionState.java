package unnamed;

/**
 * Written for this build from its callers: no build of the tree holds this class.
 * The direction the held arrow keys steer (0-7; NavigateAction turns it by the held key), and
 * whether a key has steered it since it was set.
 */
public class DirectionState {
    private static DirectionState instance;

    public int direction;
    public boolean dirty;

    public static DirectionState getInstance() {
        if (instance == null) {
            instance = new DirectionState();
        }
        return instance;
    }
}
