/*
 * Sends harvest events for the selected plots on a worker thread and waits for Flags4.waiting to
 * clear. It reports success, reports that nothing was selected, or offers a retry after a timeout.
 * The static running flag makes execute ignore calls while a run is active.
 */
package unnamed;

import java.util.Vector;

import main.Messages;
import calrarel.CalraRel;

/**
 * Sends harvest requests for all selected plots and waits for the answer.
 */
final class FieldHarvester implements Action9, Runnable {
	
	/**
	 * Set while a harvest is running.
	 */
	private static boolean running;
	
	/**
	 * Starts the harvest in a new thread unless one is already running.
	 */
	public final void execute() {
		if(FieldHarvester.running) {
			return;
		}
		new Thread(this).start();
	}
	
	/**
	 * Sends the requests, waits up to 20 seconds and reports the result.
	 */
	public final void run() {
		FieldHarvester.running = true;
		CropMenuTwo.busy = true;
		int levelId = Level.levelId;
		Vector plots = Level.plots;
		boolean sent = false;
		// Both event codes are announced with the plot count before any events are sent.
		StringUtils.notifyRange(121, plots.size(), 1);
		StringUtils.notifyRange(120, plots.size(), 1);
		for(int i = 0; i < plots.size(); ++i) {
			
			Plot plot = (Plot)plots.elementAt(i);
			String label = "";
			// selected[0] sends event 121 and selected[1] sends event 120. When both are set, the
			// bubble shows both messages joined by ", ".
			if(plot.selected[0]) {
				Flags4.waiting = true;
				GameService.instance().sendEvent(levelId, plot.id, 121);
				label = Strings.harvestMessages[1][0];
				sent = true;
			}
			if(plot.selected[1]) {
				Flags4.waiting = true;
				GameService.instance().sendEvent(levelId, plot.id, 120);
				if(!label.equals("")) {
					label = new StringBuffer().append(label).append(", ").toString();
				}
				label = new StringBuffer().append(label).append(Strings.harvestMessages[1][2]).toString();
				sent = true;
			}
			if(!label.equals("")) {
				plot.bubble = new SpeechBubble(25, label, (byte)0);
				// The bubble is placed 45 pixels above the plot's screen position.
				plot.bubble.setPosition(plot.screenX, plot.screenY - 45);
			}
		}
		if(sent) {
			long start = System.currentTimeMillis();
			// The loop polls every 10 ms until another component clears Flags4.waiting. After
			// 20000 ms it gives up and shows a dialog that runs a new harvester.
			while(Flags4.waiting) {
				StringUtils.pause(10);
				if(System.currentTimeMillis() - start >= 20000L) {
					FieldHarvester.running = false;
					Flags4.waiting = false;
					MenuFactory3.addMenuItem(Strings.dialogTitles[2], Strings.dialogMessages[1], new FieldHarvester());
					return;
				}
			}
			Messages.display(Strings.harvestMessages[0][1]);
		} else {
			Messages.display(Strings.harvestMessages[0][2]);
		}
		FieldHarvester.running = false;
		CropMenuTwo.busy = false;
	}
	static {
		calrarel.CalraRel.classLoaded("hq");
		FieldHarvester.running = false;
	}
	
	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("hq");
		FieldHarvester.running = false;
	}
	
	public static void staticSuperCleaningRoutine() {
		FieldHarvester.running = false;
	}
}
