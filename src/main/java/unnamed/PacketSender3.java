package unnamed;

/**
 * Written for this build from its callers: no build of the tree holds this class.
 * The farm's request sender (mode 10). The fixed ids (51 session key, 83 timer done, 85, 87,
 * 92, 95, 98 menu commands) are written by their callers through begin/writeCommand; the other
 * requests get ids from the free range (map/network.md 1.11), named below. The server answers
 * with the farm ids of the mode-10 handler (60 own farm, 61 land of an owner, 62-66, 80/81 ...).
 */
public final class PacketSender3 extends MessageWriter {
    /** Empty: the own land; answered by 60. */
    public static final byte LAND = 101;
    /** I owner: enter the land of an owner; answered by 61. */
    public static final byte ENTER_LAND = 102;
    /** I owner: buy the next plot of land (answer 80: a yes/no question when its first byte is 0). */
    public static final byte BUY_LAND = 103;
    /** S id: cancel the running work of an item (-1 = all). */
    public static final byte CANCEL = 104;
    /** B kind: a land-level action (0 = level up, 1 = the second step). */
    public static final byte LEVEL = 105;
    /** B kind, B step: the answer to the land's question (80): 1, 0 yes (the plot is bought), 1, 1 no. */
    public static final byte EXPAND = 106;
    /** B kind, B step: decoration. */
    public static final byte DECORATION = 107;
    /** B kind: start a status (work) period. */
    public static final byte STATUS_START = 108;
    /** B kind: stop a status period. */
    public static final byte STATUS_STOP = 109;
    /** B kind, B step: the plot upgrade (the plot menu's Upgrade): 0, 0 asks (90), 1, 1 yes, 1, 2 no. */
    public static final byte UPGRADE_PLOT = 110;
    /** B kind, B step: pond. */
    public static final byte POND = 111;
    /** Empty: take the gift of the current tier; answered by 92. */
    public static final byte GIFT = 112;
    /** I owner, I animal: sell an animal (by its id or slot); answered by 63. */
    public static final byte SELL = 113;
    /** I owner, S target (plot, animal or slot), S tool/action id: use a tool or action; answered by 65. */
    public static final byte USE = 114;
    /** I owner, B plot: harvest a plot; answered by 66. */
    public static final byte HARVEST = 115;
    /** I owner, B plot, S crop (-1 clears the plot): plant; answered by 64. */
    public static final byte PLANT = 116;
    /** I owner, B answer: the answer to a farm question (1 yes, 2 no). */
    public static final byte ANSWER = 117;
    /** I owner, I animal or slot: collect the product; answered by 85. */
    public static final byte COLLECT = 118;
    /** S recipe: make an item from a recipe, all parts checked by PurchaseValidator. */
    public static final byte PURCHASE = 119;
    /** B page: upgrade the land tier of a page. */
    public static final byte UPGRADE = 120;
    /** S item, B count, B currency (1 first balance, 2 second): buy an item or a land option; answered by 62 or 80/81. */
    public static final byte BUY = 121;
    /** I owner, B index: pick an entry of a land list. */
    public static final byte PICK = 122;
    // Sell goods of the cart: I owner, S item, S count; the reply is the farm's sold message.
    public static final byte SELL_GOODS = 123;
    /** I amount, B direction (1 gems to coins, 0 coins to gems): the land's exchange (TopUpMenu in area 25); amount 0 asks for the rate. */
    public static final byte EXCHANGE = 124;

    private static PacketSender3 instance;

    public static PacketSender3 getInstance() {
        if (instance == null) {
            instance = new PacketSender3();
        }
        return instance;
    }

    public static MessageWriter getWriter() {
        return getInstance();
    }

    public synchronized void sendRequest() {
        sendEmpty(LAND);
    }

    public synchronized void requestEnterLand(int ownerId) {
        begin(ENTER_LAND);
        writeInt(ownerId);
        send();
    }

    public synchronized void requestBuyLand(int ownerId) {
        begin(BUY_LAND);
        writeInt(ownerId);
        send();
    }

    public synchronized void requestCancel(short id) {
        begin(CANCEL);
        writeShort(id);
        send();
    }

    public synchronized void requestLevelAction(int kind) {
        begin(LEVEL);
        writeByte(kind);
        send();
    }

