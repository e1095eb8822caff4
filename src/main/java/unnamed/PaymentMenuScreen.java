/*
 * Singleton screen that lists payment choices over a parent screen. In mode 0 the rows are
 * ShopEntry objects given through setItems, and activating one shows a message, starts a
 * PaymentManager flow or sends a packet, depending on markers in its url. On map 25, mode 1 shows
 * two fixed rows that ask for a number. update and tick run each frame: update flips between the
 * list and a player info page, and tick scrolls over-wide labels and decides which soft keys are
 * live.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import main.GameMidlet;
import main.Messages;

import calrarel.CalraRel;

public final class PaymentMenuScreen extends Fonts {

    public static PaymentMenuScreen instance;
    private Vector items;
    /**
     * 0 shows shop entries from items; 1 shows the two menuLabels rows used on map 25.
     */
    private int mode = 0;
    /**
     * 0 is the list page and 1 the player info page, flipped by toggleState.
     */
    private int state = 0;
    private Fonts parentScreen;
    /**
     * Private copies of the soft keys. tick puts them back into the inherited slots after those
     * slots are cleared.
     */
    private MenuItem5 leftMenuItem;
    private MenuItem5 centerMenuItem;
    private MenuItem5 rightMenuItem;
    private Image coinIcon;
    private int originX;
    private int originY;
    private int listWidth;
    private int listHeight;
    private int rowHeight;
    /**
     * Horizontal shift of the selected label in pixels, usually 0 or negative. tick moves it by
     * one each call in scrollDirection.
     */
    private int textOffset = 0;
    private int scrollDirection = -1;

    public static PaymentMenuScreen getInstance() {
        if (instance == null) {
            instance = new PaymentMenuScreen();
        }
        return instance;
    }

    /**
     * refresh runs first so that the coin icon, the mode and the list geometry are ready before
     * the screen is shown.
     */
    public final void enter(Fonts parent) {
        this.refresh();
        this.state = 0;
        this.selectedIndex = 0;
        this.parentScreen = parent;
        this.createItems();
        super.show();
    }

    /**
     * Loads the coin image only when it is absent; the back command drops it. On map 25 it
     * switches to mode 1, calls Network.select(0, 0) and closes any open message. The header is
     * set up after updateLayout because it needs the list size, and originY is then read back from
     * the header.
     */
    public final void refresh() {
        if (this.coinIcon == null) {
            Session5.beginLoad(Labels.coinPack);
            this.coinIcon = Session5.loadImage("coin");
            Session5.endLoad();
        }
        String title;
        if (CollisionMap.mapId == 25) {
            this.mode = 1;
            title = Labels.stateLabels[1];
            Network.getInstance().select(0, 0);
            Messages.close();
        } else {
            title = Labels.stateLabels[0];
            this.mode = 0;
        }
        this.updateLayout();
        ScrollableList.getInstance().setup(title, this.listWidth, this.listHeight, 2);
        if (Flags.compactLayout) {
            ScrollableList.getInstance().y = 25 + Fonts.lineSpacing + 1;
        }
        this.originY = ScrollableList.getInstance().y;
        this.updateScroller();
    }

    public final void handleTap(int index, boolean released) {
        // A second tap on the selected row triggers the active soft key
        if (released && this.selectedIndex == index) {
            if (this.centerItem != null) {
                this.centerItem.trigger();
            } else if (super.leftItem != null) {
                super.leftItem.trigger();
            }
        }
        super.handleTap(index, released);
    }

    /**
     * Ids come from createItems: 0 is the right key, 1 the left and 2 the centre. 100 is the text
     * box opened in mode 1.
     */
    public final void onCommand(int id, int subId) {
        switch (id) {
            case 0: {
                // Going back also drops the coin image, so the next refresh reloads it.
                Messages.scroller.active = false;
                this.parentScreen.show();
                this.coinIcon = null;
                return;
            }
            case 1:
            case 2: {
                if (this.mode == 0) {
                    ShopEntry entry = (ShopEntry) this.items.elementAt(this.selectedIndex);
                    // Markers are tested in a fixed order: bankTag, then "napthe:", then
                    // "ServerNap:". If none matches, the entry's payload is sent. The first match
                    // wins.
                    if (entry.url.indexOf(Labels.bankTag) != -1) {
                        Messages.showMessage(Labels.errorTitle, new MessageScreen(Messages.renderer.replaceTag(entry.url, Labels.bankTagReplacement, ((GameState) GameMidlet.game).playerName)));
                        return;
                    }
                    if (entry.url.indexOf("napthe:") != -1) {
                        // The prefix runs through the end of the marker; for example, a marker at
                        // index 3 gives substring(0, 10), because the marker is 7 characters long.
                        // replaceTag then receives that prefix with an empty replacement.
                        String prefix = entry.url.substring(0, entry.url.indexOf("napthe:") + "napthe:".length());
                        String code = Messages.renderer.replaceTag(entry.url, prefix, "");
                        // Two options of kinds 0 and 1 go to PaymentManager and also to the
                        // confirm callback, which carries the code as well.
                        PaymentOption[] options = new PaymentOption[2];
                        options[0] = new PaymentOption();
                        options[1] = new PaymentOption();
                        options[0].setKind(0);
                        options[1].setKind(1);
                        PaymentManager.getInstance().startPayment(options, entry.title, Labels.napTitle, new MenuItem5(Labels.confirmLabel, new PaymentCallback(this, code, options)));
                        Messages.paymentScreen = PaymentManager.getInstance();
                        return;
                    }
                    if (entry.url.indexOf("ServerNap:") != -1) {
                        String prefix = entry.url.substring(0, entry.url.indexOf("ServerNap:") + "ServerNap:".length());
                        String server = Messages.renderer.replaceTag(entry.url, prefix, "");
                        // Code -76 sends the text after the marker through Connection. The
                        // fallback below sends code -91 with the entry's payload through
                        // Dispatcher2.
                        Packet packet = Connection.getInstance();
                        packet.writeByte((byte) -76);
                        packet.writeString(server);
                        packet.send();
                        Messages.close();
                        return;
                    }
                    Messages.close();
                    Packet packet = Dispatcher2.getInstance();
                    packet.writeByte((byte) -91);
                    packet.writeString(entry.payload);
                    packet.send();
                    return;
                }
                // In mode 1 the left or centre key asks for a number, and its confirmation comes
                // back here as id 100.
                Messages.textBox.show(Labels.alertText, 100, 1);
                return;
            }
            case 100: {
                try {
                    // An empty box is ignored and stays open.
                    if (Messages.textBox.field.getText().equals("")) {
                        return;
                    }
                    // Row 0 sends flag 1 and row 1 sends flag 0. A non-numeric entry makes
                    // parseInt throw, and the catch returns with the box still open.
                    Network.getInstance().select(Integer.parseInt(Messages.textBox.field.getText()), this.selectedIndex == 0 ? 1 : 0);
                    Messages.close();
                    return;
                } catch (Exception exception) {
                    return;
                }
            }
            default: {
                return;
            }
        }
    }

    /**
     * Each key is written both to the inherited slot and to a private copy. The ids given here are
     * the ones onCommand switches on.
     */
    public final void createItems() {
        super.leftItem = this.leftMenuItem = new MenuItem5(Labels.stateLabels[0], 1);
        this.centerItem = this.centerMenuItem = new MenuItem5(Labels.centerLabel, 2);
        this.rightItem = this.rightMenuItem = new MenuItem5(Labels.rightLabel, 0);
    }

    public PaymentMenuScreen() {
        new Point(0, 1);
    }

    /**
     * In compact layout the panel header shows stats[0] and stats[2] with their suffixes;
     * otherwise the parent draws behind. The list is skipped while the PaymentManager screen is
     * the active payment screen.
     */
    public final void paint(Graphics g) {
        Messages.drawBackground(g);
        if (Flags.compactLayout) {
            Messages.panel.draw(g);
            Messages.panel.drawHeader(g, Labels.titleText.toUpperCase(), new StringBuffer(String.valueOf(GameMidlet.game.stats[0])).append(Labels.hpSuffix).toString(), new StringBuffer(String.valueOf(GameMidlet.game.stats[2])).append(Labels.coinSuffix).toString());
        } else if (this.parentScreen != null) {
            this.parentScreen.paintContent(g);
        }
        if (PaymentManager.activeScreen == null || Messages.paymentScreen != PaymentManager.activeScreen) {
            if (!Flags.compactLayout) {
                ScrollableList.getInstance().paint(g);
                // Moves the origin below the header strip (cursorFlag plus margin) and clips to
                // the list body, so rows cannot draw over the header.
                g.translate(0, this.originY + ScrollableList.cursorFlag + Metrics.margin);
                g.setClip(this.originX + 5, 0, this.listWidth - 10, ScrollableList.getInstance().height - ScrollableList.cursorFlag - 2 * Metrics.margin);
            } else {
                g.translate(0, this.originY);
                g.setClip(this.originX + 5, 0, this.listWidth - 10, this.listHeight);
            }
            if (this.state == 1) {
                // Six equal line slots. For example, listHeight 180, cursorFlag 20 and margin 5
                // give 28, so lines are centred at 14, 42, 70 and 98.
                int lineSpacing = (this.listHeight - ScrollableList.cursorFlag + (Metrics.margin << 1)) / 6;
                Messages.textPainter.drawText(g, (new StringBuffer(String.valueOf(Labels.playerNameLabel))).append(((GameState) GameMidlet.game).playerName).toString(), this.originX + this.listWidth / 2, lineSpacing / 2, 2);
                // Gold and the status text alternate on showTimer, so exactly three lines show.
                if (!Level.showTimer) {
                    Messages.textPainter.drawText(g, (new StringBuffer(String.valueOf(Labels.goldLabel))).append(": ").append(GameMidlet.game.gold).toString(), this.originX + this.listWidth / 2, lineSpacing / 2 + lineSpacing, 2);
                }
                Messages.textPainter.drawText(g, (new StringBuffer(String.valueOf(GameMidlet.game.stats[2]))).append(Labels.coinSuffix).toString(), this.originX + this.listWidth / 2, lineSpacing / 2 + (lineSpacing << 1), 2);
                if (Level.showTimer) {
                    Messages.textPainter.drawText(g, Input.getStatusText(), this.originX + this.listWidth / 2, lineSpacing / 2 + lineSpacing * 3, 2);
                }
            } else {
                // Shifts the content up by the scroll position. The clips in drawCoinList add
                // scrollY back so they stay on the visible body.
                g.translate(0, -Viewport.scrollY);
                if (this.mode == 0) {
                    this.drawCoinList(g);
                } else {
                    this.drawModeMenu(g);
                }
            }
            // Soft keys are drawn unless a dialog exists and the overlay is visible at the same
            // time.
            if (Messages.dialog == null || !Overlay.visible) {
                super.paint(g);
            }
        }
    }

    /**
     * In mode 0, items must be set before tick or paint runs, because both index them with
     * selectedIndex.
     */
    public final void setItems(Vector items) {
        this.updateLayout();
        this.items = items;
        this.updateScroller();
        this.textOffset = 0;
    }

    /**
     * Passes the list geometry to the shared scroller. On map 25 the content is two rows whatever
     * items holds. The visible height leaves out the header strip and three margins.
     */
    private void updateScroller() {
        if (this.items == null) {
            return;
        }
        this.items.size();
        int contentHeight = this.items.size() * this.rowHeight;
        int rowCount = this.items.size();
        if (CollisionMap.mapId == 25) {
            contentHeight = this.rowHeight << 1;
            rowCount = 2;
        }
        Messages.scroller.layout(this.originX, this.originY + (!Flags.compactLayout ? ScrollableList.cursorFlag + Metrics.margin : 0), this.listWidth, this.rowHeight, this.listWidth, contentHeight, this.listWidth, this.listHeight - (ScrollableList.cursorFlag + 2 * Metrics.margin) - Metrics.margin, rowCount);
    }

    /**
     * originX centres the list on Messages.centerX. In compact layout the list is 8 pixels wider
     * than the screen; otherwise it takes Session4's size.
     */
    private void updateLayout() {
        if (Flags.compactLayout) {
            this.listWidth = Messages.screenWidth + 8;
            this.listHeight = Messages.screenHeight - 25 - Fonts.lineSpacing + (Metrics.margin << 1);
        } else {
            this.listWidth = Session4.getInstance().width;
            this.listHeight = Session4.getInstance().height;
        }
        this.rowHeight = Fonts.itemHeight;
        this.originX = Messages.centerX - this.listWidth / 2;
    }

    /**
     * Only the selected row gets the textOffset shift, and highlighting is skipped while disabled.
     */
    private void drawModeMenu(Graphics g) {
        for (int row = 0; row < 2; ++row) {
            if (!super.disabled && row == this.selectedIndex) {
                Messages.panel.fillSelection(g, this.originX + 3 * Metrics.unit, row * this.rowHeight + 5, this.listWidth - 6 * Metrics.unit, this.rowHeight);
            }
            // Centres the text in its row: row top plus 5, plus half the row height, minus half a
            // line.
            Messages.renderer.draw(g, Labels.menuLabels[row], this.originX + 10 + (this.selectedIndex == row ? this.textOffset : 0), row * this.rowHeight + 5 + this.rowHeight / 2 - Metrics.lineHeight / 2, 0);
        }
    }

    /**
     * Needs coinIcon loaded and items set. The first pass draws highlights and icons; the second
     * draws titles and resets the clip per row so titles stay right of the icon column.
     */
    private void drawCoinList(Graphics g) {
        // The icon column is the icon width plus 14. Icons are anchored at its middle, since
        // anchor 3 is HCENTER | VCENTER.
        int iconSpace = this.coinIcon.getWidth() + 14;
        int count = this.items.size();
        int row;
        for (row = 0; row < count; ++row) {
            if (row == this.selectedIndex && !super.disabled) {
                if (Flags.compactLayout) {
                    g.setColor(14328855);
                    g.fillRect(this.originX, row * this.rowHeight, this.listWidth - 3 * Metrics.unit, this.rowHeight);
                } else {
                    Messages.panel.fillSelection(g, this.originX + 6, row * this.rowHeight, this.listWidth - 6 * Metrics.unit, this.rowHeight);
                }
            }
            g.drawImage(this.coinIcon, this.originX + iconSpace / 2, row * this.rowHeight + this.rowHeight / 2, 3);
        }
        for (row = 0; row < count; ++row) {
            ShopEntry entry = (ShopEntry) this.items.elementAt(row);
            // The clip's y is scrollY because the origin was shifted up by that amount, which
            // keeps the clip on the visible body.
            g.setClip(this.originX + iconSpace - 3, Viewport.scrollY, this.listWidth - iconSpace - 2, this.listHeight - (!Flags.compactLayout ? ScrollableList.cursorFlag + 2 * Metrics.margin : 0));
            Messages.renderer.draw(g, entry.title, this.originX + iconSpace, row * this.rowHeight + this.rowHeight / 2 - Metrics.lineHeight / 2, 0);
        }
    }

    /**
     * In non-compact layout only, keys 4 and 6, or a tap on the header strip, flip between the
     * list and the info page. The tap is consumed.
     */
    public final void update() {
        super.update();
        if (!Flags.compactLayout) {
            if (Messages.keys[4] || Messages.keys[6]) {
                this.toggleState();
            }
            if (Messages.tapped && Messages.hitTest(0, ScrollableList.getInstance().y, Messages.screenWidth, ScrollableList.cursorFlag)) {
                Messages.tapped = false;
                this.toggleState();
            }
        }
    }

    /**
     * Entering the info page clears the left key immediately. tick then keeps both keys cleared
     * while state is 1.
     */
    private void toggleState() {
        String title;
        if (this.state == 0) {
            this.state = 1;
            super.leftItem = null;
            title = Labels.stateLabels[2];
        } else {
            title = this.mode == 1 ? Labels.stateLabels[1] : Labels.stateLabels[0];
            this.state = 0;
        }
        ScrollableList.getInstance().setSelection(title, this.state);
    }

    public final void onSelectionChanged(int index) {
    }

    /**
     * Forwards the tick to the parent and advances the label scroll. It then resets the soft keys
     * on every call, so changes made elsewhere last only one tick.
     */
    public final void tick() {
        if (this.parentScreen != null) {
            this.parentScreen.tick();
        }
        int textWidth;
        if (this.mode == 0) {
            ShopEntry entry = (ShopEntry) this.items.elementAt(this.selectedIndex);
            textWidth = Messages.renderer.stringWidth(entry.title);
        } else {
            textWidth = Messages.renderer.stringWidth(Labels.menuLabels[this.selectedIndex]);
        }
        // Scroll labels that are too wide back and forth
        if (textWidth > this.listWidth - 20) {
            // Example: with listWidth 200 and text width 250, the offset walks from 0 down to -80
            // (250 - 170), turns, climbs to 1 and turns again.
            this.textOffset += this.scrollDirection;
            if (this.textOffset <= -(textWidth - (this.listWidth - 30))) {
                this.scrollDirection = 1;
            }
            if (this.textOffset > 0) {
                this.scrollDirection = -1;
            }
        } else {
            this.textOffset = 0;
        }
        // On the list page, the left key is live off map 25 and the centre key on it. On the info
        // page neither is live.
        if (this.state == 0) {
            if (CollisionMap.mapId != 25) {
                super.leftItem = this.leftMenuItem;
                this.centerItem = null;
            } else {
                super.leftItem = null;
                this.centerItem = this.centerMenuItem;
            }
        } else {
            super.leftItem = null;
            this.centerItem = null;
        }
    }

    static {
        CalraRel.classLoaded("q");
    }

    public static void staticSuperCleaningRoutine() {
        instance = null;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("q");
    }
}
