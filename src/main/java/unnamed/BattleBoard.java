package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * Written for this build from its callers: no build of the tree holds this class.
 * The six-column board table (lobby sub-game 22, five seats; its messages are PacketDispatcher3's,
 * the V2 copy names its steps RoomScreen.startTurn/applyValue/applyMove/applyResult/applyScores):
 * the dice table of six faces. Every seat has a row of six cells, the chips it put on each face;
 * three dice end the round and every seat is paid. What the messages mean here (the stand-in
 * follows this):
 * 20 B the seat that holds the bank; 21 B row (-1: clear the board, no round), 6 x B its cells;
 * 37 3 x B the faces the dice show (0..5); 49 nothing; 51 per seat I what it won (lost below 0);
 * 60 B row, B face, I the money that seat has on the face now; 62 B the bank's seat, per seat
 * 6 x B its cells; 65 B row, B from, B to, B chips: the chips of a face move to another;
 * 100 B the seat that holds the bank for the next round.
 * The local player (not the bank) puts a chip on a face with keys 1..6: GameController4.sendMove
 * (face, 1), which the server answers with 60 and 21.
 */
public class BattleBoard extends BattleScene {
    public static final int COLUMNS = 6;
    public static final int ROWS = 5;

    public static BattleBoard instance;

    // cells[seat][face]: chips on the face.
    public byte[][] cells = new byte[ROWS][COLUMNS];
    // money[seat][face]: the money those chips stand for (message 60).
    private final int[][] money = new int[ROWS][COLUMNS];
    // The seat that holds the bank (-1 none); the name the handler gives it.
    public byte skipRebuild = -1;
    // True while a round runs (bets are open).
    public boolean redraw;
    // The faces the dice showed at the end of the last round (none before the first).
    public byte[] dice = new byte[0];

    public static BattleBoard create() {
        if (instance == null) {
            instance = new BattleBoard();
        }
        return instance;
    }

    // The bank goes to a seat: a new round starts, bets are open.
    public void refreshSeat(byte seat) {
        skipRebuild = seat;
        this.redraw = true;
        ended = true;
        this.dice = new byte[0];
        main.Navigator.redraw();
    }

    // A table is joined (message 8): its board starts empty, without the last table's chips,
    // dice, bank or labels.
    public void setup(byte room, byte table, int owner, int stake, java.util.Vector newSeats) {
        super.setup(room, table, owner, stake, newSeats);
        reset();
        skipRebuild = -1;
        this.redraw = false;
        this.dice = new byte[0];
        centerButton = null;
    }

    // Clears every row: no round runs.
    public void reset() {
        for (int row = 0; row < ROWS; row++) {
            for (int face = 0; face < COLUMNS; face++) {
                this.cells[row][face] = 0;
                this.money[row][face] = 0;
            }
        }
        ended = false;
        main.Navigator.redraw();
    }

    // A row's cells were replaced: a face without chips has no money on it.
    public void refreshRow(byte row) {
        for (int face = 0; face < COLUMNS; face++) {
            if (this.cells[row][face] <= 0) {
                this.money[row][face] = 0;
            }
        }
        main.Navigator.redraw();
    }

    public void updateAll() {
        for (byte row = 0; row < ROWS; row++) {
            refreshRow(row);
        }
        this.redraw = true;
        ended = true;
    }

    // The dice: the round is decided, bets are closed.
    public void setHands(byte[] faces) {
        this.dice = faces;
        this.redraw = false;
        main.Navigator.redraw();
    }

    // What each seat won or lost: its money, a float over its row.
    public void setScores(int[] amounts) {
        for (int i = 0; i < amounts.length && i < seats.size(); i++) {
            Avatar seat = (Avatar) seats.elementAt(i);
            if (seat.lineCount == -1 || amounts[i] == 0) {
                continue;
            }
            seat.setDisplayStat(seat.nextBubble() + amounts[i]);
            if (seat.lineCount == main.MidletContext.player.lineCount) {
                main.MidletContext.player.setDisplayStat(seat.nextBubble());
            }
            main.Navigator.showScoreFloat(amounts[i], main.Navigator.centerX, rowY(i), 30);
        }
    }

