/*
 * Bottom-anchored dialog that shows a wrapped message with an optional action button and an
 * optional carousel of options. open stores the message, the button and the options, sizes the
 * panel through layout and installs the canvas's dialog overlay. update then handles left and
 * right keys and taps each frame, and paint draws from the geometry that layout computed. setBusy
 * toggles a spinner that enlarges the panel. The wrapped lines in cacheLinks are read by setBusy
 * and paint, so open has to run first.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public final class PopupMenu extends MenuScreen3
{

	static
	{
		CalraRel.classLoaded("cbl");
	}

	public PopupMenu()
	{

		heading = "";
		options = new Vector();
		selectedIndex = 0;
		visible = false;
		frame = 0;
		optionCount = 0;
		leftArrowTimer = 0;
		rightArrowTimer = 0;
		timeout = -1L;
		maxTextWidth = 0;
		rowHeight = ActionDispatcher.lineHeight;
	}

	/**
	 * Event -1 hides the spinner and removes the overlay, and -2 steps back through the
	 * controller. Every other event goes to the active screen beneath the popup.
	 */
	public final void handleKey(int event, int keyCode)
	{

		switch(event)
		{

		case -1: 
			visible = false;
			main.canvas.overlay = null;
			break;

		case -2: 
			Controller2.getInstance().goBack();
			break;

		default:
			main.canvas.activeScreen.handleKey(event, keyCode);
			break;
		}
	}

	/**
	 * Moves the option cursor with wrap-around and makes the new option the current button item;
	 * with no options it does nothing. Example: with 3 options, -1 from index 0 gives 2, and +1
	 * from index 2 gives 0.
	 */
	private void moveSelection(int delta)
	{

		if(optionCount > 0)
		{

			selectedIndex += delta;
			if(selectedIndex < 0) selectedIndex = optionCount - 1;
			if(selectedIndex >= optionCount) selectedIndex = 0;
			currentItem = (MenuItem3)options.elementAt(selectedIndex);
		}
	}

	public final void update()
	{

		if(visible)
		{

			frame++;
			if(frame >= 8) frame = 0;
			// Once more than 30 frames have passed since setBusy, the wrapped lines are joined
			// with spaces and shown as a canvas message.
			if(main.canvas.frameCount() - busySince > 30L)
			{

				String s = "";
				for(int j = 0; j < cacheLinks.size(); j++) s += (String)cacheLinks.elementAt(j) + " ";
				main.canvas.showMessage(s, -2, null);
			}
		}
		if(timeout != -1L && System.currentTimeMillis() / 100L - timeout > 0L) main.canvas.keyFlags[5] = true;
		if(leftArrowTimer > 0) leftArrowTimer--;
		if(rightArrowTimer > 0) rightArrowTimer--;
		// Left wins when both keys are reported. Each press sets its arrow timer to 5, and paint
		// passes timer / 3 to drawArrows, so the value is 1 while the timer is 3 to 5 and 0 below
		// that.
		if(main.canvas.isKeyPressed(4))
		{

			moveSelection(-1);
			leftArrowTimer = 5;
		}
		else
		if(main.canvas.isKeyPressed(6))
		{

			moveSelection(1);
			rightArrowTimer = 5;
		}
		if(main.canvas.tapPending)
		{

			// The button is as wide as the selected option's label plus 20, or the current item's
			// label plus 20 when there are no options, then scaled. Example: a 60-pixel label at
			// scale 2 gives 160.
			int buttonWidth = 0;
			if(options != null && options.size() > 0)
			{

				MenuItem3 option = (MenuItem3)options.elementAt(selectedIndex);
				buttonWidth = main.canvas.titleFont.stringWidth(option.label) + 20;
			}
			else
			if(currentItem != null) buttonWidth = main.canvas.titleFont.stringWidth(((MenuItem3)currentItem).label) + 20;
			buttonWidth *= ActionDispatcher.scale;
			if(currentItem != null && main.canvas.isPointerIn(main.canvas.centerX - buttonWidth / 2, panelY + height - (buttonHeight + 18 * ActionDispatcher.scale - 4), buttonWidth, buttonHeight))
			{

				main.canvas.clearPointer();
				activate(currentItem);
				main.canvas.tapPending = false;
			}
			else
			if(main.canvas.isPointerIn(panelX + 1, panelY + height - (buttonHeight + 18 * ActionDispatcher.scale - 4), width - 2, buttonHeight))
			{

				// A footer tap more than half a button width left of center goes back one option,
				// and one more than half a width right of center goes forward one; either way the
				// tap is consumed.
				int j;
				if((j = main.canvas.centerX - main.canvas.pointerX) > buttonWidth / 2)
				{

					moveSelection(-1);
					leftArrowTimer = 5;
				}
				else
				if(j < -buttonWidth / 2)
				{

					moveSelection(1);
					rightArrowTimer = 5;
				}
				main.canvas.tapPending = false;
			}
		}
		super.update();
	}

	/**
	 * Width is the screen width minus 80, or minus 40 below 200 pixels, or minus 10 at 128 or
	 * less; for example 240 gives 160, 176 gives 136 and 128 gives 118.
	 */
	public final void layout()
	{

		width = main.canvas.screenWidth - 80;
		if(main.canvas.screenWidth < 200)
		{

			width = main.canvas.screenWidth - 40;
			if(main.canvas.screenWidth <= 128) width = main.canvas.screenWidth - 10;
		}
		if(heading.equals(Constants.wideMessage)) width = main.canvas.centerX;
		cacheLinks = main.canvas.bodyFont.wrapText(heading, width - 16);
		// Height is one row per wrapped line plus 20, plus the button footer when there is a
		// current item, and never less than three button heights plus 15 per scale step above 1.
		// The panel then sits 10 pixels above the softkey area.
		height = cacheLinks.size() * rowHeight + 20;
		footerHeight = 0;
		if(currentItem != null)
		{

			height += buttonHeight + 15 * ActionDispatcher.scale;
			footerHeight += buttonHeight + 15 * ActionDispatcher.scale;
		}
		if(height < buttonHeight * 3 + (ActionDispatcher.scale - 1) * 15) height = buttonHeight * 3 + (ActionDispatcher.scale - 1) * 15;
		panelX = main.canvas.centerX - width / 2;
		panelY = main.canvas.screenHeight - main.canvas.softkeyHeight - height - 10;
	}

	/**
	 * A blank message leaves the popup unchanged. When options are given, the first one becomes
	 * the current button item, and maxTextWidth uses the width from the previous layout, because
	 * layout only runs at the end.
	 */
	public final void open(String s, MenuItem3 item, Vector vector)
	{

		if(TextUtil.isBlank(s)) return;
		if(KeyboardOverlay.visible) KeyboardOverlay.getInstance().hide();
		buttonHeight = Screen.buttonHeight;
		visible = false;
		heading = s;
		currentItem = item;
		selectedIndex = 0;
		options = vector;
		if(vector != null)
		{

			// A non-null options vector must hold at least one element, because element 0 is read
			// unconditionally.
			MenuItem3 first = (MenuItem3)vector.elementAt(selectedIndex);
			currentItem = first;
			if(first != null)
			{

				currentItem.left = first.left;
				currentItem.top = first.top;
				currentItem.style = first.style;
			}
			maxTextWidth = 0;
			for(int j = 0; j < vector.size(); j++)
			{

				MenuItem3 option = (MenuItem3)vector.elementAt(j);
				if(main.canvas.titleFont.stringWidth(option.label) > maxTextWidth) maxTextWidth = main.canvas.titleFont.stringWidth(option.label) + (main.canvas.touchEnabled ? width / 3 : 0);
			}

		}
		else
		{

			// Only option-less popups record this time, which paint uses to hold off drawing for
			// half a second.
			openedAt = System.currentTimeMillis() / 100L;
		}
		optionCount = 0;
		if(options != null) optionCount = options.size();
		frame = 0;
		timeout = -1L;
		layout();
		main.canvas.overlay = main.canvas.dialogOverlay;
	}

	/**
	 * Busy adds 25 pixels per scale step plus 4 to both the height and the footer. The minimum
	 * height is then reapplied, the panel is re-anchored, and the frame count that update uses for
	 * the busy message is restarted.
	 */
	public final void setBusy(boolean busy)
	{

		visible = busy;
		height = cacheLinks.size() * rowHeight + 20;
		if(visible)
		{

			height += 25 * ActionDispatcher.scale + 4;
			footerHeight += 25 * ActionDispatcher.scale + 4;
		}
		int minHeight = buttonHeight * 3 + (ActionDispatcher.scale - 1) * 15;
		if(height < minHeight) height = minHeight;
		panelY = main.canvas.screenHeight - main.canvas.softkeyHeight - height - 10;
		busySince = main.canvas.frameCount();
	}

	public final void paint(Graphics g)
	{

		main.canvas.paintOverlay(g);
		// Both values are in tenths of a second, so a difference below 5 means less than 500 ms.
		if((System.currentTimeMillis() / 100L - openedAt) < 5L) return;
		main.canvas.painter.drawPanel(g, panelX, panelY, width, height, ScrollableList2.palette[0], ScrollableList2.palette[1], 0);
		if(currentItem != null) ScrollableList2.fillRect(panelX + 1, panelY + height - (buttonHeight + 15 * ActionDispatcher.scale - 4), width - 2, buttonHeight, 15530985, g);
		if(visible) font.drawFrame(frame, panelX + width / 2, panelY + 4 + (height - footerHeight) / 2 + cacheLinks.size() * ActionDispatcher.lineHeight / 2 + (height - (4 + (height - footerHeight) / 2 + cacheLinks.size() * ActionDispatcher.lineHeight / 2)) / 2, 0, 3, g);
		if(optionCount > 0)
		{

			MenuItem3 option = (MenuItem3)options.elementAt(selectedIndex);
			main.canvas.titleFont.drawString(g, option.label, main.canvas.centerX, panelY + height - (buttonHeight + 15 * ActionDispatcher.scale - 4) + buttonHeight / 2 - ActionDispatcher.fontHeight / 2, 2);
			if(optionCount > 1) main.canvas.painter.drawArrows(g, main.canvas.centerX - maxTextWidth / 2 - 11, (main.canvas.sizeClass != 2 ? ActionDispatcher.fontHeight / 2 : 0) + panelY + height - (buttonHeight + 15 * ActionDispatcher.scale - 4) + Screen.buttonHeight / 2 + 1 + (main.canvas.sizeClass != 1 ? 0 : -7) + (main.canvas.sizeClass != 0 ? 0 : -3), 17 + maxTextWidth, leftArrowTimer / 3, rightArrowTimer / 3);
		}
		else
		if(currentItem != null)
		{

			MenuItem3 item = (MenuItem3)currentItem;
			main.canvas.titleFont.drawString(g, item.label, main.canvas.centerX, panelY + height - (buttonHeight + 15 * ActionDispatcher.scale - 4) + buttonHeight / 2 - ActionDispatcher.fontHeight / 2, 2);
		}
		// Lines are stacked around the middle of the area above the footer; for example, 3 lines
		// of height 12 start 18 pixels above that middle.
		for(int i = 0; i < cacheLinks.size(); i++) main.canvas.bodyFont.drawString(g, (String)cacheLinks.elementAt(i), main.canvas.centerX, panelY + 4 + (height - footerHeight) / 2 - cacheLinks.size() * ActionDispatcher.lineHeight / 2 + i * ActionDispatcher.lineHeight, 2);
	}

	public static void staticClinitSuperClone()
	{
		CalraRel.classLoaded("cbl");
	}

	public static void staticSuperCleaningRoutine()
	{
		font = null;
	}

	/**
	 * The message wrapped to the panel width by layout, one entry per displayed line.
	 */
	private Vector cacheLinks;
	private String heading;
	private Vector options;
	private int selectedIndex;
	private int width;
	private int height;
	private int panelX;
	private int panelY;
	/**
	 * True while the busy spinner is shown.
	 */
	public boolean visible;
	private int frame;
	private int optionCount;
	private int rowHeight;
	private int footerHeight;
	private int leftArrowTimer;
	private int rightArrowTimer;
	private int buttonHeight;
	public static SpriteSheet2 font;
	private long timeout;
	private long busySince;
	private long openedAt;
	private int maxTextWidth;
}
