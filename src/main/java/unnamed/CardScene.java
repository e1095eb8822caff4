package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

/**
 * Written for this build from its callers: no build of the tree holds this class.
 * What the two card tables share (CardTable, the 13-card game; BoardHub, the 9-card game): the
 * local hand with a cursor (4/6 move it, 2/8 or a tap mark a card), whose turn it is with its
 * clock (pendingSeat, pendingAction seconds a turn, lastTickTime; paintOverlay counts down like
 * the gem duel), and the two turn buttons, codes 20 and 21, whose actions the table gives
 * (onPlay, onPass). While no round runs the seats' ready labels work as at every table.
 * The cards are Tiles, as the server sends them: one byte 0..51, the Tile's index; rank = index / 4
 * (3 4 5 6 7 8 9 10 J Q K A 2, lowest first) and suit = index % 4 (spades, clubs, diamonds,
 * hearts); a byte below 0 is a card not shown. The hand's cards are marked for a play with selected.
 */
public abstract class CardScene extends BattleScene {
    protected final Vector hand = new Vector();
    protected int cursor;
    private int handStep = 1;
    protected final MenuItem3 playItem;
    protected final MenuItem3 passItem;

    protected CardScene(String playLabel, String passLabel) {
        this.playItem = new MenuItem3(playLabel, 20);
        this.passItem = new MenuItem3(passLabel, 21);
    }

    protected abstract void onPlay();

    protected abstract void onPass();

    // The table's own cards (the last play, the discards ...), painted over the seats.
    protected abstract void paintTable(Graphics g);

    // A round starts: the new hand, sorted; turns last seconds each.
    protected void startHand(Vector cards, int seconds) {
        this.hand.removeAllElements();
        for (int i = 0; i < cards.size(); i++) {
            this.hand.addElement(cards.elementAt(i));
        }
        sort(this.hand);
        this.cursor = 0;
        pendingAction = seconds;
        ended = true;
        initLayout();
        layoutSeats();
        main.Navigator.redraw();
    }

    // The round is over: no hand, no clock, the seats' labels again.
    protected void stopHand() {
        ended = false;
        this.hand.removeAllElements();
        pendingSeat = -1;
        lastTickTime = 0L;
        centerButton = null;
        rightButton = null;
        main.Navigator.redraw();
    }

    // The turn goes to the player id; on the local player's turn the buttons show.
    protected void setTurnOf(int playerId, boolean canPass) {
        pendingSeat = playerId;
        lastTickTime = pendingAction > 0 ? System.currentTimeMillis() + pendingAction * 1000L : 0L;
        if (playerId == main.MidletContext.player.lineCount) {
            centerButton = this.playItem;
            rightButton = canPass ? this.passItem : null;
        } else {
            centerButton = null;
            rightButton = null;
        }
    }

    public void onPointerPressed(int action, int index) {
        super.onPointerPressed(action, index);
        if (!ended || pendingSeat != main.MidletContext.player.lineCount) {
            return;
        }
        if (action == 20) {
            onPlay();
        } else if (action == 21) {
            onPass();
        }
    }

    public void processInput() {
        super.processInput();
        if (!ended || this.hand.isEmpty()) {
            return;
        }
        if (main.Navigator.isKeyPressed(4) && this.cursor > 0) {
            this.cursor--;
        } else if (main.Navigator.isKeyPressed(6) && this.cursor < this.hand.size() - 1) {
            this.cursor++;
        } else if (main.Navigator.isKeyPressed(2) || main.Navigator.isKeyPressed(8)) {
            toggle(this.cursor);
        } else if (main.Navigator.isTapped() && main.Navigator.isTouchIn(0, handY() - cardHeight / 4, main.Navigator.screenWidth, cardHeight + cardHeight / 4)) {
            int index = (main.Navigator.pointerX - 4) / this.handStep;
            toggle(index < this.hand.size() ? index : this.hand.size() - 1);
        }
    }

    private void toggle(int index) {
        this.cursor = index;
        Tile card = (Tile) this.hand.elementAt(index);
        card.selected = !card.selected;
    }

    // The marked cards of the hand; none marked gives the card under the cursor.
    protected byte[] chosenCards() {
        byte[] ids = selectedIds(this.hand);
        if (ids.length == 0 && this.cursor < this.hand.size()) {
            ids = new byte[] {((Tile) this.hand.elementAt(this.cursor)).index};
        }
        return ids;
    }

    // Cards the server took from the local hand.
    protected void removeFromHand(byte[] ids) {
        remove(this.hand, ids);
        if (this.cursor >= this.hand.size()) {
            this.cursor = this.hand.isEmpty() ? 0 : this.hand.size() - 1;
        }
    }

    public void onExit() {
        super.onExit();
        if (!ended && !spectating) {
            updateLabels();
            return;
        }
        // The local player's turn runs out: the turn is passed for him.
        if (lastTickTime != 0L && (startTime = System.currentTimeMillis()) > lastTickTime) {
            lastTickTime = 0L;
            if (pendingSeat == main.MidletContext.player.lineCount && centerButton == this.playItem) {
                centerButton = null;
                rightButton = null;
                onPass();
            }
        }
    }

