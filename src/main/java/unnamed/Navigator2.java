package unnamed;

import java.util.Vector;

/**
 * Written for this build from its callers: no build of the tree holds this class.
 * The rooms of the card lobby (lobby message 6): choosing one enters it (GameController4 7,
 * answered by its tables). It also holds which table scene seats the player for the lobby's game.
 */
public class Navigator2 extends LobbyList {
    private static Navigator2 instance;
    // The room the player entered, drawn in the middle of its table (BattleScene).
    public static String labelText = "";
    // GridCell3 rows: gridX the room's number, gridY its players, gridLevel its level.
    private Vector cells = new Vector();

    public static Navigator2 getInstance() {
        if (instance == null) {
            instance = new Navigator2();
        }
        return instance;
    }

    // The table scene of the lobby's game (game: the sub-game's place): message 8 seats the
    // player in it.
    public static void navigate(int game, BattleScene scene) {
        NetworkMessageHandler.gameManager = scene;
    }

    // The same for the 13-card game (CardTableHandler).
    public static void setScreen(int game, BattleScene scene) {
        navigate(game, scene);
    }

    public void setItems(Vector cells) {
        this.cells = cells;
        this.title = Strings3.roomsTitle;
        this.rows.removeAllElements();
        for (int i = 0; i < cells.size(); i++) {
            GridCell3 cell = (GridCell3) cells.elementAt(i);
            this.rows.addElement(Strings3.roomLabel + cell.gridX + " (" + cell.gridY + ")");
        }
        if (this.selection >= this.rows.size()) {
            this.selection = 0;
        }
    }

    public void show() {
        main.Navigator.hideWaiting();
        activate();
    }

    protected void choose(int index) {
        GridCell3 cell = (GridCell3) this.cells.elementAt(index);
        labelText = Strings3.roomLabel + cell.gridX;
        Dialogs.getInstance().category = cell.gridX;
        GameController4.getInstance().sendScore(cell.gridX);
        main.Navigator.showWaiting();
    }

    protected void back() {
        GameEngine.getInstance().activate();
    }
}
