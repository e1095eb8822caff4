/*
 * When executed, uses a fixed entry of Board.selectableItems and passes its id and label to the
 * board. The entry is looked up at execute time, not at construction.
 */
package unnamed;

import calrarel.CalraRel;

final class ItemSelectAction implements Action4 {
	
	private int index;
	
	static {
		CalraRel.classLoaded("cma");
	}
	
	public ItemSelectAction(int index) {
		this.index = index;
	}
	
	public final void execute() {
		ItemData4 id = (ItemData4) Board.selectableItems.elementAt(index);
		Board.getInstance().useItem(id.id, id.label);
	}
	
	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("cma");
	}

	public static void staticSuperCleaningRoutine() {}
	
}
