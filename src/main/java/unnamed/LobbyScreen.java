package unnamed;

/**
 * Written for this build from its callers: no build of the tree holds this class.
 */
public class LobbyScreen extends BaseScreen3 {
    public static LobbyScreen instance;

    public static LobbyScreen getInstance() {
        if (instance == null) {
            instance = new LobbyScreen();
        }
        return instance;
    }

    public void onExit() {
    }
}