    private void sendPair(byte type, int kind, int step) {
        begin(type);
        writeByte(kind);
        writeByte(step);
        send();
    }

    public synchronized void requestExpand(int kind, int step) {
        sendPair(EXPAND, kind, step);
    }

    public synchronized void requestDecoration(int kind, int step) {
        sendPair(DECORATION, kind, step);
    }

    public synchronized void requestFence(int kind, int step) {
        sendPair(UPGRADE_PLOT, kind, step);
    }

    public synchronized void requestPond(int kind, int step) {
        sendPair(POND, kind, step);
    }

    public synchronized void requestStatusStart(int kind) {
        begin(STATUS_START);
        writeByte(kind);
        send();
    }

    public synchronized void requestStatusStop(int kind) {
        begin(STATUS_STOP);
        writeByte(kind);
        send();
    }

    public synchronized void requestGift() {
        sendEmpty(GIFT);
    }

    public synchronized void requestSellEntity(int ownerId, int animal) {
        begin(SELL);
        writeInt(ownerId);
        writeInt(animal);
        send();
    }

    public synchronized void requestSellGoods(int ownerId, int item, int count) {
        begin(SELL_GOODS);
        writeInt(ownerId);
        writeShort(item);
        writeShort(count);
        send();
    }

    public void sendSell(int ownerId, byte slot) {
        requestSellEntity(ownerId, slot);
    }

    public synchronized void requestUseTool(int ownerId, int target, int tool) {
        begin(USE);
        writeInt(ownerId);
        writeShort(target);
        writeShort(tool);
        send();
    }

    public void sendAction(int ownerId, int target, int action) {
        requestUseTool(ownerId, target, action);
    }

    public void sendToolUse(int ownerId, int target, int tool) {
        requestUseTool(ownerId, target, tool);
    }

    public void send(int ownerId, int target, int action) {
        requestUseTool(ownerId, target, action);
    }

    public synchronized void requestHarvest(int ownerId, int plot) {
        begin(HARVEST);
        writeInt(ownerId);
        writeByte(plot);
        send();
    }

    public void sendHarvest(int ownerId, int plot) {
        requestHarvest(ownerId, plot);
    }

    public synchronized void requestPlant(int ownerId, int plot, int crop) {
        begin(PLANT);
        writeInt(ownerId);
        writeByte(plot);
        writeShort(crop);
        send();
    }

    public void sendPlant(int ownerId, int plot, short crop) {
        requestPlant(ownerId, plot, crop);
    }

    public void sendClearPlot(int ownerId, int plot, int none) {
        requestPlant(ownerId, plot, none);
    }

    public synchronized void requestAnswer(int ownerId, int answer) {
        begin(ANSWER);
        writeInt(ownerId);
        writeByte(answer);
        send();
    }

    public synchronized void requestCollect(int ownerId, int animal) {
        begin(COLLECT);
        writeInt(ownerId);
        writeInt(animal);
        send();
    }

    public void sendCollect(int ownerId, int slot) {
        requestCollect(ownerId, slot);
    }

    public synchronized void sendPurchase(int recipe) {
        begin(PURCHASE);
        writeShort(recipe);
        send();
    }

    public synchronized void sendAction(int amount, int direction) {
        begin(EXCHANGE);
        writeInt(amount);
        writeByte(direction);
        send();
    }

    public synchronized void sendUpgrade(int page) {
        begin(UPGRADE);
        writeByte(page);
        send();
    }

    public synchronized void sendTrade(short item, byte count, int currency) {
        begin(BUY);
        writeShort(item);
        writeByte(count);
        writeByte(currency);
        send();
    }

    public void sendConsume(short item, byte count, int currency) {
        sendTrade(item, count, currency);
    }

    public void sendItemAction(short item, byte count, int currency) {
        sendTrade(item, count, currency);
    }

    public void sendCellAction(short item, byte count, int currency) {
        sendTrade(item, count, currency);
    }

    /** Buys one building of a type, paid in the given currency (1 or 2). */
    public void sendBuildingAction(BuildingType type, int currency) {
        sendTrade((short) type.id, (byte) 1, currency);
    }

    public synchronized void send(int ownerId, int index) {
        begin(PICK);
        writeInt(ownerId);
        writeByte(index);
        send();
    }
}
