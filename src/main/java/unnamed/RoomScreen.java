/*
 * Shows a scrollable grid of rooms (DataRecord entries) inside one numbered room, and lets the
 * user pick one to join or choose exit, lobby and refresh commands. The constructor sizes square
 * cells and a column count from the screen width and layout mode. paintRooms draws only the rows
 * near the scroll position, and updateScrollBar hands the same grid geometry to
 * main.game.scroller. Selecting a room checks the balance, then either asks for a password through
 * a JoinConfirm dialog or joins through RoomService. The images shared by every cell are static
 * and are loaded in open.
 */
package unnamed;

import java.io.IOException;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import calrarel.CalraRel;

public final class RoomScreen extends BaseScreen5 {

	public RoomScreen() {
		defaultButton = new MenuItem(Texts.textSelect, 1);
		rightKey = new MenuItem(Texts.textBack, 2);
		if (main.game.layoutMode != 0)
			centerKey = new MenuItem(Texts.textExit, 5);
		else
			centerKey = defaultButton;
		leftKey = new MenuItem(Texts.textMenu, 6);
		// Cell size depends on layout mode: 110 scaled by default, a fixed 95 in mode 1, and a
		// share of the screen width in mode 0.
		cellSize = (short) (110 * BaseView.scale);
		if (main.game.layoutMode == 1) {
			cellSize = (short) 95;
		} else if (main.game.layoutMode == 0) {
			// Mode 0 splits the width into four cells, or three if that gives under 70 pixels, or
			// two on screens narrower than 180; a 240-wide screen gives 60, then 80.
			cellSize = (short) (main.game.width / 4);
			if (cellSize < 70)
				cellSize = (short) (main.game.width / 3);
			if (main.game.width < 180)
				cellSize = (short) (main.game.width / 2);
		}
		// Columns start at one more than fits and drop by one if the row would not leave half a
		// cell of margin; with width 240 and cell 80, 4*80=320 exceeds 200, so columns becomes 3.
		columns = main.game.width / cellSize + 1;
		if (columns * cellSize > main.game.width - cellSize / 2)
			columns--;
		// Offsets point at the centre of the first cell because cells are drawn with centred
		// anchors; any width the columns leave unused is split evenly on both sides.
		offsetX = cellSize / 2;
		offsetY = cellSize / 2;
		offsetY += 10;
		if (main.game.width > columns * cellSize)
			offsetX = (main.game.width - columns * cellSize) / 2 + cellSize / 2;
	}

	public static RoomScreen getInstance() {
		if (instance == null)
			instance = new RoomScreen();
		return instance;
	}

	@Override
	public final void close() {
		main.game.hidePopup();
		joinRoom();
	}

	@Override
	public final void onCommand(int commandId, int itemIndex) {
		switch (commandId) {
		case 1:
			// Reads the room under the selection, so rooms must be set and selectedIndex must be
			// in range.
			DataRecord room = (DataRecord) rooms.elementAt(selectedIndex);
			// When balance checks are on, a room whose count is above the user's fourth balance
			// entry leads to the recharge prompt instead of joining.
			if (AlertManager.checkBalance
					&& room.count > main.app.user.balances[3]) {
				getInstance().promptRecharge();
				return;
			}
			// A room with enabled set asks for a password first; otherwise it is joined at once
			// with an empty password.
			if (room.enabled) {
				main.game.dialog.show(Texts.textPassword, new JoinConfirm(this), 2);
			} else {
				RoomService.getInstance().joinTable(roomId, room.typeId, "");
				main.game.hidePopup();
			}
			break;
		case 2:
			joinRoom();
			break;
		case 3:
			onMenuCommand(1, -1);
			break;
		case 4:
			promptExit();
			break;
		case 5:
			main.game.hidePopup();
			RoomService.getInstance().exit();
			break;
		case 6:
			// The ids 5, 6 and 7 in this menu match the exit, go-to-table and lobby cases of
			// onMenuCommand.
			Vector items = new Vector();
			items.addElement(new MenuItem(Texts.textExit, 5));
			items.addElement(new MenuItem("Đến bàn", 6));
			items.addElement(AlertManager.getInstance().menuItem);
			items.addElement(new MenuItem(Texts.textLobby, 7));
			ListMenu2.getInstance().show(items, 0);
			break;
		}
	}

