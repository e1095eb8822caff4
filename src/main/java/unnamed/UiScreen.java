/*
 * Contract for a screen. Setters attach a model, three menu slots, a mode and an index, and
 * getSize reports a size. Lifecycle calls show, hide, enter, leave, refresh, update, reset,
 * dismiss and close it. Drawing routines each take the Graphics to paint on as their first
 * argument, followed by positions, sizes, text or entries. The menu commands reach an
 * implementation through the HUD's current screen.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

public interface UiScreen {

    void setModel(EffectManager model);
    /**
     * Slots are given in left, center, right order, the same order drawSlots and drawSlotsAlt take
     * them.
     */
    void setSlots(MenuItem2 left, MenuItem2 center, MenuItem2 right);
    void setMode(int mode);
    void setIndex(int index);
    int getSize();

    void show();
    void hide();
    void enter();
    void leave();
    void refresh();
    void update();
    void dismiss();
    /**
     * CancelQueueCommand calls this on the current screen after it sends a cancel request.
     */
    void reset();
    void onClose();

    void paint(Graphics g);
    void drawSlots(Graphics g, MenuItem2 left, MenuItem2 center, MenuItem2 right);
    void drawSlotsAlt(Graphics g, MenuItem2 left, MenuItem2 center, MenuItem2 right);
    void drawPanel(Graphics g, int x, int y, int width, int height, int unused1, int unused2, int unused3);
    void drawList(Graphics g, Vector list, int x, int y);
    void drawTextLine(Graphics g, int x, int y, int width, int height, int lineHeight);
    void drawLabel(Graphics g, String text, int x, int y, int anchor);
    void drawGrid(Graphics g, int x, int y, int cellWidth, int maxCols, int rows);
    void drawBox(Graphics g, int x, int y, int width, int height);
    void drawIcon(Graphics g, int x, int y, int size);
    void drawCursor(Graphics g, int x, int y);
    void drawBackground(Graphics g);
    void drawShadow(Graphics g, int x, int y, int width, int height);
    void drawTooltip(Graphics g, int x, int y, int width, int height, int cornerX, int cornerY, int cornerRadius, String text, int textStartY, int lineYStep);
    void drawOverlay(Graphics g);
    void drawTable(Graphics g, int x, int y, int width, boolean showHeader, int maxRows, int[] columnWidths);
    /**
     * The four entry routines share a Cell argument; drawEntryState takes the highlight as a flag,
     * where the other two variants are separate methods.
     */
    void drawEntry(Graphics g, Cell cell);
    void drawEntryHighlight(Graphics g, Cell cell);
    void drawEntrySelected(Graphics g, Cell cell);
    void drawEntryState(Graphics g, Cell cell, boolean highlighted);
    /**
     * InputField is the same type whose values TradeCommand and UpgradeCommand read.
     */
    void drawSlot(Graphics g, int x, int y, int size, int unused1, InputField field, boolean showOrdinal);
    void drawFrameBorder(Graphics g, int x, int y, int width, int height);
    void drawBar(Graphics g, int x, int y, int width, int height);
    void drawDivider(Graphics g, int x, int y, int width);
    void drawCorner(Graphics g, int x, int y, int size);
    void drawHighlight(Graphics g, int x, int y, int width, int height);
    /**
     * Takes arrays of ids and state along with text, so callers pass matching arrays.
     */
    void drawDetailedPanel(Graphics g, int x, int y, int width, int height, int unused1, int unused2, int unused3, int unused4, int unused5, int unused6, int unused7, int[] ids, int[] state, String text);
    void drawMessage(Graphics g, String title, String text, String hint);
    void drawRow(Graphics g, int x, int y, int width, boolean selected);
}
