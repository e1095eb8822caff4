/*
 * The card lobby and its tables in the game-server stand-in (the lobby mode 3; the client's
 * GameController4 ids, each table message starting with B room, B table). It keeps the rooms, their
 * tables (a password for the locked ones, the least money to sit down, the stake, the owner, five
 * seats, the ready flags) and the dice rounds played at them, and answers from that state:
 *
 * - ENTER_AREA (-117, B 3, I param): the lobby: SWITCH_MODE 3, 61 (B 22: the tables play the
 *   dice game, BattleBoard), then the rooms (6: per room B number, B players, B 0, B level).
 * - ROOMS (6): the rooms again. ROOM (7, B room): 7, B 0, per table B number, B seated (low
 *   nibble), B flags (1 locked, 2 a round runs), I the least money to sit down.
 * - JOIN (8, B room, B table, U password): refused with a NOTICE (-104) when the table is locked
 *   and the password differs, or when the account's gold is below the table's least money;
 *   else (after 61 with the table's game when the client was last told another, as for a table
 *   joined straight from the lobby) the player sits down: 8 (B room, B table, I owner, I stake, five seats: I id, -1 for an
 *   empty one, else U name, I money, B 0 items, I 0, Z ready, S 0) to it and 12 (B seat, the same
 *   avatar without the ready flag) to the others. The first player at a table owns it; the house
 *   player sits at seat 0 of every table, always ready, and holds the bank.
 * - READY (16, Z): 16 (I id, Z ready) to the table. BET (19, I stake): the owner sets the stake,
 *   at least the table's least money and within the limit: no seated player's money below it;
 *   19 (B room, B table, I stake) to the table (every player must get ready again), then 16 for
 *   the house (always ready); else a NOTICE.
 * - START (20): the owner starts a round once every other seated player is ready (else a NOTICE):
 *   20 (B the bank's seat; every message of the dice game, PacketDispatcher3, starts with B room,
 *   B table); bets are open for roundMillis. MOVE (21, B face, B chips): a player
 *   (not the bank) puts chips on a face (0..5), each worth the stake, within its money: 60 (B seat,
 *   B face, I money on it) and 21 (B seat, 6 x B chips). Then the three dice roll: 37 (3 x B faces);
 *   every chip on a face wins the stake once per die showing it and loses it when none does, the
 *   bank paying and taking the rest: 51 (per seat I won, below 0 lost; the gold changes), 21 (-1),
 *   100 (B the bank's seat), 16 (not ready) for every player.
 * - LEAVE (15): the seat empties: 14 (I id, I owner) to the others.
 *
 * Room 3's tables play the gem duel instead (61 B 21 before the room's tables; two seats, the
 * house against the player; PacketHandler5's messages, each starting with B room, B table). The
 * server keeps the 8x8 board (gems 0..5): START: 20 (B 30 s a turn, I the starter, 64 x B board
 * without lines, per seat I id, S 0 shield, S health 100, S score 0, S 100 score bar; a START
 * while the match runs goes unanswered). MOVE (21,
 * B target, B selected) of the seat whose turn it is: two neighbours whose swap makes a line; it is
 * swapped and echoed: 21 (I id, B target, B selected), else a NOTICE. BOARD (64, B cells): the
 * cells in lines, which must be the lines the server's board holds: they go, the gems above fall
 * and new ones fill the columns' tops: 64 (B n, n x (B cell gone, B new top cell, B its gem), B the
 * chain step, B 0 texts, per seat I id, B 0, S 0, S health, S score, Z false): every gem gone
 * takes 5 health from the other seat and gives its mover a point. END (49): the turn ends; when a
 * health is at 0 the match ends: 51 (per seat I id, I money won, the stake, or lost), then 16 for
 * the house (ready again for the next match); else the
 * other seat plays: 49 (I id). The house plays at once the first swap that makes a line (21, then
 * 64 per chain step, then 49 for the player). SHUFFLE (24): a new board for the seat whose turn it
 * is: 24 (I id, 64 x B).
 */
package gameserver;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Random;

public final class TableService implements GameServer.Service {
    static final byte ENTER_AREA = -117, NOTICE = -104, SWITCH_MODE = -103;
    static final byte ROOMS = 6, SHUFFLE = 24, END = 49, BOARD = 64, ROOM = 7, JOIN = 8, SEATED = 12, LEFT = 14, LEAVE = 15, READY = 16,
            BET = 19, START = 20, MOVE = 21, DICE = 37, RESULTS = 51, STAKE = 60, BANK = 100,
            TABLE_START = 61;
    static final int LOBBY = 3, DICE_GAME = 22, GEM_GAME = 21, SEATS = 5, HOUSE_ID = 900000;

