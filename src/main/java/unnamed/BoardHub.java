package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

/**
 * Written for this build from its callers: no build of the tree holds this class.
 * The 9-card table (lobby sub-game 7; its messages are BoardPacketHandler's). Every player gets 9
 * cards; on his turn a player draws from the deck (phase 0), then discards one card (phase 1);
 * at the end the players lay their melds down (phase 2) and the best hand wins. What the messages
 * mean here (the stand-in follows this):
 * 20 deal: B seconds a turn, 9 x B the local hand, I the player who starts, I cards in the deck;
 * 21 a discard: I player, I the player whose turn follows, B card (-1: none, the turn ran out),
 * [B cards in the deck, when a card was discarded];
 * 49 money: I player, I the money he has now;
 * 51 the table: 4 x I (not used), 4 x I the players of the rows, then each row's discards, -1
 * between rows;
 * 62 a lay-down: B the phase after it, I the player, I the player whose turn follows, I cards in
 * the deck, 4 rows of up to 3 cards the seats took from the discards (-1 or -2 ends a row early),
 * then his melds, -1 between melds;
 * 63 B the seat whose turn it is (phase 0);
 * 64 the local player's draw: Z drawn, [B the card], I cards in the deck, B the phase after it;
 * 65 the winner: I player, Z his hand follows, Z won at once, [4 x I (not used), his cards];
 * 67 lay-down time: Z it starts, [B the seat that lays first, -1 none];
 * 68 B the phase; 69 I the dealer, 4 x I (not used); 70 the round is over, I (not used).
 * The local player draws with GameController4.endMatch (49), discards with playCards (one card)
 * and lays a meld with layCards (65; none marked ends his lay-down).
 */
public class BoardHub extends CardScene {
    public static BoardHub instance;

    private static final int ROWS = 4;

    // 0 draw, 1 discard, 2 lay down.
    private int phase;
    private int deckCount;
    private int dealerId = -1;
    // Per seat index: the discards and the cards laid down (melds and what was taken).
    private final Vector[] discards = new Vector[ROWS];
    private final Vector[] laid = new Vector[ROWS];
    // The winner's hand at the end of the round.
    private Vector revealed = new Vector();
    private int revealedOwner = -1;
    private final MenuItem3 layItem = new MenuItem3(Strings3.layLabel, 22);

    public static BoardHub getInstance() {
        if (instance == null) {
            instance = new BoardHub();
        }
        return instance;
    }

    public static BoardHub instance() {
        return getInstance();
    }

    public BoardHub() {
        super(Strings3.discardLabel, Strings3.drawCardLabel);
        for (int i = 0; i < ROWS; i++) {
            this.discards[i] = new Vector();
            this.laid[i] = new Vector();
        }
    }

    public void deal(byte seconds, Vector cards, int firstId, int deck) {
        for (int i = 0; i < ROWS; i++) {
            this.discards[i].removeAllElements();
            this.laid[i].removeAllElements();
        }
        this.revealed.removeAllElements();
        this.revealedOwner = -1;
        this.deckCount = deck;
        startHand(cards, seconds);
        this.phase = 0;
        turnTo(firstId);
    }

    public void placeCard(int playerId, int nextId, byte card, byte deck) {
        if (card != -1) {
            int seat = indexOfSeat(playerId);
            if (seat >= 0 && seat < ROWS) {
                this.discards[seat].addElement(new Tile(card));
            }
            if (playerId == main.MidletContext.player.lineCount) {
                removeFromHand(new byte[] {card});
            }
            this.deckCount = deck;
        }
        this.phase = 0;
        turnTo(nextId);
    }

    public void setScore(int playerId, int money) {
        Avatar seat = findSeat(playerId);
        if (seat != null) {
            seat.setDisplayStat(money);
        }
        if (playerId == main.MidletContext.player.lineCount) {
            main.MidletContext.player.setDisplayStat(money);
        }
    }

    public void setBoard(int[] ids, int[][] rows) {
        for (int i = 0; i < ids.length && i < rows.length; i++) {
            int seat = indexOfSeat(ids[i]);
            if (seat >= 0 && seat < ROWS) {
                this.discards[seat] = fromInts(rows[i]);
            }
        }
    }

    public void setTurn(byte seatIndex) {
        if (seatIndex >= 0 && seatIndex < seats.size()) {
            this.phase = 0;
            turnTo(((Avatar) seats.elementAt(seatIndex)).lineCount);
        }
    }

