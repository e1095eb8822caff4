/*
 * Singleton dialog for choosing one of nine fixed amounts on a 3x3 grid. initLayout must run
 * before update or paint, because it creates the button sheet, cell sizes and amounts, and it
 * makes the picker the active dialog. Keys or a tap move selectedIndex. The left command opens a
 * confirmation carrying a TransferConfirmAction, and the static accessors expose the amounts and
 * the index.
 */
package unnamed;

import java.io.IOException;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public final class TransferAmountPicker extends BaseSprite
{
  private SpriteSheet5 button;
  private int originX;
  private int originY;
  private int width;
  private int height;
  private int rowHeight;
  private int colWidth;
  /**
   * Lives on the single instance, so reopening keeps the last choice until the instance is
   * dropped.
   */
  private int selectedIndex;
  private int[] amounts;
  public static TransferAmountPicker instance;

  static
  {
    CalraRel.classLoaded("wh");
  }

  public static TransferAmountPicker getInstance()
  {
    if (instance == null)
    {
      instance = new TransferAmountPicker();

      return instance;
    }
    return instance;
  }

  public final void initLayout()
  {
    // The layout is built only once; later calls just make the picker the active dialog again.
    if (button == null)
    {
      try
      {
        button = new SpriteSheet5(CalraRel.createImage(MessageIds.getImageDir() + "/button.png", "wh"), BaseView.imageScale == 2 ? 112 : 52, 16 * BaseView.imageScale);
      }
      catch (IOException e)
      {
        e.printStackTrace();
      }

      // With imageScale 1 and a 52-by-16 frame, the panel is 186 by 108, so cells are 62 by 36,
      // centred on the canvas.
      width = (button.frameWidth * 3 + 30 * BaseView.imageScale);
      height = (button.frameHeight * 3 + 60 * BaseView.imageScale);
      originX = ((main.canvas.width - width) / 2);
      originY = ((main.canvas.height - height) / 2);
      rowHeight = (height / 3);
      colWidth = (width / 3);
      amounts = new int[] { 100, 1000, 10000, 50000, 100000, 500000, 1000000, 5000000, 10000000 };
      leftCommand = new MenuItem(MessageIds.labelSelect, 0, this);
      rightCommand = new MenuItem(MessageIds.labelBack, 1, this);
    }
    main.canvas.activeDialog = this;
  }

  /**
   * Command 0 is the left soft key and 1 the right, matching the ids given in initLayout.
   */
  public final void handleSelection(int commandId)
  {
    switch (commandId)
    {
    case 0:
      main.canvas.showConfirm("Bạn có chắc muốn chuyển tiền không ?", new TransferConfirmAction(this));

      break;
    case 1:
      main.canvas.activeDialog = null;
    }
  }

  public final void reset()
  {
  }

  public final void update()
  {
    super.update();
    // Amounts are laid out on a 3x3 grid
    if (main.canvas.isKeyPressed(2))
    {
      // Only one direction applies per update, and moves stop at the grid edges: from 5 (row 1,
      // column 2), key 6 leaves it at 5.
      if (selectedIndex / 3 > 0)
        selectedIndex -= 3;
    }
    else if (main.canvas.isKeyPressed(4))
    {
      if (selectedIndex % 3 > 0)
        selectedIndex -= 1;
    }
    else if (main.canvas.isKeyPressed(6))
    {
      if (selectedIndex % 3 < 2)
        selectedIndex += 1;
    }
    else if ((main.canvas.isKeyPressed(8)) && (selectedIndex / 3 < 2))
      selectedIndex += 3;

    if (main.canvas.pointerPressed)
    {
      for (int i = 0; i < amounts.length; i++)
      {
        if (main.canvas.isPointerIn(originX + i % 3 * colWidth, originY + i / 3 * rowHeight, colWidth, rowHeight))
        {
          // The first cell that holds the pointer wins, and the press flag is cleared.
          main.canvas.pointerPressed = false;
          selectedIndex = i;

          break;
        }
      }
    }
  }

  public final void paint(Graphics graphics)
  {
    main.canvas.backdrop.draw(graphics);
    main.canvas.resetOrigin(graphics);
    main.canvas.panel.drawBox(graphics, originX, originY, width, height);
    graphics.translate(originX, originY);
    for (int i = 0; i < amounts.length; i++)
    {
      // Coordinates are relative to the panel after the translate; the selected cell uses frame 1
      // and the text is raised by half the font height.
      button.drawFrame(selectedIndex == i ? 1 : 0, colWidth / 2 + i % 3 * colWidth, rowHeight / 2 + i / 3 * rowHeight, 0, 3, graphics);
      main.canvas.font.drawString(graphics, String.valueOf(amounts[i]), colWidth / 2 + i % 3 * colWidth, rowHeight / 2 + i / 3 * rowHeight - BaseView.fontHeight / 2, 2);
    }
    main.canvas.resetOrigin(graphics);
    Painter.drawSoftKeys(graphics, super.softKeyFocus, leftCommand, rightCommand);
  }

  static int[] getAmounts(TransferAmountPicker menu)
  {
    // Returns the field itself, so callers share the picker's array.
    return menu.amounts;
  }

  static int getSelectedIndex(TransferAmountPicker menu)
  {
    return menu.selectedIndex;
  }

  public static void staticClinitSuperClone()
  {
    CalraRel.classLoaded("wh");
  }

  // Drops the singleton when CalraRel resets static state
  public static void staticSuperCleaningRoutine()
  {
    instance = null;
  }
}
