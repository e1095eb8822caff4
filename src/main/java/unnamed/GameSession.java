package unnamed;

/**
 * Written for this build from its callers: no build of the tree holds this class.
 */
public class GameSession extends BaseScreen3 {
    public static GameSession instance;

    public static GameSession getInstance() {
        if (instance == null) {
            instance = new GameSession();
        }
        return instance;
    }

    public void onExit() {
    }
}
