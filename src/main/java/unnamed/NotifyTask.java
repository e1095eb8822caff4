/*
 * A deferred action that asks Economy to send a notice with code 2 for its target item; the id is
 * read when run() executes, not at construction.
 */
package unnamed;

import calrarel.CalraRel;

final class NotifyTask implements Action2 {
	private final ItemInfo target;

	static {
		CalraRel.classLoaded("bpj");
	}

	NotifyTask(ItemInfo target) {
		this.target = target;
	}
	public final void run() {
		Economy.get().sendNotice(target.id, 2);
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bpj");
	}

	public static void staticSuperCleaningRoutine() {}
}
