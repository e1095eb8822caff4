package unnamed;

/**
 * Written for this build from its callers: no build of the tree holds this class.
 * The general request sender: mode requests, selections, orders and private chat. The ids are
 * from the free range (map/network.md 1.11). Message 1 (mode 12) is written by its caller
 * through begin/send.
 */
public final class CommandQueue extends MessageWriter {
    /** B mode: ask the server to switch the client to a mode; answered by SWITCH_MODE. */
    public static final byte MODE = -109;
    /** I index: the selection made before the world data (mode 8) arrived. */
    public static final byte SELECT = -110;
    /** I player id: follow (go to) a player. */
    public static final byte FOLLOW = -111;
    /** S order id, B slot (-1 = the whole order): cancel an order. */
    public static final byte CANCEL_ORDER = -113;
    /** I user id, U text: a private chat line. */
    public static final byte PRIVATE_MESSAGE = -114;
    /** I user id, U text: a command typed in a private chat (text starting with '/'). */
    public static final byte PRIVATE_COMMAND = -115;
    /** I slot, B mode, I account, B value: an item slot action of a channel. */
    public static final byte SLOT_ACTION = -116;
    /**
     * I player id: ask for the player's bag (ServerWaitTask); the answer fills
     * MidletContext.items and the automation's reply codes (-112, -61) end its wait.
     */
    public static final byte BAG = -95;
    /** S item code, B count: use the bag's items of that code (Auto Diamond, the bulk 30/40/50 menu). */
    public static final byte USE_ITEM = -94;

    /** S wheel slot, I angle (0-180): the lucky wheel released at that angle (LuckyWheelScreen). */
    public static final byte SPIN = -90;
    /** U entry code, U serial, U PIN: a scratch card typed into the top-up list's card form. */
    public static final byte TOPUP_CARD = -77;
    /** Empty: ask for the top-up list; the server answers with the same id (TopUpHandler). */
    public static final byte TOPUP_LIST = -78;
    /** I player id, I amount: give coins to a player (TransferAmountMenu2, after its confirmation). */
    public static final byte TRANSFER = -79;
    /** S item, B slot: throw one of the bag's items away (ConfirmItemAction). */
    public static final byte REMOVE_ITEM = -80;

    private static CommandQueue instance;

    public static CommandQueue getInstance() {
        if (instance == null) {
            instance = new CommandQueue();
        }
        return instance;
    }

    // A message whose first byte written is its type (TopUpMenu's -91 request).
    public static MessageWriter getWriter() {
        return new RawMessage();
    }

    /**
     * B sound id: fetch the music box's track (ItemLoadAction, when it is not cached); the server
     * answers with the same id (B sound id, the MIDI file), which SoundManager stores and plays.
     */
    public static final byte SOUND = -86;

    public synchronized void enqueue(byte soundId) {
        begin(SOUND);
        writeByte(soundId);
        send();
    }

    public synchronized void enqueue(int mode) {
        begin(MODE);
        writeByte(mode);
        send();
    }

    public synchronized void add(short slot, int angle) {
        begin(SPIN);
        writeShort(slot);
        writeInt(angle);
        send();
    }

    public void changeState(int mode) {
        enqueue(mode);
    }

    // A server entry's section (OpenUrlCommand): the mode request of that slot.
    public void openEntry(int slot) {
        enqueue(slot);
    }

    /**
     * The mode request queued after a map transition (StageAction 2, the V4 post(12)): 12 asks to
     * be taken back from the battle to the map.
     */
    public void enqueueOp(int mode) {
        enqueue(mode);
    }

    /** Empty: ask for the army menu's data; the answer has the same id (ArmyHandler). */
    public static final byte ARMY = -89;
    /** I army, I opponent's id: send the army against the opponent (SendArmiesAction). */
    public static final byte SEND_ARMIES = -84;
    /** B mode (1 into the army, 0 to the reserve), I army, S unit: move a unit (ArmyUnitAction). */
    public static final byte UNIT_MOVE = -83;
    /** S unit, B action: another action on a unit (ArmyUnitAction; 4 dismisses it). */
    public static final byte UNIT_ACTION = -72;

    /** B racer, B action (2 cheers): an action on a racer of the race (RetryTask2). */
    public static final byte RACER = -74;

    public synchronized void schedule(int racer, int action) {
        begin(RACER);
        writeByte(racer);
        writeByte(action);
        send();
    }

    public synchronized void requestArmy() {
        sendEmpty(ARMY);
    }

    public synchronized void moveUnit(int army, int opponent) {
        begin(SEND_ARMIES);
        writeInt(army);
        writeInt(opponent);
        send();
    }

    public synchronized void sendTransfer(int mode, int army, short unit) {
        begin(UNIT_MOVE);
        writeByte(mode);
        writeInt(army);
        writeShort(unit);
        send();
    }

    public synchronized void sendAction(short unit, byte action) {
        begin(UNIT_ACTION);
        writeShort(unit);
        writeByte(action);
        send();
    }

    // A row of the race popup with the text typed for it (RaceJoinAction, RaceHandler).
    public synchronized void enqueue(int race, byte option, String text) {
        begin(RaceHandler.RACE_JOIN);
        writeInt(race);
        writeByte(option);
        writeString(text);
        send();
    }

    // A text the player typed in a form (TextSendListener's OK), as a message of the type the form asks for.
    public synchronized void send(byte type, String text) {
        begin(type);
        writeString(text);
        send();
    }

    public synchronized void sendSelect(int index) {
        begin(SELECT);
        writeInt(index);
        send();
    }

    public synchronized void requestBag(int playerId) {
        begin(BAG);
        writeInt(playerId);
        send();
    }

    public synchronized void useItem(int code, int count) {
        begin(USE_ITEM);
        writeShort(code);
        writeByte(count);
        send();
    }

    public synchronized void createAccount(String code, String serial, String pin) {
        begin(TOPUP_CARD);
        writeString(code);
        writeString(serial);
        writeString(pin);
        send();
    }

    public synchronized void requestTopUp() {
        sendEmpty(TOPUP_LIST);
    }

    public synchronized void sendTransfer(int playerId, int amount) {
        begin(TRANSFER);
        writeInt(playerId);
        writeInt(amount);
        send();
    }

    public synchronized void removeItem(int item, int slot) {
        begin(REMOVE_ITEM);
        writeShort(item);
        writeByte(slot);
        send();
    }

    public synchronized void push(int playerId) {
        begin(FOLLOW);
        writeInt(playerId);
        send();
    }

    public synchronized void cancelOrder(short id, int slot) {
        begin(CANCEL_ORDER);
        writeShort(id);
        writeByte(slot);
        send();
    }

    private void sendText(byte type, int userId, String text) {
        begin(type);
        writeInt(userId);
        writeString(text);
        send();
    }

    public synchronized void sendPrivateMessage(int userId, String text) {
        sendText(PRIVATE_MESSAGE, userId, text);
    }

    public synchronized void sendPrivateCommand(int userId, String text) {
        sendText(PRIVATE_COMMAND, userId, text);
    }

    public synchronized void perform(int slot, byte mode, int account, byte value) {
        begin(SLOT_ACTION);
        writeInt(slot);
        writeByte(mode);
        writeInt(account);
        writeByte(value);
        send();
    }
}
