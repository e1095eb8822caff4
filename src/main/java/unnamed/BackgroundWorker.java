/*
 * Runs a one-shot batch of farm upkeep actions on a background thread for the land currently
 * loaded in LandMapScreen. It first sends per-plot and per-animal care actions. It then repeatedly
 * sends action 111 to qualifying plots and action 122 to qualifying animals, waiting after each
 * pass until the matching Flags3 flag is reset. If the player owns the land, it then harvests
 * stage-5 plots and waits the same way. The static running flag stops a second thread from
 * starting while one is active; any wait that passes 20 seconds clears the flags, shows a retry
 * menu holding a new worker, and stops.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

public final class BackgroundWorker implements Command3, Runnable {
	private static boolean finished;
	public static boolean running;

	static {
		CalraRel.classLoaded("cdx");
		finished = false;
		running = false;
	}

	/**
	 * Returns without starting a thread while running is set.
	 */
	public final void execute2() {
		if (running)
			return;
		new Thread(this).start();
	}

	public final void run() {
		// Each return below sets running back to false first.
		running = true;
		// Becomes 1 once any harvest request is sent, which picks the result menu over the plain
		// message at the end.
		int hadPending = 0;
		// The owner id and both list sizes are taken once here. Every later send uses currentMap,
		// and the loops stop at these counts.
		int currentMap = LandMapScreen.ownerId;
		int npcCount = LandMapScreen.plots.size();
		int buildingCount = LandMapScreen.plantings.size();

		GameUtils.processDelayedRequest(123, npcCount, 1);
		GameUtils.processDelayedRequest(124, npcCount, 1);
		GameUtils.processDelayedRequest(121, buildingCount, 1);
		GameUtils.processDelayedRequest(120, buildingCount, 1);

		Vector targets = new Vector();
		Vector buildings = new Vector();

		// These steps run only when the player's own id matches the land owner.
		if (main.MidletContext.player.lineCount == LandMapScreen.ownerId) {
			if (LandMapScreen.statusInfo.bubbleCount > 0) {
				Network2.getInstance().syncPending();
			}
			if (LandMapScreen.landTier > 0) {
				LandMapScreen.getInstance().openGardenShop();
				if (LandMapScreen.ownerLevel <= 0)
					LandMapScreen.getInstance().onKeyReleased(2);
				Hud3.getInstance().dismiss();
			}
		}

		// One loop walks both lists in step until the longer one ends, and each half checks its
		// own bound. For example, 4 plots and 6 plantings give six passes, and the last two touch
		// only plantings.
		for (int i = 0; i < npcCount || i < buildingCount; i++) {
			// --- Process target ---
			if (i < npcCount) {
				PlayerUnit target;
				if ((target = (PlayerUnit) LandMapScreen.plots.elementAt(i)).stage < 5) {
					// Plots below stage 5 get their tile code forced to 123 for variant 2, or 37
					// otherwise. The shared GameState4.tiles grid is updated at
					// tileY*mapWidth+tileX so the map matches.
					if (target.tileCode != 37 && target.tileCode != 123) {
						if (target.variant == 2)
							target.tileCode = 123;
						else
							target.tileCode = 37;
						target.needsWater = false;
						GameState4.tiles[target.tileY * GameState4.mapWidth + target.tileX] = (short) target.tileCode;
					}
					PacketSender3.getInstance().sendAction(currentMap, i, 100);
					if (target.hasWeeds) {
						PacketSender3.getInstance().sendAction(currentMap, i, 123);
					}
					if (target.hasPests) {
						PacketSender3.getInstance().sendAction(currentMap, i, 124);
					}
				}
				// Queues the plot for the 111 loop when growTime lies strictly between
				// growHours*60-30 and growHours*60+15. For example, growHours 2 gives 90 <
				// growTime < 135.
				if (target.cropId != -1 && target.moisture < 100
						&& Catalog2.getCrop(target.cropId).growHours * 60 - 30 < target.growTime
						&& target.growTime < Catalog2.getCrop(target.cropId).growHours * 60 + 15) {
					targets.addElement(target);
				}
			}

			// --- Process building ---
			if (i < buildingCount) {
				Monster2 building;
				if ((building = (Monster2) LandMapScreen.plantings.elementAt(i)).sick) {
					int refreshType;
					// Sick animals of typeId 50 to 56 map to a refresh action code. Any other type
					// gets -1 and only receives a different popup text.
					switch (building.typeId) {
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
						GameUtils.processDelayedRequest(refreshType, buildingCount * 3, 1);
						PacketSender3.getInstance().sendAction(currentMap, building.lineCount, refreshType);
						building.bubble = new SpeechBubble2(25, Texts.popupTexts[0][1], (byte) 0);
						building.bubble.setAnchor(building.x, building.y - 45);
					} else {
						building.bubble = new SpeechBubble2(25, Texts.popupTexts[0][3], (byte) 0);
						building.bubble.setAnchor(building.x, building.y - 45);
					}
				}
				if (building.needs[0])
					PacketSender3.getInstance().sendAction(currentMap, building.lineCount, 121);
				if (building.needs[1])
					PacketSender3.getInstance().sendAction(currentMap, building.lineCount, 120);
				// Queues the animal for the 122 loop when age exceeds matureHours*60-15 and health
				// is below 100. For example, matureHours 3 needs an age above 165.
				if (building.age > Catalog2.getAnimal(building.typeId).matureHours * 60 - 15
						&& building.health < 100) {
					buildings.addElement(building);
				}
			}
		}

		if (!targets.isEmpty()) {
			int count;
			// lastLevel holds the moisture at which 111 was last sent for each queued plot,
			// starting at 0. A plot is re-sent only after its moisture changes. Plots with no
			// crop, stage 6 or above, or moisture 0 or 100 are skipped.
			int[] lastLevel = new int[count = targets.size()];
			GameUtils.processDelayedRequest(111, count, 1);
			while (true) {
				for (int i = 0; i < count; i++) {
					PlayerUnit target;
					if ((target = (PlayerUnit) targets.elementAt(i)).stage < 6
							&& target.cropId != -1 && target.moisture > 0
							&& target.moisture < 100 && lastLevel[i] != target.moisture) {
						lastLevel[i] = target.moisture;
						Flags3.fertilizePending = true;
						PacketSender3.getInstance().sendAction(currentMap, LandMapScreen.plots.indexOf(target), 111);
					}
				}
				// A pass that sends nothing leaves fertilizePending false and ends the loop.
				if (!Flags3.fertilizePending)
					break;

				// wait up to 20 seconds for the reply
				long currentTimeMillis = System.currentTimeMillis();
				while (Flags3.fertilizePending) {
					GameUtils.sleep(10);
					if (System.currentTimeMillis() - currentTimeMillis >= 20000L) {
						running = false;
						Flags3.fertilizePending = false;
						MenuBuilder.showActionMenu(Texts.buttonLabels[2],
								Texts.copyErrors[1], new BackgroundWorker());
						return;
					}
				}
				GameUtils.processDelayedRequest(111, count, 1);
			}
		}

		if (!buildings.isEmpty()) {
			int count = buildings.size();
			GameUtils.processDelayedRequest(122, count, 1);
			while (true) {
				for (int i = 0; i < count; i++) {
					Monster2 building;
					// Unlike the plot loop, this keeps no per-animal memory. Every pass re-sends
					// 122 to each queued animal still below health 100, until none remain.
					if ((building = (Monster2) buildings.elementAt(i)).health < 100) {
						Flags3.feedPending = true;
						PacketSender3.getInstance().sendAction(currentMap, building.lineCount, 122);
					}
				}
				if (!Flags3.feedPending)
					break;

				// wait up to 20 seconds for the reply
				long currentTimeMillis = System.currentTimeMillis();
				while (Flags3.feedPending) {
					GameUtils.sleep(10);
					if (System.currentTimeMillis() - currentTimeMillis >= 20000L) {
						running = false;
						Flags3.feedPending = false;
						MenuBuilder.showActionMenu(Texts.buttonLabels[2],
								Texts.copyErrors[1], new BackgroundWorker());
						return;
					}
				}
				GameUtils.processDelayedRequest(122, count, 1);
			}
		}

		// Harvesting happens only on the player's own land, compared against the snapshot
		// currentMap. Schedule2 is started before any harvest is sent.
		if (main.MidletContext.player.lineCount == currentMap) {
			Schedule2 schedule;
			(schedule = new Schedule2()).start();
			for (int i = 0; i < npcCount; i++) {
				PlayerUnit target;
				if ((target = (PlayerUnit) LandMapScreen.plots.elementAt(i)).stage == 5) {
					Flags3.harvestPending = true;
					PacketSender3.getInstance().sendHarvest(currentMap, i);
					hadPending = 1;
				}
			}
			if (Flags3.harvestPending) {
				// wait up to 20 seconds for the reply
				long currentTimeMillis = System.currentTimeMillis();
				while (Flags3.harvestPending) {
					GameUtils.sleep(10);
					if (System.currentTimeMillis() - currentTimeMillis >= 20000L) {
						running = false;
						Flags3.harvestPending = false;
						MenuBuilder.showActionMenu(Texts.buttonLabels[2],
								Texts.copyErrors[1], new BackgroundWorker());
						return;
					}
				}
			}
		}

		// Report results
		running = false;
		// Ends on a menu leading to ServerListTask if any harvest was sent, or on a plain message
		// otherwise.
		if (hadPending != 0) {
			MenuBuilder.showActionMenu(Texts.buttonLabels[2], Texts.resultTexts[1][4], new ServerListTask());
		} else {
			main.Navigator.showMessage(Texts.resultTexts[1][6]);
		}
		if (!finished) {
		}
	}

	/**
	 * Repeats the static initializer: reports the class load and resets both flags.
	 */
	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("cdx");
		finished = false;
		running = false;
	}

	/**
	 * Resets both flags without reporting a class load.
	 */
	public static void staticSuperCleaningRoutine() {
		finished = false;
		running = false;
	}
}
