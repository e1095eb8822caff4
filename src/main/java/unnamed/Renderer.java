/*
 * Drawing contract for the game's screens. Every draw method takes the target Graphics first,
 * followed by position, size or content arguments. reset, update, start, stop, show, hide,
 * release, flush and clear take no arguments. Cards are drawn from a CardInfo, button rows from
 * three MenuItem3 entries, and getSelectedIndex is the only method that returns a value.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

public interface Renderer {
	public void drawTextBox(Graphics g, int x, int y, int w, int lines, TextBox2 t, boolean enabled);
	public void drawBar(Graphics g, int border, int gap, int width, int height, int completed, int fill, int total);
	/**
	 * drawTable takes the most arguments: geometry, padding and cell sizes, a left/right pair, a
	 * length, two int arrays (items and itemSize), and a text label.
	 */
	public void drawTable(Graphics g, int x, int y, int w, int gap, int h, int padding, int cellh, int cellw, int left, int right, int length, int items[], int itemSize[], String text);
	public void drawButtons(Graphics g, MenuItem3 first, MenuItem3 second, MenuItem3 third);
	public void drawBox(Graphics g, int x, int y, int sx, int sy);
	public void reset();
	public void update();
	public void drawCard(Graphics g, CardInfo c);
	public void drawCardBack(Graphics g, CardInfo c);
	public void drawCardLarge(Graphics g, CardInfo c);
	public void drawCardSelected(Graphics g, CardInfo c, boolean selected);
	public void paintBackground(Graphics g);
	public void release();
	public int getSelectedIndex();
	public void attachCache(CacheHolder c);
	public void drawSlot(Graphics g, int x, int y, int selected, boolean slot);
	public void drawIcon(Graphics g, int x, int y, int id, int selected, int dy);
	public void drawTag(Graphics g, int x, int y, int w);
	public void drawStack(Graphics g, int x, int y, int w, int h, int dw);
	public void drawText(Graphics g, String text, int x, int y, int anchor);
	public void drawValue(Graphics g, int x, int y, int qty, int v);
	public void setTheme(int theme);
	public void flush();
	public void drawDetails(Graphics g, int x, int y, int w, int h, int style, int color, int fill, String text, int textX, int textY);
	public void drawCounter(Graphics g, int x, int y, int width, boolean active, int value, int[] values);
	public void drawOverlay(Graphics g);
	public void drawCursor(Graphics g, int x, int y);
	public void drawMessage(Graphics g, String title, String detail, String context);
	public void setMode(int mode);
	public void show();
	public void hide();
	public void start();
	public void stop();
	public void drawHighlight(Graphics g, int x, int y, int w, int h);
	public void clear();
	/**
	 * setButtons takes the same three MenuItem3 slots that drawButtons and drawToolbar receive on
	 * each call.
	 */
	public void setButtons(MenuItem3 first, MenuItem3 second, MenuItem3 third);
	public void drawForeground(Graphics g);
	public void drawToolbar(Graphics g, MenuItem3 first, MenuItem3 second, MenuItem3 third);
	public void drawFrameBox(Graphics g, int x, int y, int w, int h);
	public void drawMarker(Graphics g, int x, int y, int h);
	public void drawDot(Graphics g, int x, int y, int size);
	public void drawList(Graphics g, Vector v, int x, int y);
	public void drawBorder(Graphics g, int x, int y, int w, int h);
}
