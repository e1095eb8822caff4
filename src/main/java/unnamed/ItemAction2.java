/*
 * Action that applies one item slot. Kinds 2 and 3 place the item on the target through
 * ActionDispatcher2 with 1 and 0 respectively, any other kind stores it, and the action always
 * ends.
 */
package unnamed;

import calrarel.CalraRel;

final class ItemAction2 implements Action4 {
	private final int kind;
	private final int target;
	private final ItemSlot item;

	static {
		CalraRel.classLoaded("cfn");
	}

	ItemAction2(int kind, int target, ItemSlot item) {
		this.kind = kind;
		this.target = target;
		this.item = item;
	}

	public final void execute() {
		if (kind == 2) {
			ActionDispatcher2.getInstance().place(1, this.target, this.item.id);
		} else if (kind == 3) {
			ActionDispatcher2.getInstance().place(0, this.target, this.item.id);
		} else {
			// The kind is narrowed to a byte, so values above 127 wrap; for example, 300 becomes
			// 44.
			ActionDispatcher2.getInstance().store(this.item.id, (byte) this.kind);
		}
		GameMain.game.endAction();
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("cfn");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