    private static int handY() {
        return main.Navigator.height - main.Navigator.bottomBarHeight - cardHeight - 2;
    }

    public void paintScreen(Graphics g) {
        paintOverlay(g);
        super.paintScreen(g);
    }

    public void paintOverlay(Graphics g) {
        super.paintOverlay(g);
        main.Navigator.drawBackground(g);
        paintSeats(g);
        paintTable(g);
        if (!ended) {
            return;
        }
        this.handStep = paintRow(g, this.hand, 4, handY(), main.Navigator.screenWidth - 8, this.cursor);
        if (this.handStep < 1) {
            this.handStep = 1;
        }
        // The clock of the player whose turn it is, over his seat.
        Avatar seat = findSeat(pendingSeat);
        if (seat != null && pendingSeat != -1 && lastTickTime != 0L) {
            g.setColor(0xffcc00);
            main.Navigator.labelFont.drawText(g, String.valueOf((lastTickTime - System.currentTimeMillis()) / 1000L + 1), seat.x, seat.y - 60, 2);
        }
    }

    // The cards of a seat row: small, beside the seat, seen from the table's centre.
    protected static void paintSeatCards(Graphics g, int playerId, Vector cards, int row) {
        Avatar seat = findSeat(playerId);
        if (seat == null || cards.isEmpty()) {
            return;
        }
        int width = main.Navigator.screenWidth / 3;
        int x = seat.x < main.Navigator.centerX ? seat.x + 15 : seat.x - 15 - width;
        if (seat.x == main.Navigator.centerX) {
            x = seat.x - width / 2;
        }
        int y = seat.y < main.Navigator.centerY ? seat.y + 10 + row * cardHeight / 2 : seat.y - 60 - cardHeight - row * cardHeight / 2;
        paintRow(g, cards, x, y, width, -1);
    }

    // Paints a row of cards from x, overlapping so that the row fits in width, through the cards'
    // own draw methods; the card under the cursor is drawn last, whole and framed. Returns the step.
    public static int paintRow(Graphics g, Vector cards, int x, int y, int width, int cursor) {
        int n = cards.size();
        int step = cardWidth;
        if (n > 1 && step * n > width) {
            step = (width - cardWidth) / (n - 1);
        }
        for (int i = 0; i < n; i++) {
            Tile card = (Tile) cards.elementAt(i);
            card.currentX = card.targetX = x + i * step;
            card.currentY = card.targetY = y;
            card.draw(g, false);
        }
        if (cursor >= 0 && cursor < n) {
            ((Tile) cards.elementAt(cursor)).draw(g, true);
        }
        return step;
    }

    // The cards of the bytes, in order; bytes below 0 (the packets' fillers) are left out.
    public static Vector fromBytes(byte[] ids) {
        Vector cards = new Vector();
        for (int i = 0; ids != null && i < ids.length; i++) {
            if (ids[i] >= 0) {
                cards.addElement(new Tile(ids[i]));
            }
        }
        return cards;
    }

    public static Vector fromInts(int[] ids) {
        byte[] bytes = new byte[ids.length];
        for (int i = 0; i < ids.length; i++) {
            bytes[i] = (byte) ids[i];
        }
        return fromBytes(bytes);
    }

    // The indexes of the selected cards of a hand.
    public static byte[] selectedIds(Vector hand) {
        int count = 0;
        for (int i = 0; i < hand.size(); i++) {
            if (((Tile) hand.elementAt(i)).selected) {
                count++;
            }
        }
        byte[] ids = new byte[count];
        count = 0;
        for (int i = 0; i < hand.size(); i++) {
            Tile card = (Tile) hand.elementAt(i);
            if (card.selected) {
                ids[count++] = card.index;
            }
        }
        return ids;
    }

    // Takes the cards with these indexes out of a hand (a play the server confirmed).
    public static void remove(Vector hand, byte[] ids) {
        for (int i = 0; ids != null && i < ids.length; i++) {
            for (int j = 0; j < hand.size(); j++) {
                if (((Tile) hand.elementAt(j)).index == ids[i]) {
                    hand.removeElementAt(j);
                    break;
                }
            }
        }
    }

    // Sorts a hand by rank (the Tile's values order of its row) and then suit (insertion sort; a
    // hand holds 13 cards at most).
    public static void sort(Vector hand) {
        for (int i = 1; i < hand.size(); i++) {
            Tile card = (Tile) hand.elementAt(i);
            int j = i - 1;
            while (j >= 0 && order((Tile) hand.elementAt(j)) > order(card)) {
                hand.setElementAt(hand.elementAt(j), j + 1);
                j--;
            }
            hand.setElementAt(card, j + 1);
        }
    }

    private static int order(Tile card) {
        return card.index < 0 ? card.index : card.values[card.row] * 4 + card.column;
    }
}
