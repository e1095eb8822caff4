/*
 * Menu action that forwards the index fixed at construction to the ActionDispatcher2 singleton
 * each time it runs.
 */
package unnamed;

import calrarel.CalraRel;

final class IndexAction2 implements Action4 {

	private final int index;

	static {
		CalraRel.classLoaded("cms");
	}
	
	public IndexAction2(int index) {
		this.index = index;
	}
	
	public void execute() {
		ActionDispatcher2.getInstance().dispatch(index);
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("cms");
	}

	public static void staticSuperCleaningRoutine() {}

}
