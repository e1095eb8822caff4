package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * Written for this build from its callers: no build of the tree holds this class.
 * Draws the game's chrome with plain Graphics calls: the softkey bar with its three buttons,
 * framed panels, ListPanel's tab strip and the selection bar of lists. One instance stands behind
 * all of main.Navigator's renderer fields. On touch screens it also takes a screen's buttons for
 * the frame and fires the one the pointer is released on. Every drawing method leaves the text
 * colour set, so that labels drawn next show on the panel.
 */
public class UiRenderer {
    public static final int PANEL = 0x20301c;
    public static final int BORDER = 0xbdfaa8;
    public static final int INNER = 0x579147;
    public static final int SELECTION = 0x3c6e30;
    public static final int TEXT = 0xffffff;
    public static final int HIGHLIGHT = 0xffcc00;

    // The buttons processButtons was last given; paint draws them.
    public MenuItem3 left;
    public MenuItem3 center;
    public MenuItem3 right;
    // The softkey bar: its top edge, its height and the width of each of its three slots.
    public int barTop;
    public int barHeight;
    public int slotWidth;

    public UiRenderer() {
        layout();
    }

    // Fits the softkey bar to the screen: the bottom bar, split in three equal slots.
    public void layout() {
        barHeight = main.Navigator.bottomBarHeight;
        barTop = main.Navigator.screenHeight - barHeight;
        slotWidth = main.Navigator.screenWidth / 3;
    }

    // The slot under the pointer: 0 left, 1 centre, 2 right.
    public int getSelectedButton() {
        layout();
        if (slotWidth <= 0 || main.Navigator.pointerX < slotWidth) {
            return 0;
        }
        return main.Navigator.pointerX < slotWidth * 2 ? 1 : 2;
    }

    /**
     * Takes the screen's buttons for this frame and runs the one chosen: by a release on its slot
     * of the softkey bar, or by its key (the centre key runs the left button when there is no
     * centre one). The current screen runs it, as its own softkeys would.
     */
    public void processButtons(MenuItem3 left, MenuItem3 center, MenuItem3 right) {
        this.left = left;
        this.center = center;
        this.right = right;
        MenuItem3 chosen = null;
        layout();
        if (main.Navigator.touchPending && main.Navigator.pointerReleased
                && main.Navigator.isTouchIn(0, barTop, main.Navigator.screenWidth, barHeight)) {
            int slot = getSelectedButton();
            chosen = slot == 0 ? left : slot == 1 ? center : right;
            main.Navigator.touchPending = false;
        } else if (main.Navigator.isKeyPressed(5)) {
            chosen = center != null ? center : left;
        } else if (main.Navigator.isKeyPressed(main.Navigator.LEFT_SOFT)) {
            chosen = left;
        } else if (main.Navigator.isKeyPressed(main.Navigator.RIGHT_SOFT)) {
            chosen = right;
        }
        if (chosen != null) {
            main.Navigator.clearInput();
            if (main.Navigator.currentScreen != null) {
                main.Navigator.currentScreen.runButtonAction(chosen);
            } else {
                chosen.fire();
            }
        }
    }

    // The names other screens give processButtons.
    public void setButtons(MenuItem3 left, MenuItem3 center, MenuItem3 right) {
        processButtons(left, center, right);
    }

    public void drawButtons(MenuItem3 left, MenuItem3 center, MenuItem3 right) {
        processButtons(left, center, right);
    }

    public void handleCommands(MenuItem3 right, MenuItem3 left, MenuItem3 center) {
        processButtons(left, center, right);
    }

    // Draws the buttons processButtons was last given.
    public void paint(Graphics g) {
        drawButtons(g, left, center, right);
    }

    /**
     * Draws the softkey bar across the bottom of the screen with each button in its slot; the slot
     * the pointer holds down is lit. Nothing is drawn when the screen has no buttons.
     */
    public void drawButtons(Graphics g, MenuItem3 left, MenuItem3 center, MenuItem3 right) {
        if (left == null && center == null && right == null) {
            return;
        }
        layout();
        int width = main.Navigator.screenWidth;
        g.setClip(0, 0, width, main.Navigator.screenHeight);
        g.setColor(PANEL);
        g.fillRect(0, barTop, width, barHeight);
        g.setColor(INNER);
        g.drawLine(0, barTop, width, barTop);
        if (main.Navigator.pointerDown && main.Navigator.isTouchIn(0, barTop, width, barHeight)) {
            g.setColor(SELECTION);
            g.fillRect(getSelectedButton() * slotWidth, barTop + 1, slotWidth, barHeight - 1);
        }
        // Labels (anchor 2) and icons (anchor 3) are centred on the middle of their slot.
        int middleY = barTop + barHeight / 2;
        MenuItem3[] buttons = {left, center, right};
        for (int i = 0; i < 3; i++) {
            if (buttons[i] != null) {
                g.setColor(TEXT);
                buttons[i].paint(g, i * slotWidth + slotWidth / 2, middleY);
            }
        }
        g.setColor(TEXT);
    }

