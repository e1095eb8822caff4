/*
 * Keeps the option index fixed at construction and, on execute, passes it to the ActionSender
 * returned by getInstance.
 */
package unnamed;

import calrarel.CalraRel;

final class IndexedAction4 implements Action2 {
	private final int optionIndex;

	static {
	    // Runs once at class initialization; staticClinitSuperClone repeats the same call on
	    // demand.
	    CalraRel.classLoaded("bpg");
	}

	IndexedAction4(int optionIndex)
    {
        this.optionIndex = optionIndex;
    }

	public final void execute()
    {
        ActionSender.getInstance().sendOption(optionIndex);
    }

	public static void staticClinitSuperClone() {
	    CalraRel.classLoaded("bpg");
	}

	public static void staticSuperCleaningRoutine() {}
}
