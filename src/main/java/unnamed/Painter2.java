/*
 * The set of drawing and lifecycle calls a UI painter must provide, each working on a Graphics
 * passed in by the caller. The calls cover slots, sprites, wrapped text boxes, three-item menu
 * bars, grid cells, panels, bars, labels and tooltips, along with show, hide, open, close, refresh
 * and dispose. getSlotCount is the only method that returns a value; every other method is void.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

public interface Painter2 {

   /**
    * Draws within the rectangle given by x, y, width and height. The slot supplies what is drawn,
    * and highlighted picks between two looks.
    */
   public abstract void drawUnit(Graphics graphics, int x, int y, int width, int height, ItemSlot2 slot, boolean highlighted);

   public abstract void drawSprite(Graphics graphics, int x, int y, int width, int height, int frame, int anchor, int color);

   /**
    * Takes two rectangles: the outer box first, then the text area given by textX to textHeight.
    * Then come the text, background and border colours, and the lineStarts and lineEnds arrays
    * that go with text.
    */
   public abstract void drawTextBox(Graphics graphics, int x, int y, int width, int height, int textX, int textY, int textWidth, int textHeight, int color, int backgroundColor, int borderColor, int[] lineStarts, int[] lineEnds, String text);

   /**
    * The three MenuItem3 arguments are passed in a fixed order, matching link and drawMenuBar,
    * where they are named left, middle and right.
    */
   public abstract void drawMenuItems(Graphics graphics, MenuItem3 first, MenuItem3 second, MenuItem3 third);

   public abstract void drawRect(Graphics graphics, int x, int y, int width, int height);

   public abstract void reset();

   public abstract void update();

   /**
    * The four cell calls each take the same Tile. drawCellState also takes an active flag.
    */
   public abstract void drawCell(Graphics graphics, Tile card);

   public abstract void drawCellHighlight(Graphics graphics, Tile card);

   public abstract void drawCellLabel(Graphics graphics, Tile card);

   public abstract void drawCellState(Graphics graphics, Tile card, boolean active);

   public abstract void paint(Graphics graphics);

   public abstract void clear();

   /**
    * Any implementation must return the count here, because it is the only non-void call in the
    * contract.
    */
   public abstract int getSlotCount();

   public abstract void setBuilding(Building building);

   public abstract void drawFlag(Graphics graphics, int x, int y, int type, boolean visible);

   public abstract void drawPanel(Graphics graphics, int x, int y, int width, int height, int color);

   public abstract void drawIcon(Graphics graphics, int icon, int x, int y);

   public abstract void drawBar(Graphics graphics, int x, int y, int width, int height, int value);

   public abstract void drawLabel(Graphics graphics, String text, int x, int y, int anchor);

   public abstract void drawOutline(Graphics graphics, int x, int y, int width, int height);

   public abstract void select(int index);

   public abstract void hide();

   public abstract void drawTooltip(Graphics graphics, int x, int y, int width, int height, int color, int borderColor, int textColor, String text, int textX, int textY);

   /**
    * The grid is given by a position, a cell size, a filled flag, a count and an int array of
    * cells.
    */
   public abstract void drawGrid(Graphics graphics, int x, int y, int size, boolean filled, int count, int[] cells);

   public abstract void drawBackground(Graphics graphics);

   public abstract void drawAt(Graphics graphics, int x, int y);

   public abstract void drawTitle(Graphics graphics, String title, String subtitle, String footer);

   public abstract void setTab(int tab);

   public abstract void show();

   public abstract void close();

   public abstract void open();

   public abstract void refresh();

   public abstract void drawFrame(Graphics graphics, int x, int y, int width, int height);

   public abstract void dispose();

   /**
    * Takes the same three-item order as drawMenuItems, without drawing.
    */
   public abstract void link(MenuItem3 first, MenuItem3 second, MenuItem3 third);

   public abstract void drawOverlay(Graphics graphics);

   public abstract void drawMenuBar(Graphics graphics, MenuItem3 left, MenuItem3 middle, MenuItem3 right);

   public abstract void drawShadow(Graphics graphics, int x, int y, int width, int height);

   public abstract void drawCounter(Graphics graphics, int value, int x, int y);

   public abstract void drawMarker(Graphics graphics, int x, int y, int type);

   public abstract void drawList(Graphics graphics, Vector items, int x, int y);

   public abstract void drawFooter(Graphics graphics, int x, int y, int width, int height);
}