    /**
     * A framed panel: filled, with a light outer border and a darker one inside it. Style 1 gives
     * the outer border the highlight colour.
     */
    public void drawFrame(Graphics g, int x, int y, int width, int height, int style) {
        g.setColor(PANEL);
        g.fillRect(x, y, width, height);
        g.setColor(style == 1 ? HIGHLIGHT : BORDER);
        g.drawRect(x, y, width - 1, height - 1);
        g.setColor(INNER);
        g.drawRect(x + 1, y + 1, width - 3, height - 3);
        g.setColor(TEXT);
    }

    // A panel in the plain style (GridScreen).
    public void drawFrame(Graphics g, int x, int y, int width, int height) {
        drawFrame(g, x, y, width, height, 0);
    }

    /**
     * GridScreen's cells: columns by rows cells of cellSize in the middle of the screen, inside the
     * frame it draws, scrolled by the grid cursor. Each cell shows the icon of its value; the
     * selected one is lit while the screen is active.
     */
    public void drawGrid(Graphics g, int cellSize, int columns, int rows, boolean active, int selected, int[] cells) {
        int left = main.Navigator.centerX - (cellSize * columns + 10) / 2 + 4;
        int top = main.Navigator.centerY - cellSize * rows / 2;
        g.setClip(left, top, cellSize * columns, cellSize * rows);
        for (int i = 0; cells != null && i < cells.length; i++) {
            int x = left + (i % columns) * cellSize;
            int y = top + (i / columns) * cellSize - GridScroller.scrollY;
            if (y + cellSize < top || y > top + cellSize * rows) {
                continue;
            }
            if (active && i == selected) {
                drawSelection(g, x, y, cellSize, cellSize);
            } else {
                g.setColor(INNER);
                g.drawRect(x, y, cellSize - 1, cellSize - 1);
            }
            Catalog2.drawIcon(g, cells[i], x + cellSize / 2, y + cellSize / 2, 3);
        }
        g.setClip(0, 0, main.Navigator.screenWidth, main.Navigator.screenHeight);
        g.setColor(TEXT);
    }

    // The whole screen in the panel colour, under a full-screen panel (the top-up list on touch screens).
    public void fillBackground(Graphics g) {
        g.setColor(PANEL);
        g.fillRect(0, 0, main.Navigator.screenWidth, main.Navigator.screenHeight);
        g.setColor(TEXT);
    }

    // A full-screen panel's header: its title, with two values under it (the top-up list's level and gems).
    public void drawFrame(Graphics g, String title, String left, String right) {
        int lineHeight = main.Navigator.font.getLineHeight();
        drawFrame(g, 0, 0, main.Navigator.screenWidth, 2 * lineHeight + 6, 0);
        main.Navigator.font.drawText(g, title, main.Navigator.screenWidth / 2, 2, Graphics.HCENTER | Graphics.TOP);
        main.Navigator.font.drawText(g, left, 4, lineHeight + 4, Graphics.LEFT | Graphics.TOP);
        main.Navigator.font.drawText(g, right, main.Navigator.screenWidth - 4, lineHeight + 4, Graphics.RIGHT | Graphics.TOP);
    }

    // The bar behind the selected row of a list.
    public void drawSelection(Graphics g, int x, int y, int width, int height) {
        g.setColor(SELECTION);
        g.fillRect(x, y, width, height);
        g.setColor(HIGHLIGHT);
        g.drawRect(x, y, width - 1, height - 1);
        g.setColor(TEXT);
    }