    /** A table: its rules, seats and the round played at it. */
    public static final class Table {
        public final int room, number, least;
        public final String password;
        public int stake, owner = -1;
        public final GameServer.Client[] seats = new GameServer.Client[SEATS];
        public final boolean[] ready = new boolean[SEATS];
        public final int[][] chips = new int[SEATS][6];
        public boolean running;
        public byte[] dice = new byte[0];
        public int[] results = new int[SEATS];
        public int houseMoney = 1000000;
        // The gem duel (room 3): board[row][column], health and score per seat, whose turn, the
        // chain step of the turn.
        public final int kind;
        public byte[][] board;
        public final int[] health = new int[2], score = new int[2];
        public int turn, chain;
        public final int[] moves = new int[2];

        Table(int room, int number, int least, String password) {
            this.room = room;
            this.number = number;
            this.least = least;
            this.stake = least;
            this.password = password;
            this.kind = room == 3 ? GEM_GAME : DICE_GAME;
        }

        int seatCount() {
            return kind == GEM_GAME ? 2 : SEATS;
        }

        int seatOf(GameServer.Client client) {
            for (int i = 1; i < seatCount(); i++) {
                if (seats[i] == client) {
                    return i;
                }
            }
            return -1;
        }
    }

    /** tables[room - 1][number]: table 2 is locked (password "1234"), table 3 asks for much money. */
    public final Table[][] tables = new Table[3][4];
    /** The game each client was last told its tables play (61). */
    private final Map<GameServer.Client, Integer> told = new IdentityHashMap<GameServer.Client, Integer>();
    /** How long the bets of a round stay open. */
    public volatile long roundMillis = 3000;
    public final Random random = new Random();

    public TableService(GameServer server) {
        for (int room = 1; room <= tables.length; room++) {
            for (int n = 0; n < 4; n++) {
                tables[room - 1][n] = new Table(room, n, n == 3 ? 5000000 : 100 * room, n == 2 ? "1234" : null);
            }
        }
    }

    public static TableService of(GameServer server) {
        for (GameServer.Service service : server.services) {
            if (service instanceof TableService) {
                return (TableService) service;
            }
        }
        return null;
    }

    private Table find(int room, int number) {
        if (room < 1 || room > tables.length || number < 0 || number >= tables[room - 1].length) {
            return null;
        }
        return tables[room - 1][number];
    }

    private static int idOf(Table table, int seat) {
        return seat == 0 ? HOUSE_ID + table.room * 10 + table.number : table.seats[seat].account.id;
    }

    private static int moneyOf(Table table, int seat) {
        return seat == 0 ? table.houseMoney : table.seats[seat].account.gold;
    }

    private static boolean seated(Table table, int seat) {
        return seat == 0 || table.seats[seat] != null;
    }

    private static byte[] avatar(Table table, int seat, boolean withReady) throws IOException {
        String name = seat == 0 ? "House" : table.seats[seat].account.user;
        if (withReady) {
            return GameServer.body(idOf(table, seat), name, moneyOf(table, seat), (byte) 0, 0, table.ready[seat], (short) 0);
        }
        return GameServer.body(idOf(table, seat), name, moneyOf(table, seat), (byte) 0, 0, (short) 0);
    }

    private static void toTable(Table table, GameServer.Client except, byte type, byte[] body) throws IOException {
        for (int i = 1; i < SEATS; i++) {
            if (table.seats[i] != null && table.seats[i] != except) {
                table.seats[i].send(type, body);
            }
        }
    }

    /** A message of the dice game (PacketDispatcher3): B room, B table first. */
    private static void toGame(Table table, byte type, byte[] rest) throws IOException {
        toTable(table, null, type, GameServer.body((byte) table.room, (byte) table.number, rest));
    }

    private void sendRooms(GameServer.Client client) throws IOException {
        ByteArrayOutputStream rooms = new ByteArrayOutputStream();
        for (int room = 1; room <= tables.length; room++) {
            int players = 0;
            for (Table table : tables[room - 1]) {
                for (int i = 1; i < SEATS; i++) {
                    players += table.seats[i] != null ? 1 : 0;
                }
            }
            rooms.write(GameServer.body((byte) room, (byte) players, (byte) 0, (byte) room));
        }
        client.send(ROOMS, rooms.toByteArray());
    }

