package unnamed;

/**
 * Written for this build from its callers: no build of the tree holds this class.
 * The player's request sender: session start, the player's own actions and the friend
 * requests. The ids are from the free range (map/network.md 1.11).
 */
public final class ActionDispatcher3 extends MessageWriter {
    /** Empty: no pending area after login; ask for the default (home) area. */
    public static final byte DEFAULT_AREA = -121;
    /** I user id: the session of this user is loaded and ready. */
    public static final byte READY = -122;
    /** B page: the page of the area list to show. */
    public static final byte PAGE = -123;
    /** B action (0 = stand up from furniture): an action of the own avatar. */
    public static final byte ACTION = -124;
    /** B list (1 = friends): ask for a list; the answer is the list's data. */
    public static final byte LIST = -125;
    /** I player id: send a friend request to a player. */
    public static final byte FRIEND_REQUEST = -126;
    /** I state id, B slot, B count: use an item on a slot. */
    public static final byte ITEM_ACTION = -127;

    private static ActionDispatcher3 instance;

    public static ActionDispatcher3 getInstance() {
        if (instance == null) {
            instance = new ActionDispatcher3();
        }
        return instance;
    }

    public synchronized void showDefault() {
        sendEmpty(DEFAULT_AREA);
    }

    public synchronized void setUser(int id) {
        begin(READY);
        writeInt(id);
        send();
    }

    public synchronized void setPage(int page) {
        begin(PAGE);
        writeByte(page);
        send();
    }

    public synchronized void go(int action) {
        begin(ACTION);
        writeByte(action);
        send();
    }

    public synchronized void open(int list) {
        begin(LIST);
        writeByte(list);
        send();
    }

    public synchronized void sendRequest(int playerId) {
        begin(FRIEND_REQUEST);
        writeInt(playerId);
        send();
    }

    // A message whose first byte written is its type (TopUpMenu's -76 request).
    public static MessageWriter getWriter() {
        return new RawMessage();
    }

    // Uses count of the bag's item (ItemUseAction5): the bag's use request.
    public void dispatch(int item, int count) {
        CommandQueue.getInstance().useItem(item, count);
    }

    public synchronized void dispatch(int stateId, int slot, int count) {
        begin(ITEM_ACTION);
        writeInt(stateId);
        writeByte(slot);
        writeByte(count);
        send();
    }
}