    /**
     * ListPanel: a framed panel (panelWidth across, panelHeight down) topped by a strip of tabs.
     * Each tab is cellSize wide and stripHeight high; the selected one is labelWidth wide and shows
     * the title, the others show their value when it is above 0, blinking with their own phase.
     * The strip shows the tabs from scrollTop on, at most visibleCount of them.
     */
    public void draw(Graphics g, int x, int y, int panelHeight, int panelWidth, int selected, int scrollTop,
            int cellSize, int labelWidth, int stripHeight, int count, int visibleCount, int[] flags, int[] values,
            String title) {
        drawFrame(g, x, y, panelWidth, panelHeight, 0);
        int last = count < visibleCount ? count : scrollTop + visibleCount;
        if (last > count) {
            last = count;
        }
        BitmapFont font = main.Navigator.font;
        int middleY = y + 3 + stripHeight / 2;
        for (int i = scrollTop; i < last; i++) {
            int cellX = x + 3 + (i - scrollTop) * cellSize + (i > selected ? labelWidth - cellSize : 0);
            int cellWidth = i == selected ? labelWidth : cellSize;
            g.setColor(i == selected ? SELECTION : PANEL);
            g.fillRect(cellX, y + 3, cellWidth - 1, stripHeight);
            g.setColor(INNER);
            g.drawRect(cellX, y + 3, cellWidth - 1, stripHeight);
            if (i == selected) {
                g.setColor(TEXT);
                font.drawString(g, title, cellX + cellWidth / 2, middleY, 2);
            } else if (values != null && i < values.length && values[i] > 0
                    && (main.Navigator.frameCount + (flags != null && i < flags.length ? flags[i] : 0)) % 20 < 14) {
                g.setColor(HIGHLIGHT);
                font.drawString(g, String.valueOf(values[i]), cellX + cellWidth / 2, middleY, 2);
            }
        }
        g.setColor(INNER);
        g.drawLine(x + 2, y + 3 + stripHeight, x + panelWidth - 3, y + 3 + stripHeight);
        g.setColor(TEXT);
    }

    /*
     * The cards of the card tables (Tile): BattleScene.cardWidth x cardHeight, drawn at the card's
     * currentX/currentY, which the table sets. A card's index is rank * 4 + suit (Tile's row and
     * column): ranks 3 4 5 6 7 8 9 10 J Q K A 2, lowest first; suits spades, clubs, diamonds and
     * hearts, the last two red. A card below 0 is one the server does not show.
     */
    private static final String[] RANKS = {"3", "4", "5", "6", "7", "8", "9", "10", "J", "Q", "K", "A", "2"};
    private static final String[] SUITS = {"s", "c", "d", "h"};

    // A card face up: white and framed, its rank and suit in the top left corner.
    public void drawFace(Graphics g, Tile tile) {
        paintFace(g, tile, tile.currentY);
    }

    // A card face down.
    public void drawBack(Graphics g, Tile tile) {
        int w = BattleScene.cardWidth;
        int h = BattleScene.cardHeight;
        g.setColor(0x336699);
        g.fillRect(tile.currentX, tile.currentY, w, h);
        g.setColor(0);
        g.drawRect(tile.currentX, tile.currentY, w - 1, h - 1);
        g.setColor(BORDER);
        g.drawRect(tile.currentX + 2, tile.currentY + 2, w - 5, h - 5);
        g.setColor(TEXT);
    }

    // A card marked for a play: face up, a quarter of its height above its place.
    public void drawSelected(Graphics g, Tile tile) {
        paintFace(g, tile, tile.currentY - BattleScene.cardHeight / 4);
    }

    // A card as it stands: its back when not shown, raised when marked; the card under the
    // cursor (highlighted) gets a frame in the highlight colour.
    public void draw(Graphics g, Tile tile, boolean highlighted) {
        int y = tile.currentY;
        if (tile.index < 0) {
            drawBack(g, tile);
        } else if (tile.selected) {
            drawSelected(g, tile);
            y -= BattleScene.cardHeight / 4;
        } else {
            drawFace(g, tile);
        }
        if (highlighted) {
            g.setColor(HIGHLIGHT);
            g.drawRect(tile.currentX - 1, y - 1, BattleScene.cardWidth + 1, BattleScene.cardHeight + 1);
            g.setColor(TEXT);
        }
    }

    private void paintFace(Graphics g, Tile tile, int y) {
        if (tile.index < 0) {
            drawBack(g, tile);
            return;
        }
        int x = tile.currentX;
        g.setColor(0xffffff);
        g.fillRect(x, y, BattleScene.cardWidth, BattleScene.cardHeight);
        g.setColor(0);
        g.drawRect(x, y, BattleScene.cardWidth - 1, BattleScene.cardHeight - 1);
        g.setColor(tile.column >= 2 ? 0xcc0000 : 0);
        main.Navigator.labelFont.drawText(g, RANKS[tile.row % 13] + SUITS[tile.column], x + 2, y + 2, 0);
        g.setColor(TEXT);
    }
}