    public boolean handle(GameServer.Client client, byte type, DataInputStream body) throws IOException {
        if (client.account == null) {
            return false;
        }
        synchronized (this) {
            switch (type) {
            case ENTER_AREA: {
                if (body.readByte() != LOBBY) {
                    return false;
                }
                body.readInt();
                client.send(SWITCH_MODE, new byte[] {LOBBY});
                tell(client, DICE_GAME);
                sendRooms(client);
                return true;
            }
            case ROOMS:
                sendRooms(client);
                return true;
            case ROOM: {
                int room = body.readByte();
                if (room < 1 || room > tables.length) {
                    client.send(NOTICE, GameServer.utf("No room " + room + "."));
                    return true;
                }
                tell(client, tables[room - 1][0].kind);
                ByteArrayOutputStream list = new ByteArrayOutputStream();
                list.write(0);
                for (Table table : tables[room - 1]) {
                    int players = 1;
                    for (int i = 1; i < SEATS; i++) {
                        players += table.seats[i] != null ? 1 : 0;
                    }
                    int flags = (table.password != null ? 1 : 0) | (table.running ? 2 : 0);
                    list.write(GameServer.body((byte) table.number, (byte) players, (byte) flags, table.least));
                }
                client.send(ROOM, list.toByteArray());
                return true;
            }
            case JOIN: {
                Table table = find(body.readByte(), body.readByte());
                String password = body.readUTF();
                if (table == null) {
                    client.send(NOTICE, GameServer.utf("No such table."));
                } else if (table.password != null && !table.password.equals(password)) {
                    client.send(NOTICE, GameServer.utf("Wrong password for table " + (table.number + 1) + "."));
                } else if (client.account.gold < table.least) {
                    client.send(NOTICE, GameServer.utf("Not enough coins: table " + (table.number + 1) + " needs " + table.least + "."));
                } else {
                    if (!Integer.valueOf(table.kind).equals(told.get(client))) {
                        // A table joined straight from the lobby: its game first.
                        tell(client, table.kind);
                    }
                    sit(client, table);
                }
                return true;
            }
            default:
                break;
            }
            if (type != READY && type != BET && type != START && type != MOVE && type != LEAVE
                    && type != BOARD && type != END && type != SHUFFLE) {
                return false;
            }
            Table table = find(body.readByte(), body.readByte());
            int seat = table == null ? -1 : table.seatOf(client);
            if (seat < 0) {
                return false;
            }
            if (table.kind == GEM_GAME && (type == START || type == MOVE || type == BOARD || type == END || type == SHUFFLE)) {
                if (type == START && table.owner == client.account.id && !table.running) {
                    startDuel(table, seat);
                } else if (type == START && table.running) {
                    // The automatic play asks every frame until the match's 20 comes: once it
                    // runs, a repeated start changes nothing.
                } else if (type != START && table.running && table.turn == seat) {
                    duel(table, seat, type, body);
                } else {
                    client.send(NOTICE, GameServer.utf("Not your turn."));
                }
                return true;
            }
            switch (type) {
            case READY:
                table.ready[seat] = body.readBoolean();
                toTable(table, null, READY, GameServer.body(client.account.id, table.ready[seat]));
                return true;
            case BET: {
                int stake = body.readInt();
                String refused = null;
                if (table.owner != client.account.id) {
                    refused = "Only the table's owner sets the stake.";
                } else if (table.running) {
                    refused = "A round is running.";
                } else if (stake < table.least) {
                    refused = "The stake must be at least " + table.least + ".";
                } else {
                    for (int i = 0; i < SEATS; i++) {
                        if (seated(table, i) && moneyOf(table, i) < stake) {
                            refused = "Over the limit: " + (i == 0 ? "House" : table.seats[i].account.user)
                                    + " has " + moneyOf(table, i) + ".";
                        }
                    }
                }
                if (refused != null) {
                    client.send(NOTICE, GameServer.utf(refused));
                } else {
                    // A new stake asks everyone to get ready again (the client clears the flags);
                    // the house is ready at once.
                    table.stake = stake;
                    java.util.Arrays.fill(table.ready, 1, SEATS, false);
                    toTable(table, null, BET, GameServer.body((byte) table.room, (byte) table.number, stake));
                    toTable(table, null, READY, GameServer.body(idOf(table, 0), true));
                }
                return true;
            }
            case START: {
                boolean allReady = true;
                for (int i = 1; i < SEATS; i++) {
                    if (table.seats[i] != null && table.seats[i] != client && !table.ready[i]) {
                        allReady = false;
                    }
                }
                if (table.owner != client.account.id || table.running || !allReady) {
                    client.send(NOTICE, GameServer.utf(table.running ? "A round is running."
                            : !allReady ? "Not every player is ready." : "Only the table's owner starts."));
                    return true;
                }
                startRound(table);
                return true;
            }
            case MOVE: {
                int face = body.readByte();
                int count = body.readByte();
                int staked = 0;
                for (int f = 0; f < 6; f++) {
                    staked += table.chips[seat][f];
                }
                if (!table.running || face < 0 || face > 5 || count <= 0
                        || (staked + count) * table.stake > client.account.gold) {
                    client.send(NOTICE, GameServer.utf(table.running ? "Not enough coins for that stake." : "No round is running."));
                    return true;
                }
                table.chips[seat][face] += count;
                toGame(table, STAKE, GameServer.body((byte) seat, (byte) face, table.chips[seat][face] * table.stake));
                toGame(table, MOVE, GameServer.body((byte) seat, row(table, seat)));
                return true;
            }
            default:
                table.seats[seat] = null;
                table.ready[seat] = false;
                if (table.owner == client.account.id) {
                    table.owner = -1;
                    for (int i = 1; i < SEATS && table.owner == -1; i++) {
                        if (table.seats[i] != null) {
                            table.owner = table.seats[i].account.id;
                        }
                    }
                }
                toTable(table, null, LEFT, GameServer.body(client.account.id, table.owner));
                return true;
            }
        }
    }