    // Message 60: the money a seat has on a face.
    public void setCell(byte row, byte face, int amount) {
        this.money[row][face] = amount;
        main.Navigator.redraw();
    }

    // Message 65: the chips of face from went to face to (cells[row][to] already holds them).
    public void setCell(byte row, byte from, byte to) {
        this.cells[row][from] = 0;
        this.money[row][to] += this.money[row][from];
        this.money[row][from] = 0;
        main.Navigator.redraw();
    }

    // The round is over; seat holds the bank next. The seats' labels again (the dice took them,
    // clearLabels): the owner's Start, the others' Ready.
    public void setSeat(byte seat) {
        skipRebuild = seat;
        this.redraw = false;
        ended = false;
        centerButton = null;
        main.Navigator.redraw();
    }

    public void processInput() {
        super.processInput();
        if (!this.redraw || main.Navigator.dialog != null) {
            return;
        }
        int mine = indexOfSeat(main.MidletContext.player.lineCount);
        if (mine < 0 || mine == skipRebuild) {
            return;
        }
        for (int face = 0; face < COLUMNS; face++) {
            if (main.Navigator.isKeyPressed(face + 1)) {
                GameController4.getInstance().sendMove(face, 1);
                return;
            }
        }
    }

    public void onExit() {
        super.onExit();
        if (!ended && !spectating) {
            updateLabels();
        }
    }

    private static int cellWidth() {
        return (main.Navigator.screenWidth - 8) / (COLUMNS + 2);
    }

    private static int rowY(int row) {
        return 30 + 23 * ButtonScreen.scale + (row + 1) * (main.Navigator.font.getHeight() + 4);
    }

    public void paintScreen(Graphics g) {
        paintOverlay(g);
        super.paintScreen(g);
    }

    // The board: a header of the six faces, a row per seat (its name, its chips on each face,
    // the bank's row marked), then the dice of the last round.
    public void paintOverlay(Graphics g) {
        super.paintOverlay(g);
        main.Navigator.drawBackground(g);
        int w = cellWidth();
        int left = 4 + 2 * w;
        int h = main.Navigator.font.getHeight() + 4;
        g.setColor(0xffffff);
        for (int face = 0; face < COLUMNS; face++) {
            main.Navigator.labelFont.drawText(g, Strings3.diceFaces[face], left + face * w + w / 2, rowY(-1), 2);
        }
        for (int row = 0; row < ROWS && row < seats.size(); row++) {
            Avatar seat = (Avatar) seats.elementAt(row);
            if (seat.lineCount == -1) {
                continue;
            }
            int y = rowY(row);
            if (row == skipRebuild) {
                g.setColor(0x335588);
                g.fillRect(4, y - 2, left + COLUMNS * w - 4, h);
            }
            g.setColor(0xffffff);
            main.Navigator.labelFont.drawText(g, seat.shortName, 4, y, 0);
            for (int face = 0; face < COLUMNS; face++) {
                g.setColor(0x808080);
                g.drawRect(left + face * w, y - 2, w - 1, h - 1);
                if (this.cells[row][face] > 0) {
                    g.setColor(0xffcc00);
                    main.Navigator.labelFont.drawText(g, this.money[row][face] > 0 ? main.Navigator.getLabel(this.money[row][face]) : String.valueOf(this.cells[row][face]), left + face * w + w / 2, y, 2);
                }
            }
        }
        if (this.dice.length > 0) {
            StringBuffer text = new StringBuffer();
            for (int i = 0; i < this.dice.length; i++) {
                if (this.dice[i] >= 0 && this.dice[i] < COLUMNS) {
                    text.append(i == 0 ? "" : " - ").append(Strings3.diceFaces[this.dice[i]]);
                }
            }
            g.setColor(0xffcc00);
            main.Navigator.labelFont.drawText(g, text.toString(), main.Navigator.centerX, rowY(ROWS) + h / 2, 2);
        }
    }
}
