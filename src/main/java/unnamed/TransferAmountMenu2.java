/*
 * Singleton popup for picking a transfer amount from a 3×3 grid of fixed values, using direction
 * keys or touch, with confirm and back buttons. show loads the button sheet and computes the
 * layout once, then installs the menu as Navigator.popup. processInput moves selectedIndex, and
 * paintScreen draws the grid relative to the menu's top-left corner. Confirming opens a second
 * prompt with ConfirmTransferAction. The static accessors getAmounts and getSelectedIndex expose
 * the choice to other classes.
 */
package unnamed;

import java.io.IOException;

import javax.microedition.lcdui.Graphics;

import main.Navigator;
import calrarel.CalraRel;

public final class TransferAmountMenu2 extends BaseScreen2 {
	private SpriteSheet4 buttonImage;
	public static TransferAmountMenu2 instance;
	private int left;
	private int top;
	private int menuWidth;
	private int menuHeight;
	private int cellHeight;
	private int cellWidth;
	private int selectedIndex;
	private int[] amounts;

	static {
		CalraRel.classLoaded("ctw");
	}

	/**
	 * The first call creates the instance; staticSuperCleaningRoutine clears it so the next call
	 * builds a new one.
	 */
	public static TransferAmountMenu2 getInstance() {
		return instance == null?(instance = new TransferAmountMenu2()):instance;
	}

	public final void show() {
		TransferAmountMenu2 menu = this;
		// Layout and buttons are built only on the first show, because later calls skip this
		// block.
		if(this.buttonImage == null) {
			try {
				// Frame width is 112 at scale 2 and 52 otherwise; frame height is 16 pixels per
				// scale unit.
				menu.buttonImage = new SpriteSheet4(CalraRel.createImage(new StringBuffer(String.valueOf(Strings3.getBasePath())).append("/button.png").toString(), "ctw"), ButtonScreen.scale == 2?112:52, 16 * ButtonScreen.scale);
			} catch (IOException e) {
				e.printStackTrace();
			}

			((TransferAmountMenu2)menu).menuWidth = menu.buttonImage.frameWidth * 3 + 30 * ButtonScreen.scale;
			((TransferAmountMenu2)menu).menuHeight = menu.buttonImage.frameHeight * 3 + 60 * ButtonScreen.scale;
			((TransferAmountMenu2)menu).left = (Navigator.screenWidth - menu.menuWidth) / 2;
			((TransferAmountMenu2)menu).top = (Navigator.screenHeight - menu.menuHeight) / 2;
			((TransferAmountMenu2)menu).cellHeight = menu.menuHeight / 3;
			((TransferAmountMenu2)menu).cellWidth = menu.menuWidth / 3;
			((TransferAmountMenu2)menu).amounts = new int[]{100, 1000, 10000, 50000, 100000, 500000, 1000000, 5000000, 10000000};
			((ButtonScreen)menu).centerButton = new MenuItem3(Strings3.confirmLabel, 0, menu);
			((ButtonScreen)menu).rightButton = new MenuItem3(Strings3.backLabel, 1, menu);
		}

		// This runs on every show, and selectedIndex is not reset, so showing the menu again keeps
		// the earlier selection.
		Navigator.popup = this;
	}

	public final void onKeyReleased(int actionId) {
		// Ids 0 and 1 match the confirm and back buttons created in show.
		switch(actionId) {
		case 0:
			Navigator.showConfirm("Bạn có chắc muốn chuyển tiền không ?", new ConfirmTransferAction(this));
			return;
		case 1:
			// Clearing the popup undoes what show set; the case then falls into an empty default.
			Navigator.popup = null;
		default:
		}
	}

	public final void onExit() {
	}

	public final void processInput() {
		super.processInput();
		int i = 0;
		// Keys are checked in the order 2, 4, 6, 8, and only the first held key moves the
		// selection. The bounds keep selectedIndex within 0..8; for example, from the middle cell
		// 4, key 2 gives 1 and key 6 gives 5.
		if(Navigator.isKeyHeld(2)) {
			if(this.selectedIndex / 3 > 0) {
				this.selectedIndex -= 3;
			}
		} else if(Navigator.isKeyHeld(4)) {
			if(this.selectedIndex % 3 > 0) {
				--this.selectedIndex;
			}
		} else if(Navigator.isKeyHeld(6)) {
			if(this.selectedIndex % 3 < 2) {
				++this.selectedIndex;
			}
		} else if(Navigator.isKeyHeld(8) && this.selectedIndex / 3 < 2) {
			this.selectedIndex += 3;
		}

		// A touch selects the first cell containing the point and clears pointerPressed, so the
		// same press is not handled again.
		if(Navigator.pointerPressed) {
			while(i < this.amounts.length) {
				if(Navigator.isTouchIn(this.left + i % 3 * this.cellWidth, this.top + i / 3 * this.cellHeight, this.cellWidth, this.cellHeight)) {
					Navigator.pointerPressed = false;
					this.selectedIndex = i;
					break;
				}

				++i;
			}
		}

	}

	public final void paintScreen(Graphics g) {
		Navigator.background.paint(g);
		Navigator.paintChrome(g);
		Navigator.drawer.drawFrame(g, this.left, this.top, this.menuWidth, this.menuHeight, 0);
		// The translation lets the cells below be drawn relative to the menu corner.
		g.translate(this.left, this.top);

		for(int i = 0; i < this.amounts.length; ++i) {
			// Frame 1 marks the selected cell and frame 0 the others. Each button is placed at its
			// cell centre; for example, index 5 is column 2, row 1.
			this.buttonImage.drawFrame(this.selectedIndex == i?1:0, this.cellWidth / 2 + i % 3 * this.cellWidth, this.cellHeight / 2 + i / 3 * this.cellHeight, 0, 3, g);
			// The amount is drawn as a plain integer, raised by half the padding from the cell
			// centre.
			Navigator.font.drawString(g, new StringBuffer(String.valueOf(this.amounts[i])).toString(), this.cellWidth / 2 + i % 3 * this.cellWidth, this.cellHeight / 2 + i / 3 * this.cellHeight - ButtonScreen.padding / 2, 2);
		}

		Navigator.paintChrome(g);
		PlatformFlags.drawButtons(g, super.leftButton, super.centerButton, super.rightButton);
	}

	static int[] getAmounts(TransferAmountMenu2 menu) {
		return menu.amounts;
	}

	static int getSelectedIndex(TransferAmountMenu2 menu) {
		return menu.selectedIndex;
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("ctw");
	}

	public static void staticSuperCleaningRoutine() {
		// Drops the singleton, so the next getInstance and show build a new menu and reload the
		// button image.
		instance = null;
	}
}
