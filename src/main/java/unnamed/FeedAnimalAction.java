/*
 * An Action9 that scans the shared PlotManager.b_2 list for a qualifying Cell4 and makes one
 * Network call for it, or shows a message when none qualifies.
 */
package unnamed;

import calrarel.CalraRel;

final class FeedAnimalAction implements Action9 {

	private PlotManager manager;

	private final Plot target;

	static {
		CalraRel.classLoaded("az");
	}

	FeedAnimalAction(PlotManager manager, Plot target) {
		this.manager = manager;
		this.target = target;
	}

	public final void execute() {
		boolean residentialSpaceFound = false;

		for (int i = 0; i < PlotManager.b_2.size(); i++) {
			final Cell4 temp = (Cell4) PlotManager.b_2
					.elementAt(i);

			// The first entry whose slot has b_2 equal to 6 is used, and the break limits each
			// execute to one Network call and one manager.b call.
			if (PlotManager.a_6(temp.a).b_2 == 6) {
				Network.a().b(PlotManager.a_2, target.n, temp.a);

				residentialSpaceFound = true;

				manager.b(10, -1);
				break;
			}
		}

		if (!residentialSpaceFound) {
			PlotManager.a_2().a(8, -1);
			main.Messages.b(Labels.dZ);
		}
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("az");
	}

	public static void staticSuperCleaningRoutine() {
	}

}
