package unnamed;

/**
 * Written for this build from its callers: no build of the tree holds this class.
 * The world request sender: entering an area (map or screen), world chat and NPC commands.
 * The ids are from the free range (map/network.md 1.11).
 */
public final class Network2 extends MessageWriter {
    /** B area, I parameter (-1 none): enter an area; the server answers with the area's mode and data. */
    public static final byte ENTER_AREA = -117;
    /** U text: a chat line to everyone in the area. */
    public static final byte CHAT = -118;
    /** I target (an NPC or player id), B action, B option: a command to a target. */
    public static final byte COMMAND = -119;
    /** Empty: ask for the farm's pending status results. */
    public static final byte SYNC = -120;

    private static Network2 instance;

    public static Network2 getInstance() {
        if (instance == null) {
            instance = new Network2();
        }
        return instance;
    }

    public synchronized void openScreen(int area, int param) {
        begin(ENTER_AREA);
        writeByte(area);
        writeInt(param);
        send();
    }

    public void switchScreen(int area, int param) {
        openScreen(area, param);
    }

    public void send(int area, int param) {
        openScreen(area, param);
    }

    /** I player id: the private chat with this player was left (LoadGameAction). */
    public static final byte LEAVE_CHAT = -96;

    /**
     * A friend met in the chat: visiting goes to the friend's land, as the friend list's Select
     * does on the farm: away from it the farm is entered first, and the friend list (which the
     * land reads the owner's name from) is fetched again when it was cleared. Otherwise the
     * conversation with the friend is left.
     */
    public void showScreen(final int playerId, boolean visit) {
        if (visit) {
            if (GameState4.currentState != 25 || LandMapScreen.instance == null) {
                new EnterLandTask().execute2();
            }
            new Thread() {
                public void run() {
                    long end = System.currentTimeMillis() + 20000;
                    while (GameState4.currentState != 25 || LandMapScreen.plots == null
                            || main.Navigator.currentScreen != LandMapScreen.instance) {
                        if (System.currentTimeMillis() > end) {
                            return;
                        }
                        GameUtils.sleep(100);
                    }
                    if (FriendList.currentItems == null) {
                        GameController4.getInstance().refresh();
                    }
                    while (FriendList.currentItems == null) {
                        if (System.currentTimeMillis() > end) {
                            return;
                        }
                        GameUtils.sleep(100);
                    }
                    LandMapScreen.getInstance().setNeedsRebuild(playerId, true);
                }
            }.start();
            return;
        }
        synchronized (this) {
            begin(LEAVE_CHAT);
            writeInt(playerId);
            send();
        }
    }

    public synchronized void sendMessage(String text) {
        begin(CHAT);
        writeString(text);
        send();
    }

    // An item's action repeated (RepeatActionTask) or sent at once (PresetAction): the command.
    public void sendAction(int target, int action, int option) {
        sendCommand(target, action, option);
    }

    public synchronized void sendCommand(int target, int action, int option) {
        begin(COMMAND);
        writeInt(target);
        writeByte(action);
        writeByte(option);
        send();
    }

    /** Empty: the fishing scene (SowingScene) pulls the line in; answered by 85 (the line goes). */
    public static final byte FISH_CANCEL = 85;
    /** B n, n x B keys (1 left, 2 up, 3 right, 4 down, 0 none): the answer to a bite's steps; answered by 84. */
    public static final byte FISH_KEYS = 84;

    public synchronized void sendCancel() {
        sendEmpty(FISH_CANCEL);
    }

    public synchronized void sendKeys(byte[] keys) {
        begin(FISH_KEYS);
        writeByte(keys.length);
        for (int i = 0; i < keys.length; i++) {
            writeByte(keys[i]);
        }
        send();
    }

    public synchronized void syncPending() {
        sendEmpty(SYNC);
    }
}
