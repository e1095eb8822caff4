/*
 * Lazily created list panel shared through getInstance. setup fixes the size, the title, the row
 * count and the label area, then centres the panel. setSelection moves the selection and adjusts
 * scrollTop so the selected row stays within visibleCount rows. getTouchDelta maps a touch to a
 * row offset from the selection. paint hands all state to the navigator's list renderer. The
 * static helpers draw framed boxes from palette.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public final class ListPanel {

    public static SpriteSheet4 leftImage;
    public static SpriteSheet4 rightImage;
    public static ListPanel instance;
    public static int[] palette;
    public int width;
    public int height;
    public int x;
    public int y;
    /**
     * Total row count, set by setup or setRowCount. It sets the length of rowValues and rowFlags.
     */
    private int visibleRows;
    public int labelWidth;
    public int rowHeight;
    public static String listKey;
    public int selected;
    /**
     * Index of the first row drawn; getTouchDelta and the renderer measure row positions from it.
     */
    private int scrollTop;
    /**
     * Number of rows that fit beside the label area, computed as (height - labelWidth) /
     * rowHeight.
     */
    private int visibleCount;
    public int[] rowValues;
    public int[] rowFlags;
    private String title;
    /**
     * Set to twice ButtonScreen.lineHeight in the constructor. It is passed to isTouchIn with each
     * row's position and width, and to the list renderer.
     */
    public static byte borderStyle;

    static {
        CalraRel.classLoaded("cqz");
    }

    {
        this.rowHeight = 10;
        this.scrollTop = 0;
    }

    /**
     * Creates the panel on first use. After staticSuperCleaningRoutine clears instance, the next
     * call builds a new one.
     */
    public static ListPanel getInstance() {
        if(instance == null) {
            instance = new ListPanel();
        }

        return instance;
    }

    public ListPanel() {
        // Each construction overwrites this shared static value.
        borderStyle = (byte) (ButtonScreen.lineHeight << 1);
        if(main.Navigator.canvas != null && PlatformFlags.touchEnabled) {
            // Rows are 17 high when a canvas exists with touch enabled, and 10 otherwise.
            rowHeight = 17;
        } else {
            rowHeight = 10;
        }

        if(main.Navigator.layoutMode != 0) {
            // A nonzero layoutMode scales the row height by layoutMode + 1. For example,
            // layoutMode 1 turns 17 into 34.
            rowHeight *= main.Navigator.layoutMode + 1;
        }

    }

    public final void setup(String title, int width, int height, int rowCount) {
        // The first size argument is stored in height and the second in width. Later code uses
        // height as the horizontal extent, both for centring and for visibleCount.
        this.height = width;
        this.width = height;
        this.visibleRows = rowCount;
        // With a null title, the previous title and labelWidth are kept.
        if(title != null) {
            this.title = title;
            // The title is cut to 10 characters only when it is wider than half of height and
            // longer than 10 characters.
            if(main.Navigator.font.stringWidth(this.title) > this.height / 2 && this.title.length() > 10) {
                this.title = this.title.substring(0, 10);
            }

            // The label area is 10 plus the title width, plus 35 per layoutMode step. For example,
            // a 50-wide title with layoutMode 1 gives 95.
            this.labelWidth = 10 + main.Navigator.font.stringWidth(this.title) + (main.Navigator.layoutMode != 0 ? 35 * main.Navigator.layoutMode : 0);
        }

        if(this.labelWidth < 40) {
            this.labelWidth = 40;
        }

        this.updateLayout();
        this.selected = 0;
        this.rowValues = new int[this.visibleRows];
        this.rowFlags = new int[this.visibleRows];
        // Example: height 200, labelWidth 60 and rowHeight 10 give 14 rows that fit.
        this.visibleCount = (this.height - this.labelWidth) / this.rowHeight;
        this.scrollTop = 0;
    }

    public final void updateLayout() {
        // Centred on centerX horizontally, and vertically in the view height minus the footer.
        x = main.Navigator.centerX - height / 2;
        y = (main.Navigator.viewHeight - main.Navigator.footerHeight) / 2 - width / 2;
    }

    public final void setRowValue(int value, int index) {
        // The selected row is never overwritten. Other rows get the value and a new random flag.
        if(index != selected) {
            rowValues[index] = value;
            rowFlags[index] = GameUtils2.randomInt(20);
        }
    }

    public final void setSelection(String text, int index) {
        // Only the upper bound is checked; a negative index would throw.
        if(this.rowValues != null && index < this.rowValues.length) {
            this.rowValues[index] = 0;
        }

        this.title = text;
        int textWidth;
        // labelWidth only grows here, and visibleCount is recomputed only when it does.
        if((textWidth = 10 + main.Navigator.font.stringWidth(this.title)) > this.labelWidth) {
            this.labelWidth = textWidth;
            this.visibleCount = (this.height - this.labelWidth) / this.rowHeight;
        }

        this.selected = index;
        // Scrolls so the selection becomes the last visible row. For example, visibleCount 5 and
        // selected 7 give scrollTop 3, showing rows 3 to 7.
        if(this.selected >= this.visibleCount && this.visibleCount > 0) {
            this.scrollTop = this.selected - (this.visibleCount - 1);
        }

        // Selecting above the current view makes the selection the first visible row.
        if(this.selected < this.scrollTop) {
            this.scrollTop = this.selected;
        }

    }

    /**
     * Stores fixed keys and wraps the context key with width 5 into WrappedText.lines.
     */
    public static void loadStrings() {
        main.MidletContext.key = "ig_,";
        listKey = "plg";
        WrappedText.lines = main.Navigator.font.wrapText(main.MidletContext.key, 5);
    }

    /**
     * Replaces both arrays without touching selected, scrollTop or visibleCount.
     */
    public final void setRowCount(int rowCount) {
        this.rowValues = new int[rowCount];
        this.rowFlags = new int[rowCount];
        this.visibleRows = rowCount;
    }

    // returns the offset from the selected row to the touched row, or 0
    public final int getTouchDelta() {
        if(PlatformFlags.touchEnabled) {
            int i;
            // Rows before the selection are tested at one rowHeight step per row from x + 3,
            // counted from scrollTop.
            for(i = this.selected - 1; i >= this.scrollTop; --i) {
                if(main.Navigator.isTouchIn(this.x + 3 + (i - this.scrollTop) * this.rowHeight, this.y + 3, this.rowHeight, borderStyle)) {
                    return i - this.selected;
                }
            }

            // If all rows fit, the scan runs to the last row; otherwise it stops at the end of the
            // visible window. For example, 20 rows, 5 visible and scrollTop 3 give limit 8.
            int limit = this.visibleRows < this.visibleCount ? this.visibleRows : this.scrollTop + this.visibleCount;

            for(i = this.selected + 1; i < limit; ++i) {
                // Rows after the selection are shifted right by labelWidth - rowHeight, the extra
                // width taken by the selected row.
                if(main.Navigator.isTouchIn(this.x + 3 + (i - this.scrollTop) * this.rowHeight + (this.labelWidth - this.rowHeight), this.y + 3, this.rowHeight, borderStyle)) {
                    return i - this.selected;
                }
            }
        }

        return 0;
    }

    public final void paint(Graphics g) {
        main.Navigator.listRenderer.draw(g, this.x, this.y, this.width, this.height, this.selected, this.scrollTop, this.rowHeight, this.labelWidth, borderStyle, this.visibleRows, this.visibleCount, this.rowFlags, this.rowValues, this.title);
        main.Navigator.paintOverlays(g);
    }

    public static void drawFrame(Graphics g, int x, int y, int width, int height) {
        // palette must be set before this is called; the fill uses palette[0] and the outer
        // outline uses palette[2].
        fillBox(x, y, width, height, palette[0], g);
        g.setColor(palette[2]);
        g.drawRect(x, y, width, height);
        g.setColor(12450472);
        // Each further outline is inset by one pixel on every side.
        g.drawRect(x + 1, y + 1, width - 2, height - 2);
        g.setColor(5738823);
        g.drawRect(x + 2, y + 2, width - 4, height - 4);
    }

    public static void fillBox(int x, int y, int width, int height, int color, Graphics g) {
        g.setColor(color);
        g.fillRect(x, y, width, height);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("cqz");
    }

    /**
     * Clears every static field so the next getInstance call builds a fresh panel.
     */
    public static void staticSuperCleaningRoutine() {
        leftImage = null;
        rightImage = null;
        instance = null;
        palette = null;
        listKey = null;
        borderStyle = 0;
    }

}
