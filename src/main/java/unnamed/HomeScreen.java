package unnamed;

/**
 * Written for this build from its callers: no build of the tree holds this class.
 */
public class HomeScreen extends BaseScreen3 {
    public static HomeScreen instance;

    public static HomeScreen getInstance() {
        if (instance == null) {
            instance = new HomeScreen();
        }
        return instance;
    }

    public void onExit() {
    }
}
