package unnamed;

import java.io.IOException;

/**
 * Written for this build from its callers: no build of the tree holds this class.
 * The card lobby's and the table games' request sender (mode 3). Its ids are those of the
 * table sender of the first build (PacketSender2, map/network.md 1.7), which mirror the lobby
 * and table ids the server answers with. A table message starts with the room and table bytes
 * of the player's table (BattleScene.playerScore, bankerScore), which the server checks.
 */
public final class GameController4 extends MessageWriter {
    /** Empty: the room list; answered by 6. */
    public static final byte ROOMS = 6;
    /** B room: enter a room; answered by 7 (its tables). */
    public static final byte ROOM = 7;
    /** B room, B table, U password: sit at a table; answered by 8. */
    public static final byte JOIN = 8;
    /** Table: U text, table chat; echoed by 9. */
    public static final byte CHAT = 9;
    /** Table: I player id, the owner sends a player away; answered by 11. */
    public static final byte KICK = 11;
    /** Table: empty, leave the table. */
    public static final byte LEAVE = 15;
    /** Table: Z ready; answered by 16. */
    public static final byte READY = 16;
    /** Table: U text, the table's name or password. */
    public static final byte NAME = 18;
    /** Table: I amount, the bet; answered by 19. */
    public static final byte BET = 19;
    /** Table: empty, the owner starts the round; answered by the game's deal (20). */
    public static final byte START = 20;
    /** Table: B, B, a move of the gem duel. */
    public static final byte MOVE = 21;
    /** Table: empty, no move left: ask for a new gem board; answered by 24. */
    public static final byte SHUFFLE = 24;
    /** Empty: the friend list. */
    public static final byte FRIENDS = 28;
    /** Table: empty, the match ends. */
    public static final byte END = 49;
    /** Table: B cells, the cells of the gem board that formed lines (row * 8 + column each). */
    public static final byte BOARD = 64;
    /** Table: empty, the dealt hand is shown. */
    public static final byte SHOWN = 53;
    /** Table: B card ids, a meld of the 9-card game laid down. */
    public static final byte LAY = 65;
    /** Table: B seats, the number of seats the owner opens. */
    public static final byte SEATS = 56;
    /** Empty: the keep-alive, sent every NetMessageRouter.keepAliveMillis while logged in. */
    public static final byte KEEP_ALIVE = -18;

    private static GameController4 instance;

    public static GameController4 getInstance() {
        if (instance == null) {
            instance = new GameController4();
        }
        return instance;
    }

    /** Starts a table message: the type, then the room and table of the player's table. */
    public void send(byte type) throws IOException {
        begin(type);
        writeByte(BattleScene.playerScore);
        writeByte(BattleScene.bankerScore);
    }

    private void sendTable(byte type) {
        try {
            send(type);
        } catch (IOException e) {
        }
    }

    /**
     * The keep-alive (the first build's table sender, PacketSender2.sendKeepAlive). It goes to the
     * send queue as a packet of its own, so that the keep-alive thread never shares the message
     * being built by the game's thread.
     */
    public void sendKeepAlive() {
        ServerConnection.getInstance().onResult(new Packet(KEEP_ALIVE));
    }

    public synchronized void requestRooms() {
        sendEmpty(ROOMS);
    }

    public synchronized void sendScore(int room) {
        begin(ROOM);
        writeByte(room);
        send();
    }

    public synchronized void joinTable(byte room, byte table, String password) {
        begin(JOIN);
        writeByte(room);
        writeByte(table);
        writeString(password);
        send();
    }

    // A locked table's password form (ShowRecordCommand): the same request as joinTable.
    public void submitRecord(int room, byte table, String password) {
        joinTable((byte) room, table, password);
    }

    public synchronized void sendMessage(String text) {
        sendTable(CHAT);
        writeString(text);
        flush();
    }

    public synchronized void removeSeat(int playerId) {
        sendTable(KICK);
        writeInt(playerId);
        flush();
    }

    public synchronized void setReady(boolean ready) {
        sendTable(READY);
        writeBoolean(ready);
        flush();
    }

    public synchronized void sendName(String text) {
        sendTable(NAME);
        writeString(text);
        flush();
    }

    public synchronized void sendBet(int amount) {
        sendTable(BET);
        writeInt(amount);
        flush();
    }

    public synchronized void selectSeat(int seats) {
        sendTable(SEATS);
        writeByte(seats);
        flush();
    }

    public synchronized void sendMove(int target, int selected) {
        sendTable(MOVE);
        writeByte(target);
        writeByte(selected);
        flush();
    }

    /**
     * Table: B count, count x B card (Tile indexes), the card games' play (MOVE's id, as the first
     * build's table sender sends it): the 13-card game's cards, the 9-card game's discard.
     * Their other turn choice, pass or draw, is END (endMatch).
     */
    public synchronized void playCards(byte[] cards) {
        sendTable(MOVE);
        writeByte(cards.length);
        for (int i = 0; i < cards.length; i++) {
            writeByte(cards[i]);
        }
        flush();
    }

    /** Table: B card ids, the 9-card game's meld laid down from the hand. */
    public synchronized void layCards(byte[] cards) {
        sendTable(LAY);
        for (int i = 0; i < cards.length; i++) {
            writeByte(cards[i]);
        }
        flush();
    }

    /**
     * Table: empty, the dealt 13-card hand is shown (CardTableHandler, after the deal 20); the first build's
     * table sender has this message (53). The server may start the first turn's clock on it.
     */
    public synchronized void startRound() {
        sendTable(SHOWN);
        flush();
    }

    public synchronized void requestShuffle() {
        sendTable(SHUFFLE);
        flush();
    }

    public synchronized void endMatch() {
        sendTable(END);
        flush();
    }

    /** Sends the marked cells of the 8x8 board and clears their marks. */
    public synchronized void sendBoard(Particle[][] cells) {
        sendTable(BOARD);
        for (int row = 0; row < 8; row++) {
            for (int col = 0; col < 8; col++) {
                if (cells[row][col].marked) {
                    cells[row][col].marked = false;
                    writeByte((row << 3) + col);
                }
            }
        }
        flush();
    }

    public synchronized void refresh() {
        sendEmpty(FRIENDS);
    }
}
