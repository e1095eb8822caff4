package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

/**
 * Written for this build from its callers: no build of the tree holds this class.
 * The 13-card table (lobby sub-game 3; its messages are CardTableHandler's). Every player gets 13 cards; on his
 * turn a player plays some of them over the last play or passes; who plays out his hand first
 * ends the round. What the messages mean here (the stand-in follows this):
 * 20 deal: B seconds a turn, 13 x B the local hand, I the player who starts;
 * 21 a play: I player, B n, n x B cards, I the player whose turn follows;
 * 49 a pass: I player, I the player whose turn follows, Z the table was cleared (a new lead);
 * 50 the round is over, optionally I player, B n, n x B the hand he kept;
 * 51 money: I player, B kind (Strings3.cardScoreTexts), I change, I the money he has now;
 * 53 the game is over: I the player who finished first, 13 x B his hand;
 * 54 U a notice.
 * The local player plays with GameController4.playCards and passes with endMatch (49).
 */
public class CardTable extends CardScene {
    public static CardTable instance;

    // The local hand was played out: the round's result (50) is awaited.
    public boolean awaitingResult;
    // The last play and its player; a pass of everybody clears it.
    private Vector table = new Vector();
    private int tableOwner = -1;
    // The hand a player showed when the round ended.
    private Vector shown = new Vector();
    private int shownOwner = -1;
    // Cards left in each seat's hand.
    private final int[] cardsLeft = new int[5];

    public static CardTable getInstance() {
        if (instance == null) {
            instance = new CardTable();
        }
        return instance;
    }

    public CardTable() {
        super(Strings3.playLabel, Strings3.passLabel);
    }

    public void dealHand(int firstId, byte seconds, Vector cards) {
        this.awaitingResult = false;
        this.table.removeAllElements();
        this.tableOwner = -1;
        this.shown.removeAllElements();
        this.shownOwner = -1;
        for (int i = 0; i < seats.size() && i < this.cardsLeft.length; i++) {
            this.cardsLeft[i] = ((Avatar) seats.elementAt(i)).lineCount == -1 ? 0 : cards.size();
        }
        startHand(cards, seconds);
        setTurnOf(firstId, false);
    }

    public void loadSpectatorState(int playerId, byte[] cards, int nextId) {
        this.table = fromBytes(cards);
        this.tableOwner = playerId;
        int seat = indexOfSeat(playerId);
        if (seat >= 0 && seat < this.cardsLeft.length) {
            this.cardsLeft[seat] -= cards.length;
        }
        if (playerId == main.MidletContext.player.lineCount) {
            removeFromHand(cards);
            if (this.hand.isEmpty()) {
                this.awaitingResult = true;
            }
        }
        setTurnOf(nextId, true);
    }

    public void updateTurn(int passedId, int nextId, boolean cleared) {
        showSeatMessage(passedId, Strings3.passLabel);
        if (cleared) {
            this.table.removeAllElements();
            this.tableOwner = -1;
        }
        setTurnOf(nextId, !cleared);
    }

    protected void setTurnOf(int playerId, boolean canPass) {
        super.setTurnOf(this.awaitingResult ? -1 : playerId, canPass);
    }

    public static void resetRound() {
        getInstance().stopHand();
        instance.table.removeAllElements();
        instance.tableOwner = -1;
    }

    public void showCards(int playerId, byte[] cards) {
        this.shown = fromBytes(cards);
        this.shownOwner = playerId;
    }

    public static void updateScore(int playerId, byte kind, int change, int money) {
        Avatar seat = findSeat(playerId);
        if (seat == null) {
            return;
        }
        seat.setDisplayStat(money);
        if (playerId == main.MidletContext.player.lineCount) {
            main.MidletContext.player.setDisplayStat(money);
        }
        if (kind >= 0 && kind < Strings3.cardScoreTexts.length) {
            showSeatMessage(playerId, Strings3.cardScoreTexts[kind]);
        }
        placeBet(playerId, change);
    }

    public void showMessage(String text) {
        showBubble(text, 50, -1);
    }

    protected void onPlay() {
        byte[] cards = selectedIds(this.hand);
        if (cards.length == 0) {
            showBubble(Strings3.chooseCardsText, 30, -1);
            return;
        }
        centerButton = null;
        rightButton = null;
        GameController4.getInstance().playCards(cards);
    }

    protected void onPass() {
        centerButton = null;
        rightButton = null;
        GameController4.getInstance().endMatch();
    }

    protected void paintTable(Graphics g) {
        if (ended) {
            // The last play in the middle, the other seats' card counts beside them.
            int width = Math.min(this.table.size() * cardWidth, main.Navigator.screenWidth - 40);
            paintRow(g, this.table, main.Navigator.centerX - width / 2, main.Navigator.centerY - cardHeight / 2, width, -1);
            g.setColor(0xffffff);
            for (int i = 0; i < seats.size() && i < this.cardsLeft.length; i++) {
                Avatar seat = (Avatar) seats.elementAt(i);
                if (seat.lineCount != -1 && seat.lineCount != main.MidletContext.player.lineCount) {
                    main.Navigator.labelFont.drawText(g, String.valueOf(this.cardsLeft[i]), seat.x, seat.y + 4, 2);
                }
            }
        } else if (this.shownOwner != -1) {
            paintSeatCards(g, this.shownOwner, this.shown, 0);
        }
    }
}