    public void showResult(byte newPhase, int playerId, int nextId, int[][] melds, int[][] taken, int deck) {
        for (int i = 0; i < taken.length && i < ROWS; i++) {
            Vector cards = fromInts(taken[i]);
            for (int j = 0; j < cards.size(); j++) {
                this.laid[i].addElement(cards.elementAt(j));
            }
        }
        int seat = indexOfSeat(playerId);
        for (int i = 0; i < melds.length; i++) {
            Vector cards = fromInts(melds[i]);
            for (int j = 0; j < cards.size(); j++) {
                Tile card = (Tile) cards.elementAt(j);
                if (seat >= 0 && seat < ROWS) {
                    this.laid[seat].addElement(card);
                }
                if (playerId == main.MidletContext.player.lineCount) {
                    removeFromHand(new byte[] {card.index});
                }
            }
        }
        this.deckCount = deck;
        this.phase = newPhase;
        turnTo(nextId);
    }

    public void setBet(boolean drew, byte card, int deck, byte newPhase) {
        if (drew) {
            Tile drawn = new Tile(card);
            this.hand.addElement(drawn);
            sort(this.hand);
            this.cursor = this.hand.indexOf(drawn);
        }
        this.deckCount = deck;
        this.phase = newPhase;
        updateButtons();
    }

    public void dealHand(boolean withHand, int[] cards, boolean atOnce, int winnerId) {
        if (withHand) {
            this.revealed = fromInts(cards);
            this.revealedOwner = winnerId;
        }
        showSeatMessage(winnerId, atOnce ? Strings3.instantWinText : Strings3.winText);
    }

    public void setReady(boolean layNow, byte seatIndex) {
        if (!layNow) {
            return;
        }
        this.phase = 2;
        if (seatIndex >= 0 && seatIndex < seats.size()) {
            turnTo(((Avatar) seats.elementAt(seatIndex)).lineCount);
        } else {
            showBubble(Strings3.drawText, 50, -1);
            updateButtons();
        }
    }

    public void setPhase(byte newPhase) {
        this.phase = newPhase;
        updateButtons();
    }

    public void setDealer(int playerId) {
        this.dealerId = playerId;
    }

    public void endRound() {
        stopHand();
    }

    private void turnTo(int playerId) {
        setTurnOf(playerId, false);
        updateButtons();
    }

    // The local player's one button for the phase: draw, discard or lay down.
    private void updateButtons() {
        rightButton = null;
        if (!ended || pendingSeat != main.MidletContext.player.lineCount) {
            centerButton = null;
        } else if (this.phase == 0) {
            centerButton = this.passItem;
        } else if (this.phase == 1) {
            centerButton = this.playItem;
        } else {
            centerButton = this.layItem;
        }
    }

    public void onPointerPressed(int action, int index) {
        super.onPointerPressed(action, index);
        if (action == 22 && ended && pendingSeat == main.MidletContext.player.lineCount) {
            centerButton = null;
            GameController4.getInstance().layCards(selectedIds(this.hand));
        }
    }

    protected void onPlay() {
        byte[] cards = chosenCards();
        if (cards.length != 1) {
            showBubble(Strings3.discardLabel + "?", 30, -1);
            return;
        }
        centerButton = null;
        GameController4.getInstance().playCards(cards);
    }

    protected void onPass() {
        centerButton = null;
        GameController4.getInstance().endMatch();
    }

    protected void paintTable(Graphics g) {
        for (int i = 0; i < ROWS && i < seats.size(); i++) {
            int id = ((Avatar) seats.elementAt(i)).lineCount;
            if (id != -1) {
                paintSeatCards(g, id, this.laid[i], 0);
                paintSeatCards(g, id, this.discards[i], 1);
            }
        }
        g.setColor(0xffffff);
        if (ended) {
            main.Navigator.labelFont.drawText(g, Strings3.deckLabel + this.deckCount, main.Navigator.centerX, main.Navigator.centerY, 2);
            Avatar dealer = findSeat(this.dealerId);
            if (dealer != null && this.dealerId != -1) {
                main.Navigator.labelFont.drawText(g, "D", dealer.x + 12, dealer.y - 40, 2);
            }
        } else if (this.revealedOwner != -1) {
            int width = Math.min(this.revealed.size() * cardWidth, main.Navigator.screenWidth - 40);
            paintRow(g, this.revealed, main.Navigator.centerX - width / 2, main.Navigator.centerY - cardHeight / 2, width, -1);
        }
    }
}
