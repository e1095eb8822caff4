package unnamed;

import javax.microedition.lcdui.Graphics;

import main.GameMidlet;
import main.Messages;

import calrarel.CalraRel;

public final class ScrollableList {

    static {
        CalraRel.classLoaded("bt");
    }

    public ScrollableList() {
        // The cursor flag is the padding doubled, narrowed to a byte.
        cursorFlag = ((byte) (Metrics.padding << 1));
        if (Messages.instance != null && Messages.largeText) {
            // Rows are 17 high with large text and 10 otherwise. A nonzero scale multiplies this
            // by scale + 1, so scale 2 gives 30 or 51.
            rowHeight = 17;
        }
        else {
            rowHeight = 10;
        }
        if (Messages.scale != 0) {
            rowHeight *= Messages.scale + 1;
        }
    }

    public static ScrollableList getInstance() {
        if (instance == null)
            instance = new ScrollableList();
        return instance;
    }

    public int[] timers;
    public int[] values;
    public static String key;
    private int rows;
    public int y;
    public int x;
    public int width;
    private String text;
    public int rowHeight;
    public int height;
    private int visibleRows;
    public static byte cursorFlag;
    public int labelWidth;
    public static int[] colors;
    private int scrollTop;
    public int selected;
    public static GameFont primaryFont;
    public static GameFont secondaryFont;
    public static ScrollableList instance;

    public final void setup(String label, int width, int height, int rows) {
        this.width = width;
        this.height = height;
        this.rows = rows;
        String s = label;
        ScrollableList list = this;
        {
            if (s != null) {
                list.text = s;
                // The label is cut to 10 characters only when it is both wider than half the list
                // and longer than 10 characters.
                if (Messages.font.stringWidth(list.text) > list.width / 2 &&
                        list.text.length() > 10) {
                    list.text = list.text.substring(0, 10);
                }
                // Adds 10 plus 35 per scale step, so a 50-pixel text at scale 1 gives 95. A null
                // label leaves the previous labelWidth in place.
                list.labelWidth = 10 + Messages.font.stringWidth(list.text) +
                        (Messages.scale != 0 ? 35 * Messages.scale : 0);
            }
            ;
        }
        // The label cell is never narrower than 40.
        if (labelWidth < 40) {
            labelWidth = 40;
        }
        updatePosition();
        selected = 0;
        // Setup discards earlier samples, resizing both arrays to the row count.
        values = new int[this.rows];
        timers = new int[this.rows];
        // Cells run horizontally: width 200, label 40 and row height 10 give 16 visible cells.
        visibleRows = ((this.width - labelWidth) / rowHeight);
        scrollTop = 0;
    }

    public final void updatePosition() {
        // Centers on centerX and vertically within the screen height above the bar.
        x = (Messages.centerX - width / 2);
        y = ((Messages.screenHeight - Messages.barHeight) / 2 - height / 2);
    }

    public final void addSample(int data, int index) {
        // The selected cell never takes samples; any other index must lie inside the arrays.
        if (index != selected) {
            values[index] = data;
            timers[index] = Prefs.random(20);
        }
    }

    public final void setSelection(String text, int index) {
        // The value is cleared only when the index is in range. The label cell only ever grows,
        // and visibleRows is recomputed when it does.
        if (values != null && index < values.length) {
            values[index] = 0;
        }
        this.text = text;
        int i = Messages.font.stringWidth(this.text) + 10;
        if (i > labelWidth) {
            labelWidth = i;
            visibleRows = ((width - labelWidth) / rowHeight);
        }
        this.selected = index;
        if (this.selected >= visibleRows && visibleRows > 0) {
            // Scrolls so the selection becomes the last visible cell, e.g. selected 20 with 16
            // visible gives scrollTop 5.
            scrollTop = (this.selected - (visibleRows - 1));
        }
        if (this.selected < scrollTop) {
            scrollTop = this.selected;
        }
    }

    public static void loadStrings() {
        // The prefix must be set before the load, which is passed it.
        GameMidlet.prefix = ("ig_,");
        key = ("plg");
        Config.settings = Messages.load(GameMidlet.prefix, 5);
    }

    public final void setCapacity(int capacity) {
        values = new int[capacity];
        timers = new int[capacity];
        rows = capacity;
    }

    public final void paint(Graphics graphics) {
        Messages.listPainter.paintList(graphics, x, y,
                height, width, selected,
                scrollTop, rowHeight,
                labelWidth, cursorFlag, rows,
                visibleRows, timers, values, text);
        Messages.paintOverlay(graphics);
    }

    public static void paintFrame(Graphics graphics, int i, int j, int k, int l) {
        // Needs at least three colors. Two fixed inner borders are drawn, each inset one pixel
        // more than the last.
        fillRect(i, j, k, l, colors[0], graphics);
        graphics.setColor(colors[2]);
        graphics.drawRect(i, j, k, l);
        graphics.setColor(0xbdfaa8);
        graphics.drawRect(i + 1, j + 1, k - 2, l - 2);
        graphics.setColor(0x579147);
        graphics.drawRect(i + 2, j + 2, k - 4, l - 4);
    }

    public static void fillRect(int i, int j, int k, int l, int i1, Graphics graphics) {
        graphics.setColor(i1);
        graphics.fillRect(i, j, k, l);
    }


    /**
     * Returns the signed offset from the selection to the touched cell, or 0 with no pointer or no
     * hit.
     */
    public final int hitTestOffset() {
        if (Messages.pointerDown) {
            for (int i = selected - 1; i >= scrollTop; i--) {
                int j = i - scrollTop;
                if (Messages.hitTest((x + 3) + j * rowHeight, y + 3, rowHeight, cursorFlag)) {
                    return i - selected;
                }
            }

            int k = rows;
            // When the list is longer than the window, the search stops at the window's last cell.
            if (k >= visibleRows) {
                k = visibleRows + scrollTop;
            }
            for (int l = selected + 1; l < k; l++) {
                int i1 = l - scrollTop;
                // entries after the selection sit to the right of the wider label cell
                int j1 = (labelWidth - rowHeight);
                if (Messages.hitTest((x + 3 + i1 * rowHeight) + j1, y + 3, rowHeight, cursorFlag)) {
                    return l - selected;
                }
            }

        }
        return 0;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bt");
    }

    public static void staticSuperCleaningRoutine() {
        // Clears all static state. The shared instance is rebuilt lazily by getInstance.
        primaryFont = null;
        secondaryFont = null;
        instance = null;
        colors = null;
        key = null;
        cursorFlag = 0;
    }

}
