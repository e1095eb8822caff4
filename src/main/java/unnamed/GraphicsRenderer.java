/*
 * Drawing interface through which the game paints armies, boxes, tables, sprites, gauges,
 * tooltips, grids, labels, lists and menu widgets onto a Graphics context it passes in. It also
 * exposes reset, refresh, setters and start, pause, resume, stop, release and dispose calls.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

/**
 * Only getCount returns a value; every other method is void, so callers get nothing back from
 * drawing calls.
 */
public interface GraphicsRenderer {
    void drawArmy(Graphics g, int x, int y, int width, int height, Army army, boolean selected);

    void drawBox(Graphics g, int x, int y, int width, int height, int color, int borderColor, int style);

    /**
     * One call carries the whole table: its grid shape and cell sizes, fill and border colours,
     * the selected index, per-cell values and colours, and a title.
     */
    void drawTable(Graphics g, int x, int y, int width, int height, int rows, int columns, int rowHeight, int columnWidth, int color, int borderColor, int selected, int[] values, int[] colors, String title);

    void drawWidgets(Graphics g, MenuItem left, MenuItem center, MenuItem right);

    void drawFrame(Graphics g, int x, int y, int width, int height);

    void reset();

    void refresh();

    /**
     * The four sprite methods all take a Sprite5; drawSpriteIf adds a visibility flag.
     */
    void drawSprite(Graphics g, Sprite5 sprite);

    void drawSpriteOverlay(Graphics g, Sprite5 sprite);

    void drawSpriteShadow(Graphics g, Sprite5 sprite);

    void drawSpriteIf(Graphics g, Sprite5 sprite, boolean visible);

    void paintAll(Graphics g);

    void clearState();

    int getCount();

    void setListener(Listener listener);

    void drawBar(Graphics g, int x, int y, int width, boolean filled);

    void drawGauge(Graphics g, int x, int y, int width, int value, int max);

    void drawCircle(Graphics g, int x, int y, int radius);

    void drawPanel(Graphics g, int x, int y, int width, int height, int color);

    void drawLabel(Graphics g, String text, int x, int y, int anchor);

    void drawButton(Graphics g, int x, int y, int width, int height);

    void setAlpha(int alpha);

    void dispose();

    /**
     * Besides the box and its three colours, the tooltip takes its text plus an offset and an
     * anchor value.
     */
    void drawTooltip(Graphics g, int x, int y, int width, int height, int color, int borderColor, int textColor, String text, int offset, int anchor);

    /**
     * The grid takes a cell size, a highlight flag, a count and an array of cell values.
     */
    void drawGrid(Graphics g, int x, int y, int size, boolean highlighted, int count, int[] cells);

    void paintOverlay(Graphics g);

    void drawAt(Graphics g, int x, int y);

    void drawText(Graphics g, String title, String text, String footer);

    void setMode(int mode);

    void release();

    void start();

    void stop();

    void pause();

    void drawRing(Graphics g, int x, int y, int width, int height);

    void resume();

    /**
     * setWidgets, drawWidgets and drawWidgetsBorder all take the same left, centre and right
     * MenuItem trio.
     */
    void setWidgets(MenuItem left, MenuItem center, MenuItem right);

    void paintBackground(Graphics g);

    void drawWidgetsBorder(Graphics g, MenuItem left, MenuItem center, MenuItem right);

    void drawFill(Graphics g, int x, int y, int width, int height);

    void drawLine(Graphics g, int x, int y, int length);

    void drawDot(Graphics g, int x, int y, int color);

    /**
     * Takes a Vector of items with a single x, y position.
     */
    void drawList(Graphics g, Vector items, int x, int y);

    void drawRect(Graphics g, int x, int y, int width, int height);
}