    private static byte[] row(Table table, int seat) {
        byte[] row = new byte[6];
        for (int f = 0; f < 6; f++) {
            row[f] = (byte) table.chips[seat][f];
        }
        return row;
    }

    private void tell(GameServer.Client client, int kind) throws IOException {
        told.put(client, kind);
        client.send(TABLE_START, new byte[] {(byte) kind});
    }

    private void sit(GameServer.Client client, Table table) throws IOException {
        int seat = table.seatOf(client);
        for (int i = 1; i < table.seatCount() && seat < 0; i++) {
            if (table.seats[i] == null) {
                seat = i;
            }
        }
        if (seat < 0) {
            client.send(NOTICE, GameServer.utf("Table " + (table.number + 1) + " is full."));
            return;
        }
        table.seats[seat] = client;
        table.ready[0] = true;
        table.ready[seat] = false;
        if (table.owner == -1) {
            table.owner = client.account.id;
        }
        ByteArrayOutputStream seats = new ByteArrayOutputStream();
        seats.write(GameServer.body((byte) table.room, (byte) table.number, table.owner, table.stake));
        for (int i = 0; i < table.seatCount(); i++) {
            seats.write(seated(table, i) ? avatar(table, i, true) : GameServer.body(-1));
        }
        client.send(JOIN, seats.toByteArray());
        toTable(table, client, SEATED, GameServer.body((byte) seat, avatar(table, seat, false)));
    }

