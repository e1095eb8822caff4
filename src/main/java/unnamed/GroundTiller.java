package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

/**
 * Tills all crop tiles of the level, after asking for confirmation.
 */
final class GroundTiller implements Action9, Runnable {
	
	/**
	 * True once the user has confirmed the action.
	 */
	private final boolean askFirst;
	
	/**
	 * Creates the action; pass false to ask for confirmation first.
	 */
	public GroundTiller(boolean askFirst) {
		this.askFirst = askFirst;
	}
	
	/**
	 * Asks for confirmation or starts tilling in a new thread.
	 */
	public final void execute() {
		if(!this.askFirst) {
			MenuFactory3.addMenuItem(Strings.dialogTitles[0], "Bạn có chắc muốn làm đất?\n(Cây cũ sẽ bị phá nếu có)", new GroundTiller(true));
			return;
		}
		new Thread(this).start();
	}
	
	/**
	 * Resets every crop tile and clears its pending action.
	 */
	public final void run() {
		int levelId = Level.levelId;
		Vector vector = Level.crops;
		Crop crop;
		int index;
		for(index = 0; index < vector.size(); ++index) {
			if((crop = (Crop)vector.elementAt(index)).status == 2) {
				crop.tile = 120;
			} else {
				crop.tile = 34;
			}
			CollisionMap.tiles[crop.row * CollisionMap.width + crop.col] = (short)crop.tile;
			if(crop.actionId != -1) {
				GameService.instance().send(levelId, index, -1);
			}
			crop.actionId = -1;
		}
		{
			MenuFactory3.addMenuItem(Strings.dialogTitles[0], "Đã làm đất xong! Gieo hạt luôn?", new ListMenu());
		}
	}
	static {
		calrarel.CalraRel.classLoaded("hn");
	}
	
	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("hn");
	}
	
	public static void staticSuperCleaningRoutine() {}
}