	@Override
	public final void onMenuCommand(int menuCommand, int param) {
		switch (menuCommand) {
		case 1:
			// Shows the loading popup before asking RoomService to reload the list for this
			// roomId.
			main.game.showLoading(Texts.textLoading);
			RoomService.getInstance().refreshRooms(roomId);
			return;
		case 3:
			main.game.hidePopup();
			ActionDispatcher4.getInstance().dispatch(main.app.user.lobbyId);
			return;
		case 4:
			joinRoom();
			return;
		case 5:
			main.game.hidePopup();
			RoomService.getInstance().exit();
			return;
		case 6:
			promptExit();
			return;
		case 7:
			main.game.hidePopup();
			ActionDispatcher4.getInstance().dispatch(main.app.user.lobbyId);
			break;
		}
	}

	private void promptExit() {
		main.game.dialog.show(Texts.textGoToTable, new TopUpConfirm(this), 3);
	}

	protected final void showStartPrompt() {
		main.game.dialog
				.show(Texts.textStart,
						new StartConfirm(this), 0);
	}

	public final void promptRecharge() {
		main.game.confirm("Hiện tại bạn không đủ Xèng để tham gia màn chơi, bạn có muốn nạp thêm Xèng không?",
				new RechargeAction());
	}

	private static void joinRoom() {
		main.game.scroller.enabled = false;
		RoomService.getInstance().goBack();
		main.game.hidePopup();
	}

	@Override
	public final void paint(Graphics g) {
		main.game.paintBackground(g);
		Hud.drawTitle(
				g,
				new StringBuffer("Phòng ").append(Hud.gameName)
						.append(" ").append(roomId).toString());
		paintRooms(g);
		Painter.paintCommands(g, leftKey, centerKey, rightKey);
	}

	private void paintRooms(Graphics g) {
		g.translate(offsetX, offsetY);
		g.translate(0, -Viewport.scrollY);
		// Only the rows around the visible area are drawn.
		int x = (Viewport.scrollY / cellSize) * columns - columns;
		if (x < 0) {
			x = 0;
		}
		// Drawing ends after the rows that fit on screen plus three more, capped at the list size;
		// with height 320 that gives 3 + 4*3 + 9 = 24.
		int y = x + (main.game.height / cellSize) * columns
				+ (columns << 1) + columns;
		if (y > rooms.size()) {
			y = rooms.size();
		}
		while (x < y) {
			// left and top are the cell centre relative to the translated origin, because offsetX
			// and offsetY already include half a cell.
			int left = x % columns * cellSize;
			int top = x / columns * cellSize;
			DataRecord room = (DataRecord) rooms.elementAt(x);
			// The selection image is drawn only when input is not pointer-driven or the screen is
			// not focused.
			if ((!main.game.pointerActive || !focused) && x == selectedIndex)
				g.drawImage(selectionImage, left, top, 3);
			portraits.drawFrame(room.subId, left, top, 0, 3, g);
			g.drawImage(
					frameImage, left - cellSize / 4, top - 30 * BaseView.scale, 3);
			main.game.smallFont.drawString(g,
					new StringBuffer().append(room.typeId).toString(),
					left - cellSize / 4, top
							- 30 * BaseView.scale - BaseView.fontHeight / 2, 2);
			if (room.count > 0) {
				main.game.smallFont.drawString(g, room.label, left, top
						- 30 * BaseView.scale - BaseView.fontHeight / 2, 2);
			}
			// In stats mode, ranks below 4 get a badge with the rank number at the upper right of
			// the cell.
			if (mode == modeStats && room.rank < 4) {
				g.drawImage(playerCountImage, left + cellSize / 4, top
						- 30 * BaseView.scale, 3);
				main.game.boldFont.drawString(
						g,
						new StringBuffer().append(room.rank)
								.toString(), left + cellSize / 4, top
								- 30 * BaseView.scale - BaseView.fontHeight / 2, 2);
			}
			if (room.visible) {
				g.drawImage(playerCountImage, left - cellSize / 4,
						top + cellSize / 3, 3);
				g.drawImage(playImage, left - cellSize / 4, top
						+ cellSize / 3, 3);
			}
			// The same enabled flag that triggers the password prompt draws the lock badge.
			if (room.enabled) {
				g.drawImage(playerCountImage, left + cellSize / 4,
						top + cellSize / 3, 3);
				g.drawImage(lockImage, left + cellSize / 4,
						top + cellSize / 3, 3);
			}
			x++;
		}
	}

