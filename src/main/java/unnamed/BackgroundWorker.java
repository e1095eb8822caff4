package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

/**
 * Runs one pass over the board's targets and buildings on its own thread. While running is set,
 * execute starts no new pass.
 */
public final class BackgroundWorker implements Action4, Runnable {
	private static boolean finished;
	public static boolean running;

	static {
		CalraRel.classLoaded("cdx");
		finished = false;
		running = false;
	}

	public final void execute() {
		if (running)
			return;
		new Thread(this).start();
	}

	public final void run() {
		running = true;
		// Set to 1 once any target in state 5 has been completed; this chooses the result dialog
		// at the end.
		int hadPending = 0;
		// The map is captured once, so every command in the pass goes to the map that was current
		// when it began.
		int currentMap = Board.currentMap;
		int npcCount = Board.targets.size();
		int buildingCount = Board.buildings.size();

		// Tops up items before use: codes 123 and 124 get one per target, codes 121 and 120 one
		// per building. Each call may block for up to 20 seconds.
		GameUtils.processDelayedRequest(123, npcCount, 1);
		GameUtils.processDelayedRequest(124, npcCount, 1);
		GameUtils.processDelayedRequest(121, buildingCount, 1);
		GameUtils.processDelayedRequest(120, buildingCount, 1);

		Vector targets = new Vector();
		Vector buildings = new Vector();

		// This step runs only when the current map is the player's own.
		if (main.session.player.id == Board.currentMap) {
			if (Board.pendingCount.size > 0) {
				ChatService.instance().flush();
			}
			if (Board.pendingTimer > 0) {
				Board.getCurrent().update();
				if (Board.timerLeft <= 0)
					Board.getCurrent().setState(2);
				UiState.current().refresh();
			}
		}

		// One loop walks both lists up to the longer one, and each half checks its own bound.
		for (int i = 0; i < npcCount || i < buildingCount; i++) {
			// --- Process target ---
			if (i < npcCount) {
				Target target;
				// Targets below state 5 get tile 37, or 123 for kind 2, written into the battle
				// map at y * mapWidth + x.
				if ((target = (Target) Board.targets.elementAt(i)).state < 5) {
					if (target.tileType != 37 && target.tileType != 123) {
						if (target.kind == 2)
							target.tileType = 123;
						else
							target.tileType = 37;
						target.active = false;
						BattleManager.tiles[target.y * BattleManager.mapWidth + target.x] = (short) target.tileType;
					}
					Commands.instance().useItem(currentMap, i, 100);
					if (target.needsItem123) {
						Commands.instance().useItem(currentMap, i, 123);
					}
					if (target.needsItem124) {
						Commands.instance().useItem(currentMap, i, 124);
					}
				}
				// A target is queued while elapsed lies strictly between period*60 - 30 and
				// period*60 + 15. With a period of 2 that is 91 to 134.
				if (target.eventId != -1 && target.progress < 100
						&& Schedule.getEntry(target.eventId).period * 60 - 30 < target.elapsed
						&& target.elapsed < Schedule.getEntry(target.eventId).period * 60 + 15) {
					targets.addElement(target);
				}
			}

			// --- Process building ---
			if (i < buildingCount) {
				BuildingState building;
				// Ready building types 50 to 56 map to a refresh code. Any other type shows a
				// different popup and sends no command.
				if ((building = (BuildingState) Board.buildings.elementAt(i)).ready) {
					int refreshType;
					switch (building.type) {
						case 50:
							refreshType = 117;
							break;
						case 51:
							refreshType = 118;
							break;
						case 52:
							refreshType = 118;
							break;
						case 53:
							refreshType = 119;
							break;
						case 54:
							refreshType = 116;
							break;
						case 55:
							refreshType = 118;
							break;
						case 56:
							refreshType = 117;
							break;
						default:
							refreshType = -1;
							break;
					}
					if (refreshType != -1) {
						// Asks for three of the refresh code per building.
						GameUtils.processDelayedRequest(refreshType, buildingCount * 3, 1);
						Commands.instance().useItem(currentMap, building.index, refreshType);
						building.popup = new PopupEffect(25, ResourceStrings.popupTexts[0][1], (byte) 0);
						building.popup.moveTo(building.x, building.y - 45);
					} else {
						building.popup = new PopupEffect(25, ResourceStrings.popupTexts[0][3], (byte) 0);
						building.popup.moveTo(building.x, building.y - 45);
					}
				}
				if (building.needsItems[0])
					Commands.instance().useItem(currentMap, building.index, 121);
				if (building.needsItems[1])
					Commands.instance().useItem(currentMap, building.index, 120);
				// A building is queued once elapsed passes period*60 - 15 while progress is still
				// under 100.
				if (building.elapsed > Schedule.getBuildingEntry(building.type).period * 60 - 15
						&& building.progress < 100) {
					buildings.addElement(building);
				}
			}
		}

		if (!targets.isEmpty()) {
			int count;
			// lastLevel keeps the last progress sent for each target, so the command is resent
			// only when progress changes.
			int[] lastLevel = new int[count = targets.size()];
			GameUtils.processDelayedRequest(111, count, 1);
			// Rounds repeat until one sends nothing. Each round waits for busyF, which
			// dispatchFlag clears when the reply arrives.
			while (true) {
				for (int i = 0; i < count; i++) {
					Target target;
					if ((target = (Target) targets.elementAt(i)).state < 6
							&& target.eventId != -1 && target.progress > 0
							&& target.progress < 100 && lastLevel[i] != target.progress) {
						lastLevel[i] = target.progress;
						Busy.busyF = true;
						Commands.instance().useItem(currentMap, i, 111);
					}
				}
				if (!Busy.busyF)
					break;

				// wait up to 20 seconds for the reply
				long currentTimeMillis = System.currentTimeMillis();
				while (Busy.busyF) {
					GameUtils.sleep(10);
					// With no reply after 20 seconds, the pass clears its flags, offers a restart
					// and stops.
					if (System.currentTimeMillis() - currentTimeMillis >= 20000L) {
						running = false;
						Busy.busyF = false;
						MenuBuilder5.openMenu(ResourceStrings.dialogTitles[2],
								ResourceStrings.errorTexts[1], new Restarter2());
						return;
					}
				}
				GameUtils.processDelayedRequest(111, count, 1);
			}
		}

		if (!buildings.isEmpty()) {
			int count = buildings.size();
			GameUtils.processDelayedRequest(122, count, 1);
			// Same loop for buildings using busyK. It repeats while any queued building stays
			// under 100.
			while (true) {
				for (int i = 0; i < count; i++) {
					BuildingState building;
					if ((building = (BuildingState) buildings.elementAt(i)).progress < 100) {
						Busy.busyK = true;
						Commands.instance().useItem(currentMap, building.index, 122);
					}
				}
				if (!Busy.busyK)
					break;

				// wait up to 20 seconds for the reply
				long currentTimeMillis = System.currentTimeMillis();
				while (Busy.busyK) {
					GameUtils.sleep(10);
					if (System.currentTimeMillis() - currentTimeMillis >= 20000L) {
						running = false;
						Busy.busyK = false;
						MenuBuilder5.openMenu(ResourceStrings.dialogTitles[2],
								ResourceStrings.errorTexts[1], new Restarter2());
						return;
					}
				}
				GameUtils.processDelayedRequest(122, count, 1);
			}
		}

		if (main.session.player.id == currentMap) {
			Schedule2 schedule;
			(schedule = new Schedule2()).start();
			for (int i = 0; i < npcCount; i++) {
				Target target;
				if ((target = (Target) Board.targets.elementAt(i)).state == 5) {
					Busy.busyC = true;
					Commands.instance().complete(currentMap, i);
					hadPending = 1;
				}
			}
			if (Busy.busyC) {
				// wait up to 20 seconds for the reply
				long currentTimeMillis = System.currentTimeMillis();
				while (Busy.busyC) {
					GameUtils.sleep(10);
					if (System.currentTimeMillis() - currentTimeMillis >= 20000L) {
						running = false;
						Busy.busyC = false;
						MenuBuilder5.openMenu(ResourceStrings.dialogTitles[2],
								ResourceStrings.errorTexts[1], new Restarter2());
						return;
					}
				}
			}
		}

		// Report results
		running = false;
		// The result text depends on whether any completion was sent during this pass.
		if (hadPending != 0) {
			MenuBuilder5.openMenu(ResourceStrings.dialogTitles[2], ResourceStrings.resultTexts[1][4], new ResultAction2());
		} else {
			main.ui.showMessage(ResourceStrings.resultTexts[1][6]);
		}
		if (!finished) {
		}
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("cdx");
		finished = false;
		running = false;
	}

	public static void staticSuperCleaningRoutine() {
		finished = false;
		running = false;
	}
}
