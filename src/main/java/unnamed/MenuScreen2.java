/*
 * A lazily created single-instance widget that paints a panel and a vertical list of text lines
 * held in items, then lets Widget paint its own parts on top. showItems makes it the game's active
 * widget only when items holds at least one entry. Command 0 closes the menu and drops the
 * instance, so the next getInstance builds a fresh one.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public final class MenuScreen2 extends Widget
{
  /**
   * Holds Strings, not menu items, because paint casts each entry to String.
   */
  public Vector items;

  private static MenuScreen2 instance;
  /**
   * Added to the y of both the panel and the first text row, so shifting it moves the whole list.
   */
  public int scrollY = 0;

  static
  {
    CalraRel.classLoaded("bqy");
  }

  public static MenuScreen2 getInstance()
  {
    if (instance == null)
    {
      instance = new MenuScreen2();
    }
    return instance;
  }

  public final void onCommand(int cmd)
  {
    switch (cmd)
    {
    case 0:
      main.game.closeMenu();
      instance = null;
      break;
    }
  }

  /**
   * Passed as the fifth argument to the panel's draw. The number of text rows painted comes from
   * items, not from this field.
   */
  public int rows;

  public int originX;
  public int width;
  public int height;
  public String title = "";


  public MenuScreen2()
  {
    this.backButton = new MenuItem2(Strings2.backLabel, 0);
  }

  public final void onShow()
  {
  }

  public final void showItems()
  {
    boolean show = true;

    if (items == null || items.size() <= 0)
    {
      show = false;
    }
    if (show)
    {
      main.game.activeWidget = this;
    }
  }

  public final void paint(Graphics g)
  {
    main.game.panel.draw(g, this.originX, this.scrollY, this.width, this.rows, 0);
    // The first row starts below the top margin and screen-height offset, less half an item
    // height. Each later row is one itemHeight lower.
    int rowY = this.scrollY + HudManager.topMargin + (5 + Component.screenHeight - Component.itemHeight / 2);
    int i = 0;
    while (i < this.items.size())
    {
      // substring(0, 1) needs at least one character, so every entry must be non-empty.
      String text = (String) this.items.elementAt(i);
      // Lines starting with "0" are centred headings
      if (text.substring(0, 1).equals("0"))
      {
        // A heading is centred on the panel's midpoint and placed vertically in the middle of its
        // row. Other lines are indented 15 pixels from originX.
        main.game.headingFont.draw(g, text.substring(1), this.originX + this.width / 2, rowY + 3 + Component.itemHeight / 2 - Component.textHeight / 2, 2);
      } else
      {
        main.game.bodyFont.draw(g, text, this.originX + 15, rowY + 3, 0);
      }
      rowY += Component.itemHeight;
      i++;
    }
    super.paint(g);
  }

  public static void staticClinitSuperClone()
  {
    CalraRel.classLoaded("bqy");
  }

  public static void staticSuperCleaningRoutine()
  {
    // Clearing the instance makes the next getInstance create a new screen with empty state.
    instance = null;
  }
}