	@Override
	public final void paintBackdrop() {
		// Uses the superclass backdrop unless commands are shown in a layout other than mode 0; in
		// that case the soft keys go to the command bar.
		if ((!Painter.showCommands) || (main.game.layoutMode == 0))
			super.paintBackdrop();
		else
			main.game.commandBar.setCommands(
					leftKey, centerKey, rightKey);
	}

	@Override
	public final void open() {
		Painter.reset();
		resetState();
		selectedIndex = 0;
		main.game.commandBar.setMode(mode);
		// The four cell images load as a set, keyed on frameImage. If frameImage fails, the whole
		// set is tried again on the next open; a later failure leaves the remaining images null.
		if (frameImage == null)
			try {
				frameImage = CalraRel.createImage(
						new StringBuffer(String.valueOf(Texts.resourcePath()))
								.append("/on/imgkhungsoban.on")
								.toString(), "yb");
				playerCountImage = CalraRel.createImage(new StringBuffer(
						String.valueOf(Texts.resourcePath()))
						.append("/on/imgNumPlayer.on").toString(), "yb");
				playImage = CalraRel.createImage(
						new StringBuffer(String.valueOf(Texts.resourcePath()))
								.append("/on/imgPlay.on").toString(),
						"yb");
				lockImage = CalraRel.createImage(
						new StringBuffer(String.valueOf(Texts.resourcePath()))
								.append("/on/imgLock.on").toString(),
						"yb");
			} catch (IOException e) {
				e.printStackTrace();
			}
		main.game.screenType = 1;
		focused = true;
		main.app.user.inGame = false;
		// super.open runs last, after the mode, images and user state are set.
		super.open();
	}

	@Override
	public final void onHide() {
	}

	public final void setRooms(Vector rooms) {
		this.rooms = rooms;
	}

	@Override
	public final void updateScrollBar() {
		// Rows are rounded up: 7 rooms in 3 columns give 3 rows.
		int size = rooms.size() / columns;
		if (rooms.size() % columns != 0)
			size++;
		// offsetY is replaced here by 100 scaled, or by 50 on screens narrower than 200, so the
		// scroller and later paints use this value rather than the constructor's.
		offsetY = 100 * BaseView.scale;
		if (main.game.width < 200)
			offsetY = 50;
		// Passes the grid's top-left corner, the cell size, a content height of rows times
		// cellSize plus 10, and a view height that ends 4 pixels above the screen bottom.
		main.game.scroller.setup(offsetX - cellSize / 2, offsetY - cellSize
				/ 2, cellSize, cellSize, columns * cellSize, size
				* cellSize + 10, columns * cellSize, main.game.height
				- (offsetY - cellSize / 2) - 4, rooms.size());
	}

	@Override
	public final void setSelected(int itemIndex, boolean isHighlighted) {
		// Highlighting the item that is already selected activates the default Select button.
		if ((isHighlighted) && (selectedIndex == itemIndex)
				&& (defaultButton != null))
			defaultButton.activate();
		// Indices outside the room list are not passed to the superclass.
		if ((itemIndex >= 0) && (itemIndex < rooms.size()))
			super.setSelected(itemIndex, isHighlighted);
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("yb");
		modeStats = 1;
		modePlain = 2;
		mode = modeStats;
	}

	public static void staticSuperCleaningRoutine() {
		// Clearing instance and the four cell images makes getInstance and open create them again.
		instance = null;
		modeStats = 0;
		modePlain = 0;
		mode = 0;
		portraits = null;
		frameImage = null;
		playerCountImage = null;
		playImage = null;
		lockImage = null;
		selectionImage = null;
	}

	public static RoomScreen instance;

	private MenuItem defaultButton;

	/**
	 * DataRecord entries in display order; paintRooms and the select command index into it
	 * directly.
	 */
	Vector rooms;

	public static byte modeStats;

	public static byte modePlain;

	/**
	 * Current display mode; only modeStats adds rank badges in paintRooms.
	 */
	public static byte mode;

	/**
	 * Shown in the title and passed to RoomService when refreshing or joining.
	 */
	public byte roomId;

	private int columns;

	private int offsetX;

	private int offsetY;

	private short cellSize;

	public static SpriteSheet5 portraits;

	private static Image frameImage;

	public static Image selectionImage;

	private static Image playerCountImage;

	private static Image playImage;

	private static Image lockImage;

	int pendingIndex;

	static {
		CalraRel.classLoaded("yb");
		modeStats = 1;
		modePlain = 2;
		mode = modeStats;
	}
}
