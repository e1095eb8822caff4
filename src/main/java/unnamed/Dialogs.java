package unnamed;

import java.util.Vector;

/**
 * Written for this build from its callers: no build of the tree holds this class.
 * The tables of the room the player entered (lobby message 7): one row per table with its least
 * money; choosing one asks to sit at it (answered by 8). The V2 copy of this class is RoomScreen
 * (the room picker of the grid, its rules kept here): a table whose money is more than the
 * player's gold asks whether to top up (RechargeAction), a locked table (enabled: the lock icon)
 * asks for its password first (ShowRecordCommand, the V5 JoinConfirm), the others join with an
 * empty one. The table games show it again to send the player back to the room (BattleScene: a
 * bet over the player's limit).
 */
public class Dialogs extends LobbyList {
    private static Dialogs instance;
    // The kind of room the last list came from (message 7's first byte).
    public static byte mode;
    // 1 while the list is open, 0 once a table was chosen or the player went back.
    public static int openCount;
    // The game of the lobby's tables, set when the server starts one: the 9-card game
    // (defaultDialog), the 6-column board (defaultMode) or the 13-card game (gameDialogs).
    public static int current;
    public static final int defaultDialog = 0;
    public static final int defaultMode = 1;
    public static final int gameDialogs = 2;

    // RecordData2 rows as they came; only the visible ones are listed.
    public Vector records = new Vector();
    private Vector shown = new Vector();
    // The room the tables belong to (set when the room was chosen).
    public int category;

    public static Dialogs getInstance() {
        if (instance == null) {
            instance = new Dialogs();
        }
        return instance;
    }

    public void setRecords(Vector records) {
        this.records = records;
    }

    public void refresh() {
        this.title = Navigator2.labelText;
        this.shown.removeAllElements();
        this.rows.removeAllElements();
        for (int i = 0; i < this.records.size(); i++) {
            RecordData2 record = (RecordData2) this.records.elementAt(i);
            this.shown.addElement(record);
            this.rows.addElement((record.type + 1) + ". " + record.label + " (" + record.side + ")"
                    + (record.enabled ? " " + Strings3.lockedMark : "") + (record.visible ? " " + Strings3.playingMark : ""));
        }
        if (this.selection >= this.rows.size()) {
            this.selection = 0;
        }
    }

    public void show() {
        main.Navigator.hideWaiting();
        refresh();
        openCount = 1;
        activate();
    }

    protected void choose(int index) {
        RecordData2 record = (RecordData2) this.shown.elementAt(index);
        if (record.count > main.MidletContext.user.balances[0]) {
            main.Navigator.showConfirm(Strings3.rechargeQuestion, new RechargeAction());
            return;
        }
        this.selection = index;
        openCount = 0;
        if (record.enabled) {
            main.Navigator.inputField.show(Strings3.passwordLabel, new ShowRecordCommand(this), 0);
        } else {
            GameController4.getInstance().joinTable((byte) this.category, record.type, "");
            main.Navigator.showWaiting();
        }
    }

    protected void back() {
        openCount = 0;
        Navigator2.getInstance().show();
    }
}
