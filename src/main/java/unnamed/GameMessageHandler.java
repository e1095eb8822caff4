/*
 * Applies game updates from incoming packets to the shared Board. Every payload starts with two
 * bytes checked by DefaultTarget.isValidTable, and a packet that fails is dropped; otherwise
 * connection.type decides how the rest of the stream is read and which Board call receives it.
 * Reads are strictly sequential, so the read order in each case is the wire layout, and any
 * exception is printed and swallowed so a bad packet loses only itself.
 */
package unnamed;

import calrarel.CalraRel;

public final class GameMessageHandler implements PacketListener {

	public static GameMessageHandler instance;

	static {
		CalraRel.classLoaded("bvl");
	}
	
	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bvl");
	}
	
	public final void handle(Event connection) {
		
		try {//don't quit if the packet can't be parsed somehow
			//validate playing field
			if (!DefaultTarget.isValidTable(connection.getInput().readByte(), connection.getInput().readByte())) {
				return;
			}
			
			switch (connection.type) {
			case 60:
				//get cell
				byte cx = connection.getInput().readByte();
				byte cy = connection.getInput().readByte();
				int color = connection.getInput().readInt();
				
				//change color
				Board.instance.setColor(cx, cy, color);
				break;
			case 21:
				//get the target row
				byte id = connection.getInput().readByte();

				// Row id -1 clears every cell and stops play; any other id is followed by six cell
				// bytes that replace that row before it is refreshed.
				if (id == -1) {
					Board.instance.clearAll();
					Board.instance.inPlay = false;
				} else if (id != -1) {
					for (int i = 0; i < 6; i++) {
						//get the target cell color
						byte cell = connection.getInput().readByte();

						Board.instance.cells[id][i] = cell;
					}
					Board.instance.refreshRow(id);
				}
				break;
			case 62://update all boards
				//get new board number
				byte newBoard = connection.getInput().readByte();
				
				Board.instance.currentBoard = newBoard;
				
				//get matrix
				for (int i = 0; i < DefaultTarget.players.size(); i++) {
					for (int j = 0; j < 6; j++) {
						//get the target cell color
						byte cell = connection.getInput().readByte();
						Board.instance.cells[i][j] = cell;
					}
				}
				Board.instance.refreshAll();
				break;
			case 100:
				byte board = connection.getInput().readByte();
				Board.instance.endRound(board);
				break;
			case 65://shift columns
				byte row = connection.getInput().readByte();
				byte from = connection.getInput().readByte();
				byte to = connection.getInput().readByte();
				byte source = connection.getInput().readByte();
				
				// Nothing is written when from equals to or source is 0 or less; otherwise source
				// goes into column to before shift(row, from, to) runs.
				if (from == to || source <= 0) {
					//nothing to shift/append things to
				} else {
					Board.instance.cells[row][to] = source;
					Board.instance.shift(row, from, to);
				}
				break;
			case 20://select new board
				byte boardd = connection.getInput().readByte();
				Board.instance.currentBoard = boardd;
				Board.instance.selectBoard(boardd);
				
				break;
			case 49:
				break;
			case 51:
				// Reads one int per entry in DefaultTarget.players.
				int[] playerIds = new int[DefaultTarget.players.size()];
				
				for (int i = 0; i < playerIds.length; i++) {
					playerIds[i] = connection.getInput().readInt();
				}
				
				Board.instance.setPlayerIds(playerIds);
				break;
			case 37:
				byte[] boards = new byte[3];
				for (int i = 0; i < 3; i++) {
					boards[i] = connection.getInput().readByte();
				}
				Board.instance.resetBoards(boards);
				
				// Players are reset only after the three board bytes are applied.
				DefaultTarget.resetPlayers();
				break;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public static void staticSuperCleaningRoutine() {
		instance = null;
	}
}
