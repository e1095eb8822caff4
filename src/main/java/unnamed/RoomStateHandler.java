/*
 * Decodes in-room game events and forwards them to GameState.current(). Each event starts with a
 * type byte and a receiver byte, and Protocol.isValid must accept them before any case runs.
 * initialize() enters state 4, switches the screen to the board and installs this handler as the
 * lobby handler's fallback, so room events reach it only after that call.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

public final class RoomStateHandler extends BasePacketHandler implements PacketListener {
	private static RoomStateHandler instance;

	static {
		CalraRel.classLoaded("bpi");
		instance = new RoomStateHandler();
	}

	public static void initialize() {
		Protocol.state=4;
		ScreenModes.current=ScreenModes.BOARD;
		Navigator.go(1, GameState.current());
		LobbyMessageHandler.instance.fallback=instance;
	}
	public final void handleMessage(Event e) {
		try {
			// Both header bytes are consumed here, so each case reads from the third byte on.
			if (!Protocol.isValid(e.data().readByte(), e.data().readByte())) return;
			switch (e.type) {
				case 20: {
					byte turn=e.data().readByte();
					Vector cells = new Vector();
					// The board is always exactly nine cell bytes.
					for (int i = 0; i < 9; i++) {
						byte value = e.data().readByte();
						cells.addElement(new Cell(value));
					}
					int scoreHome=e.data().readInt();
					int scoreGuest=e.data().readInt();
					main.game.repaint();
					Protocol.reset();
					GameState.current().setBoard(turn, cells, scoreHome, scoreGuest);
					break;
				}
				case 21: {
					int from=e.data().readInt();
					int to=e.data().readInt();
					byte count=e.data().readByte();
					byte command=0;
					// A count of -1 means no command byte follows, and command stays 0.
					if (count!=-1) command=e.data().readByte();
					main.game.repaint();
					GameState.current().setTurn(from, to, count, command);
					break;
				}
				case 63: {
					byte level=e.data().readByte();
					main.game.repaint();
					GameState.current().setLevel(level);
					break;
				}
				case 62: {
					byte turn=e.data().readByte();
					int homePlayer=e.data().readInt();
					int homeScore=e.data().readInt();
					int guestScore=e.data().readInt();
					// -1 marks every unused slot in both tables.
					int[][] shopping = new int[4][4];
					int[][] pieces = new int[4][3];
					for (int y = 0; y < 4; y++) {
						for (int x = 0; x < 4; x++) {
							shopping[y][x] = -1;
							if (x < 3) pieces[y][x] = -1;
						}
					}
					int row = 0;
					int column = 0;
					// Four groups of up to three pieces each. A -1 or -2 ends a group early and is
					// consumed, but a full group has no terminator; for example, 5,6,-1,7,8,9
					// gives {5,6,-1} and {7,8,9}.
					for (int i = 0; i < 4; i++) {
						for (int m=0; m<3; m++) {
							byte value = e.data().readByte();
							if (value == -2 || value == -1) {
								break;
							}
							pieces[i][m] = value;
						}
					}
					// Shopping rows use -1 as a row break while row is below 3; in the last row,
					// -1 is stored as a value. The column stops at 3, so further values overwrite
					// the last slot.
					while (e.data().available() > 0) {
						byte value = e.data().readByte();
						if (row < 3 && value == -1) {
							row++;
							column = 0;
						} else {
							shopping[row][column] = value;
							if (column < 3) column++;
						}
					}
					GameState.current().setMatch(turn, homePlayer, homeScore, shopping, pieces, guestScore);
					break;
				}
				case 49: {
					int home=e.data().readInt();
					int guest=e.data().readInt();
					GameState.current().setScore(home, guest);
					break;
				}
				// The four counts are read only to advance past them; only turn is used.
				case 69: {
					int turn=e.data().readInt();
					int[] counts=new int[4];
					for (int i=0; i<counts.length; i++) counts[i]=e.data().readInt();
					GameState.current().setSeed(turn);
					break;
				}
				case 51: {
					// the first four values are read but not used
					int[] totals=new int[4];
					for (int i=0; i<totals.length; i++) {
						totals[i]=e.data().readInt();
					}
					int[] inventory=new int[4];
					for (int i=0; i<inventory.length; i++) {
						inventory[i]=e.data().readInt();
					}
					int[][] grid=new int[4][11];
					for (int r=0; r<4; r++) {
						for (int c=0; c<11; c++) {
							grid[r][c]=-1;
						}
					}
					int row = 0;
					int column = 0;
					// Same row scheme with eleven columns, except that a -1 in the last row only
					// resets the column; for example, 4,-1,7 gives grid[0][0]=4 and grid[1][0]=7.
					while (e.data().available() > 0) {
						byte value = e.data().readByte();
						if (value == -1) {
							if (row < 3) row++;
							column = 0;
						} else {
							grid[row][column] = value;
							if (column < 10) column++;
						}
					}
					main.game.repaint();
					GameState.current().setGrid(inventory, grid);
					break;
				}
				case 68: {
					byte cellIndex=e.data().readByte();
					main.game.repaint();
					GameState.current().markCell(cellIndex);
					break;
				}
				// The int is skipped unread.
				case 70: {
					e.data().readInt();
					GameState.current().refreshAll();
					break;
				}
				case 64: {
					int turn=e.data().readInt();
					boolean selected=e.data().readBoolean();
					byte cellIndex=0;
					// A cell byte is present only when selected; otherwise cellIndex stays 0.
					if (selected) cellIndex=e.data().readByte();
					byte mode=e.data().readByte();
					main.game.repaint();
					GameState.current().setHint(selected, cellIndex, turn, mode);
					break;
				}
				case 65: {
					int index=e.data().readInt();
					boolean layoutType=e.data().readBoolean();
					boolean mode=e.data().readBoolean();
					int[] shopping=new int[4];
					int[] pieces=new int[12];
					// When layoutType is false, nothing more is read and pieces stays all zero.
					// The shopping values are read but not passed on.
					if (layoutType) {
						for (int i=0; i<shopping.length; i++) {
							shopping[i]=e.data().readInt();
						}
						for (int i=0; i<pieces.length; i++) pieces[i]=-1;
						int idx=0;
						while (e.data().available()>0) {
							pieces[idx]=e.data().readByte();
							idx++;
						}
					}
					main.game.repaint();
					GameState.current().setLayout(layoutType, pieces, mode, index);
					break;
				}
				case 67: {
					boolean selected=e.data().readBoolean();
					// Without a selection, cellIndex is -1.
					byte cellIndex=-1;
					if (selected) cellIndex=e.data().readByte();
					main.game.repaint();
					GameState.current().setFlip(selected, cellIndex);
					break;
				}
			}
		} catch (Exception exception) {
			exception.printStackTrace();
		}
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bpi");
		instance = new RoomStateHandler();
	}

	public static void staticSuperCleaningRoutine() {
		instance = null;
	}
}
