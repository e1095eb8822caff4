/*
 * A popup for choosing a transfer amount from nine fixed values laid out in a 3 by 3 grid.
 * getInstance shares one menu. load builds the sheet and layout once and makes the menu the
 * current dialog. update moves the selection, paint draws the grid, and onCommand confirms or
 * closes. getAmounts and getSelected expose the values and the chosen index.
 */
package unnamed;

import java.io.IOException;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public final class TransferAmountMenu extends PopupScreen {
	private SpriteSheet2 buttonImage;
	public static TransferAmountMenu instance;
	private int originX;
	private int originY;
	private int menuWidth;
	private int menuHeight;
	private int rowHeight;
	private int columnWidth;
	private int selectedIndex;
	private int[] amounts;

	/**
	 * staticSuperCleaningRoutine clears the shared instance, so the next call builds a fresh menu.
	 */
	public static TransferAmountMenu getInstance() {
		if (TransferAmountMenu.instance == null) {
			return TransferAmountMenu.instance = new TransferAmountMenu();
		}
		return TransferAmountMenu.instance;
	}

	@Override
	public final void load() {
		final TransferAmountMenu amountMenu = this;
		// The sheet and layout are built only on the first load; later loads only make the menu
		// the current dialog again.
		if (amountMenu.buttonImage == null) {
			try {
				amountMenu.buttonImage = new SpriteSheet2(CalraRel.createImage(String.valueOf(Constants.resourcePath()) + "/button.png", "cej"),
						(ActionDispatcher.screenScale == 2) ? 112 : 52, 16 * ActionDispatcher.screenScale);
			} catch (IOException ex) {
				ex.printStackTrace();
			}
			// At screen scale 2, frames are 112 by 32. The menu is then 3*112+60 = 396 wide and
			// 3*32+120 = 216 high, giving 132-wide columns and 72-high rows, centred on the
			// canvas.
			amountMenu.menuWidth = 3 * amountMenu.buttonImage.frameWidth + 30 * ActionDispatcher.screenScale;
			amountMenu.menuHeight = 3 * amountMenu.buttonImage.frameHeight + 60 * ActionDispatcher.screenScale;
			amountMenu.originX = (main.canvas.screenWidth - amountMenu.menuWidth) / 2;
			amountMenu.originY = (main.canvas.screenHeight - amountMenu.menuHeight) / 2;
			amountMenu.rowHeight = amountMenu.menuHeight / 3;
			amountMenu.columnWidth = amountMenu.menuWidth / 3;
			// Cell i sits in column i % 3 and row i / 3, so 100 is at the top left and 10000000 at
			// the bottom right.
			amountMenu.amounts = new int[] { 100, 1000, 10000, 50000, 100000, 500000, 1000000, 5000000, 10000000 };
			((ActionDispatcher) amountMenu).leftCommand = new MenuItem3(Constants.confirmLabel, 0, amountMenu);
			((ActionDispatcher) amountMenu).rightCommand = new MenuItem3(Constants.closeLabel, 1, amountMenu);
		}
		main.canvas.currentDialog = this;
	}

	@Override
	public final void onCommand(final int command) {
		switch (command) {
		case 0: {
			main.canvas.showConfirm("Bạn có chắc muốn chuyển tiền không ?", new TransferConfirmAction(this));
			return;
		}
		case 1: {
			// Closing only clears the current dialog; the selection and layout are kept.
			main.canvas.currentDialog = null;
		}
		default: {
			return;
		}
		}
	}

	@Override
	public final void onLeave() {
	}

	@Override
	public final void update() {
		super.update();
		// Keys 2 and 8 move up or down a row, and keys 4 and 6 move left or right, each ignored at
		// the grid edge. From centre cell 4, key 2 gives 1 and key 4 gives 3. Only one key is
		// handled per update.
		if (main.canvas.isKeyPressed(2)) {
			if (this.selectedIndex / 3 > 0) {
				this.selectedIndex -= 3;
			}
		} else if (main.canvas.isKeyPressed(4)) {
			if (this.selectedIndex % 3 > 0) {
				--this.selectedIndex;
			}
		} else if (main.canvas.isKeyPressed(6)) {
			if (this.selectedIndex % 3 < 2) {
				++this.selectedIndex;
			}
		} else if (main.canvas.isKeyPressed(8) && this.selectedIndex / 3 < 2) {
			this.selectedIndex += 3;
		}
		if (main.canvas.pointerPressed) {
			for (int i = 0; i < this.amounts.length; ++i) {
				if (main.canvas.isPointerIn(this.originX + i % 3 * this.columnWidth, this.originY + i / 3 * this.rowHeight, this.columnWidth,
						this.rowHeight)) {
					// Clearing pointerPressed stops the same press from being handled again.
					main.canvas.pointerPressed = false;
					this.selectedIndex = i;
					return;
				}
			}
		}
	}

	@Override
	public final void paint(final Graphics graphics) {
		main.canvas.backgroundScreen.paint(graphics);
		main.canvas.resetGraphics(graphics);
		main.canvas.panelSkin.drawPanel(graphics, this.originX, this.originY, this.menuWidth, this.menuHeight);
		// After this translate, cell positions are relative to the menu origin. The text is raised
		// by half a font height to centre it on its button.
		graphics.translate(this.originX, this.originY);
		for (int i = 0; i < this.amounts.length; ++i) {
			// Frame 1 marks the selected cell and frame 0 marks the others.
			this.buttonImage.drawFrame((this.selectedIndex == i) ? 1 : 0, this.columnWidth / 2 + i % 3 * this.columnWidth,
					this.rowHeight / 2 + i / 3 * this.rowHeight, 0, 3, graphics);
			main.canvas.textFont.drawString(graphics, new StringBuffer(String.valueOf(this.amounts[i])).toString(), this.columnWidth / 2 + i % 3 * this.columnWidth,
					this.rowHeight / 2 + i / 3 * this.rowHeight - ActionDispatcher.fontHeight / 2, 2);
		}
		main.canvas.resetGraphics(graphics);
		CommandBar.draw(graphics, super.centerCommand, super.leftCommand, super.rightCommand);
	}

	static int[] getAmounts(final TransferAmountMenu menu) {
		return menu.amounts;
	}

	static int getSelected(final TransferAmountMenu menu) {
		return menu.selectedIndex;
	}

	static {
		CalraRel.classLoaded("cej");
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("cej");
	}

	public static void staticSuperCleaningRoutine() {
		TransferAmountMenu.instance = null;
	}
}
