/*
 * Runs one automated pass over the plant cells and animals on GameScreen on a background thread,
 * guarded by the static running flag. The pass first sends per-item commands and collects plants
 * and animals that fall inside time windows. It then sends harvest and feed commands to those
 * items in rounds, polling Flags.waitingHarvest and Flags.waitingFeed every 10 ms with a 20-second
 * limit. If the player is still in the same mode, it runs ActionSell, acts on every cell in state
 * 5 and waits on Flags.waitingPlant. A timeout shows a save-and-exit menu and ends the pass early.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

public final class BatchRunner implements Action2, Runnable {
	private static boolean initialized=false;
	/**
	 * Set true when run starts and false on every exit path, including each timeout; execute
	 * starts no new thread while it is true.
	 */
	public static boolean running=false;

	static {
		CalraRel.classLoaded("bmw");
	}

	public final void execute() {
		if (!running) new Thread(this).start();
	}
	public final void run() {
	    running = true;
		boolean hadReadyPlant=false;
		// Snapshots taken once: every command targets this mode, and the loops use these counts
		// even if the lists change later.
		int mode = GameScreen.mode;
		int plantCount=GameScreen.plants.size();
		int animalCount=GameScreen.animals.size();
		int idx=0;
	
	    // Each call passes a command code the main loop may send, sized by the count of items that
	    // could receive it.
	    Util.requestBlock(123,plantCount,1);
	    Util.requestBlock(124,plantCount,1);
	    Util.requestBlock(121,animalCount,1);
	    Util.requestBlock(120,animalCount,1);
		Vector plants = new Vector();
		Vector animals = new Vector();
		
		if (main.session.player.currentMode==GameScreen.mode) {
			if (GameScreen.pending.count > 0) ActionLogger.getInstance().flush();
			if (GameScreen.waterCount>0) {
				GameScreen.getPanel().refresh();
				if (GameScreen.timeLeft<=0) GameScreen.getPanel().setState(2);
				Hud2.getInstance().update();
			}
		}
		// Runs to the larger count, so with 3 plants and 5 animals idx goes 0..4 and the plant
		// branch is skipped for 3 and 4.
		for (; (idx < plantCount) || (idx < animalCount); idx++)   {
			Cell2 cell;
			if (idx < plantCount)
			{
				cell = (Cell2)GameScreen.plants.elementAt(idx);
			    if (cell.state < 5)
			    {
			      // Cells below state 5 get type 123 for variant 2 and 37 otherwise, mirrored into
			      // GameState2.cells at row*width+col.
			      if ((cell.cellType != 37) && (cell.cellType != 123)) {
			        if (cell.variant == 2)
			          cell.cellType = 123;
			        else
			          cell.cellType = 37;
			        cell.dirty = false;
			        GameState2.cells[(cell.row * GameState2.width + cell.col)] = (short) cell.cellType;
			      }
			      GameController.getInstance().sendCommand(mode,idx,100);
			      if (cell.needsWater) GameController.getInstance().sendCommand(mode,idx,123);
			      if (cell.needsCure) GameController.getInstance().sendCommand(mode,idx,124);
			    }
			    // Window in growTime*60 units: with growTime 2, ages 91 to 134 qualify, because
			    // both bounds (90 and 135) are strict.
			    if ((cell.plantId != -1) && (cell.growth < 100) && (Assets.findRecord(cell.plantId).growTime * 60 - 30 < cell.age) && (cell.age < Assets.findRecord(cell.plantId).growTime * 60 + 15)) {
			      plants.addElement(cell);
			    }
			}
			PlayerState animal;
			if (idx<animalCount) {
				animal=(PlayerState)GameScreen.animals.elementAt(idx);
				if (animal.hasBubble) {
			        int type;
			        // Animal types 50 to 56 map to command codes; any other type gets -1, which
			        // sends no command and picks a different bubble message.
			        switch (animal.type)
			        {
			          case 50:
			            type = 117;
			            break;
			          case 51:
			            type = 118;
			            break;
			          case 52:
			            type = 118;
			            break;
			          case 53:
			            type = 119;
			            break;
			          case 54:
			            type = 116;
			            break;
			          case 55:
			            type = 118;
			            break;
			          case 56:
			            type = 117;
			            break;
			          default:
			            type = -1;
			        }
			        if (type != -1)
			        {
			          Util.requestBlock(type,animalCount * 3,1);
			          GameController.getInstance().sendCommand(mode,animal.index,type);
			          animal.bubble=new MessageBubble(25,BotStrings.feedMessages[0][1],(byte)0);
			          animal.bubble.setPosition(animal.x,animal.y - 45);
			        }
			        else
			        {
			          animal.bubble = new MessageBubble(25,BotStrings.feedMessages[0][3],(byte)0);
			          animal.bubble.setPosition(animal.x,animal.y - 45);
			        }
			    }
			    if (animal.flags[0]) GameController.getInstance().sendCommand(mode,animal.index,121);
			    if (animal.flags[1]) GameController.getInstance().sendCommand(mode,animal.index,120);
			    // Collected once age is past lifetime*60-15 while fedAmount is still under 100.
			    if (animal.age > Assets.findType(animal.type).lifetime * 60 - 15 && animal.fedAmount < 100) {
			      animals.addElement(animal);
			    }
			}
		}
		if (!plants.isEmpty()) {
			int size = plants.size();
			// Starts at zero and growth must be above zero, so the first round sends to every
			// eligible cell; later rounds resend only to cells whose growth changed.
			int[] lastGrowth=new int[size];
			Util.requestBlock(111,size,1);
			while (true) {
				for (int i=0; i<size; i++) {
					Cell2 cell = (Cell2)plants.elementAt(i);
					if (cell.state<6 && cell.plantId != -1 && cell.growth>0 && cell.growth<100 && lastGrowth[i]!=cell.growth) {
						lastGrowth[i]=cell.growth;
						Flags.waitingHarvest=true;
						GameController.getInstance().sendCommand(mode,GameScreen.plants.indexOf(cell),111);
					}
				}
				// The rounds end only when the flag is clear after a round.
				if (!Flags.waitingHarvest) {
					break;
				}
			    long loopStart = System.currentTimeMillis();
				while (Flags.waitingHarvest) {
					Util.sleepMillis(10);
					// After 20000 ms the flag is cleared, running is reset, the menu is shown, and
					// the rest of the pass is skipped.
					if (System.currentTimeMillis()-loopStart>=20000L) {
						running = false;
						Flags.waitingHarvest=false;
						MenuBuilder.showActionMenu(BotStrings.dialogButtonLabels[2],BotStrings.copyErrorMessages[1],new SaveAndExitTask());
						return;
					}
				}
				Util.requestBlock(111,size,1);
			}
		}
		if (!animals.isEmpty()) {
			int size = animals.size();
			Util.requestBlock(122, size, 1);
	        while (true) {
				for (int i = 0; i < size; i++) {
					PlayerState animal = (PlayerState) animals.elementAt(i);
					// Unlike the harvest loop, every collected animal still under 100 is sent the
					// feed command again in each round.
					if (animal.fedAmount < 100) {
						Flags.waitingFeed = true;
						GameController.getInstance().sendCommand(mode, animal.index, 122);
					}
				}
				if (!Flags.waitingFeed) 
					break;
			    long loopStart = System.currentTimeMillis();
				while (Flags.waitingFeed) {
					Util.sleepMillis(10);
					if (System.currentTimeMillis()-loopStart>=20000L) {
						running = false;
						Flags.waitingFeed=false;
						MenuBuilder.showActionMenu(BotStrings.dialogButtonLabels[2],BotStrings.copyErrorMessages[1],new SaveAndExitTask());
						return;
					}
				}
				Util.requestBlock(122, size, 1);
	        }
		}
		// Selling and acting on cells happen only if the player has not left the mode captured at
		// the start.
		if (main.session.player.currentMode==mode) {
			ActionSell sell=new ActionSell();
			sell.execute();
			for (idx=0; idx<plantCount; idx++) {
				Cell2 cell=(Cell2)GameScreen.plants.elementAt(idx);
				if (cell.state==5) {
					Flags.waitingPlant=true;
					GameController.getInstance().sendAction(mode,idx);
					hadReadyPlant=true;
				}
			}
			if (Flags.waitingPlant) {
			    long loopStart = System.currentTimeMillis();
				while (Flags.waitingPlant) {
					Util.sleepMillis(10);
					if (System.currentTimeMillis()-loopStart>=20000L) {
						running = false;
						Flags.waitingPlant=false;
						MenuBuilder.showActionMenu(BotStrings.dialogButtonLabels[2],BotStrings.copyErrorMessages[1],new SaveAndExitTask());
						return;
					}
				}
			}
		}
	    running = false;
		// The closing message depends on whether any state-5 cell was acted on.
		if (hadReadyPlant) MenuBuilder.showActionMenu(BotStrings.dialogButtonLabels[2],BotStrings.farmProgressMessages[1][4],new ActionConfirm());
		else main.display.showMessage(BotStrings.farmProgressMessages[1][6]);
		if (!initialized) {
		}
	}
	/**
	 * Registers the class name again and resets both static flags; the method below resets the
	 * flags without registering.
	 */
	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bmw");
		initialized=false;
		running=false;
	}
	public static void staticSuperCleaningRoutine() {
		initialized=false;
		running=false;
	}
}