    private void startRound(final Table table) throws IOException {
        table.running = true;
        for (int[] row : table.chips) {
            java.util.Arrays.fill(row, 0);
        }
        toGame(table, START, GameServer.body((byte) 0));
        final long millis = roundMillis;
        Thread roll = new Thread() {
            public void run() {
                try {
                    Thread.sleep(millis);
                    endRound(table);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        roll.setDaemon(true);
        roll.start();
    }

    /** The dice roll: every seat is paid, the bank takes the rest. */
    void endRound(Table table) throws IOException {
        synchronized (this) {
            byte[] dice = new byte[3];
            for (int i = 0; i < 3; i++) {
                dice[i] = (byte) random.nextInt(6);
            }
            int[] results = new int[SEATS];
            for (int seat = 1; seat < SEATS; seat++) {
                for (int face = 0; face < 6; face++) {
                    int shown = 0;
                    for (byte d : dice) {
                        shown += d == face ? 1 : 0;
                    }
                    int money = table.chips[seat][face] * table.stake;
                    results[seat] += shown > 0 ? money * shown : -money;
                }
                results[0] -= results[seat];
                if (table.seats[seat] != null) {
                    table.seats[seat].account.gold += results[seat];
                }
            }
            table.houseMoney += results[0];
            table.dice = dice;
            table.results = results;
            table.running = false;
            ByteArrayOutputStream paid = new ByteArrayOutputStream();
            for (int r : results) {
                paid.write(GameServer.body(r));
            }
            toGame(table, DICE, dice);
            toGame(table, RESULTS, paid.toByteArray());
            toGame(table, MOVE, new byte[] {-1});
            toGame(table, BANK, new byte[] {0});
            for (int seat = 1; seat < SEATS; seat++) {
                if (table.seats[seat] != null && table.ready[seat]) {
                    table.ready[seat] = false;
                    toTable(table, null, READY, GameServer.body(table.seats[seat].account.id, false));
                }
            }
        }
    }

    // ---- The gem duel ----

    /** The cells in lines of three or more (row * 8 + column), none when the board holds none. */
    static java.util.List<Integer> lines(byte[][] board) {
        java.util.List<Integer> cells = new java.util.ArrayList<Integer>();
        for (int i = 0; i < 64; i++) {
            int r = i / 8, c = i % 8, gem = board[r][c];
            if (gem < 0) {
                continue;
            }
            int h = 1;
            while (c + h < 8 && board[r][c + h] == gem) {
                h++;
            }
            int v = 1;
            while (r + v < 8 && board[r + v][c] == gem) {
                v++;
            }
            for (int k = 0; h >= 3 && k < h; k++) {
                if (!cells.contains(i + k)) {
                    cells.add(i + k);
                }
            }
            for (int k = 0; v >= 3 && k < v; k++) {
                if (!cells.contains(i + 8 * k)) {
                    cells.add(i + 8 * k);
                }
            }
        }
        java.util.Collections.sort(cells);
        return cells;
    }

    static void swap(byte[][] board, int a, int b) {
        byte t = board[a / 8][a % 8];
        board[a / 8][a % 8] = board[b / 8][b % 8];
        board[b / 8][b % 8] = t;
    }

    static boolean neighbours(int a, int b) {
        return a >= 0 && a < 64 && b >= 0 && b < 64
                && (Math.abs(a - b) == 8 || (Math.abs(a - b) == 1 && a / 8 == b / 8));
    }

    /** The first swap (a, b) that makes a line, null when none does. */
    static int[] findMove(byte[][] board) {
        for (int a = 0; a < 64; a++) {
            for (int b : new int[] {a + 1, a + 8}) {
                if (!neighbours(a, b)) {
                    continue;
                }
                swap(board, a, b);
                boolean line = !lines(board).isEmpty();
                swap(board, a, b);
                if (line) {
                    return new int[] {a, b};
                }
            }
        }
        return null;
    }

    /** A board without lines that has a move. */
    byte[][] newBoard() {
        while (true) {
            byte[][] board = new byte[8][8];
            for (byte[] row : board) {
                java.util.Arrays.fill(row, (byte) -1);
            }
            for (int i = 0; i < 64; i++) {
                do {
                    board[i / 8][i % 8] = (byte) random.nextInt(6);
                } while (!lines(board).isEmpty());
            }
            if (findMove(board) != null) {
                return board;
            }
        }
    }

    private static byte[] flat(byte[][] board) {
        byte[] cells = new byte[64];
        for (int i = 0; i < 64; i++) {
            cells[i] = board[i / 8][i % 8];
        }
        return cells;
    }

    private void startDuel(Table table, int seat) throws IOException {
        table.running = true;
        table.board = newBoard();
        table.turn = seat;
        table.chain = 0;
        ByteArrayOutputStream start = new ByteArrayOutputStream();
        start.write(GameServer.body((byte) 30, idOf(table, seat), flat(table.board)));
        for (int i = 0; i < 2; i++) {
            table.health[i] = 100;
            table.score[i] = 0;
            start.write(GameServer.body(idOf(table, i), (short) 0, (short) 100, (short) 0, (short) 100));
        }
        toGame(table, START, start.toByteArray());
    }

    /** A request of the seat whose turn it is. */
    private void duel(Table table, int seat, byte type, DataInputStream body) throws IOException {
        GameServer.Client client = table.seats[seat];
        if (type == MOVE) {
            int target = body.readByte(), selected = body.readByte();
            if (!neighbours(target, selected)) {
                client.send(NOTICE, GameServer.utf("Those gems are not neighbours."));
                return;
            }
            swap(table.board, target, selected);
            if (lines(table.board).isEmpty()) {
                swap(table.board, target, selected);
                client.send(NOTICE, GameServer.utf("That swap makes no line."));
                return;
            }
            table.chain = 0;
            table.moves[seat]++;
            toGame(table, MOVE, GameServer.body(idOf(table, seat), (byte) target, (byte) selected));
        } else if (type == BOARD) {
            java.util.List<Integer> sent = new java.util.ArrayList<Integer>();
            while (body.available() > 0) {
                sent.add((int) body.readByte());
            }
            java.util.Collections.sort(sent);
            if (!sent.equals(lines(table.board))) {
                client.send(NOTICE, GameServer.utf("Those gems form no line."));
                return;
            }
            clearLines(table, seat);
        } else if (type == SHUFFLE) {
            table.board = newBoard();
            toGame(table, SHUFFLE, GameServer.body(idOf(table, seat), flat(table.board)));
        } else {
            endTurn(table);
        }
    }

    /** The gems in lines go, the columns fall, new gems fill their tops: 64. */
    private void clearLines(Table table, int seat) throws IOException {
        java.util.List<Integer> gone = lines(table.board);
        ByteArrayOutputStream moved = new ByteArrayOutputStream();
        moved.write(gone.size());
        java.util.List<Integer> tops = new java.util.ArrayList<Integer>();
        for (int c = 0; c < 8; c++) {
            java.util.List<Byte> kept = new java.util.ArrayList<Byte>();
            for (int r = 0; r < 8; r++) {
                if (!gone.contains(r * 8 + c)) {
                    kept.add(table.board[r][c]);
                }
            }
            int empty = 8 - kept.size();
            for (int r = 0; r < 8; r++) {
                if (r < empty) {
                    table.board[r][c] = (byte) random.nextInt(6);
                    tops.add(r * 8 + c);
                } else {
                    table.board[r][c] = kept.get(r - empty);
                }
            }
        }
        for (int i = 0; i < gone.size(); i++) {
            int top = tops.get(i);
            moved.write(GameServer.body((byte) (int) gone.get(i), (byte) top, table.board[top / 8][top % 8]));
        }
        table.chain++;
        int other = 1 - seat;
        table.health[other] = Math.max(0, table.health[other] - 5 * gone.size());
        table.score[seat] = Math.min(100, table.score[seat] + gone.size());
        moved.write(GameServer.body((byte) table.chain, (byte) 0));
        for (int i = 0; i < 2; i++) {
            moved.write(GameServer.body(idOf(table, i), (byte) 0, (short) 0, (short) table.health[i], (short) table.score[i], false));
        }
        toGame(table, BOARD, moved.toByteArray());
    }

    /** The turn ends: the match when a health is gone, else the other seat plays. */
    private void endTurn(final Table table) throws IOException {
        if (table.health[0] == 0 || table.health[1] == 0) {
            table.running = false;
            int winner = table.health[0] == 0 ? 1 : 0;
            ByteArrayOutputStream paid = new ByteArrayOutputStream();
            for (int i = 0; i < 2; i++) {
                int won = i == winner ? table.stake : -table.stake;
                table.results[i] = won;
                if (i == 0) {
                    table.houseMoney += won;
                } else {
                    table.seats[i].account.gold += won;
                }
                paid.write(GameServer.body(idOf(table, i), won));
            }
            toGame(table, RESULTS, paid.toByteArray());
            // The client cleared the ready flags when the match started: the house is ready again.
            toTable(table, null, READY, GameServer.body(idOf(table, 0), table.ready[0]));
            return;
        }
        table.turn = 1 - table.turn;
        table.chain = 0;
        toGame(table, END, GameServer.body(idOf(table, table.turn)));
        if (table.turn == 0) {
            Thread house = new Thread() {
                public void run() {
                    try {
                        housePlays(table);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };
            house.setDaemon(true);
            house.start();
        }
    }

    /** The house's turn: the first swap that makes a line, its chain, then the player's turn. */
    void housePlays(Table table) throws Exception {
        Thread.sleep(800);
        synchronized (this) {
            if (!table.running || table.turn != 0) {
                return;
            }
            int[] move = findMove(table.board);
            if (move == null) {
                table.board = newBoard();
                toGame(table, SHUFFLE, GameServer.body(idOf(table, 0), flat(table.board)));
                move = findMove(table.board);
            }
            swap(table.board, move[0], move[1]);
            toGame(table, MOVE, GameServer.body(idOf(table, 0), (byte) move[0], (byte) move[1]));
        }
        while (true) {
            Thread.sleep(1200);
            synchronized (this) {
                if (!table.running) {
                    return;
                }
                if (lines(table.board).isEmpty()) {
                    endTurn(table);
                    return;
                }
                clearLines(table, 0);
            }
        }
    }
}
