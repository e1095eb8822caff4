/*
 * Runs the farm-land screen: it lays plots out on a widened tile map from the land's lists, keeps
 * a tile cursor in front of the player, and turns taps, keys and menu picks into local tile
 * changes plus requests sent through PacketSender3. The per-frame work is split between onExit
 * (action timers, growth ticks, status bubbles) and processInput (arrival at walk targets, cursor
 * keys, touch). One static mode, -1 when idle, drives each action: setMode picks the target tile
 * and the place to stand, onExit starts the swing, and finishAction applies the result and hands
 * over to processNextAction for the next deferred Command3. Multi-plot selection stores Positions
 * in selectedPlots, and startHarvestQueue walks the player to the first of them. Most state is
 * static and is shared with helper task classes through package bridge methods, and the two static
 * routines at the end reset it.
 */
package unnamed;

import java.io.InputStream;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import main.Navigator;
import calrarel.CalraRel;

// Land map screen: plots, mode state machine (plant/harvest/etc), cursor, tick timers, worker interactions.
public final class LandMapScreen extends BaseScreen3 {
	
	/**
	 * Single screen object, created on the first getInstance call and cleared by
	 * staticSuperCleaningRoutine.
	 */
	public static LandMapScreen instance;

	/**
	 * Id of the land's owner. Every owner-only path compares it with
	 * main.MidletContext.player.lineCount, and the server requests carry it.
	 */
	public static int ownerId;
	/**
	 * Name drawn beside labelPos: the owner's label on a visit, the player's own label at home.
	 */
	private String source;
	/**
	 * One PlayerUnit per owned plot. A plot's index is origin*12 + k, the same numbering
	 * findPlotIndex returns, and plots.size() is the first slot not yet bought.
	 */
	public static Vector plots;
	/**
	 * Seed records (EntryRecord). Only entries whose id has a Catalog2 crop are listed, and the
	 * menus pass positions in this Vector as item indices.
	 */
	private static Vector inventory;
	/**
	 * Owned tools as EntryRecords. Each id must resolve through findToolById, whose hitX and hitY
	 * decide which menus the tool appears in.
	 */
	public static Vector farmTools;
	public static Vector storedGoods;
	/**
	 * Harvested entries; buildItemMenu lists them for sale and onSell removes the whole entry once
	 * sold.
	 */
	public static Vector cartItems;
	/**
	 * Slots for the row of building category 1, built by placeRow: one Position per type, with z
	 * holding the typeId. harvestPlot and collectFromPlanting look slots up by that type.
	 */
	public static Vector workerSlotsA;
	public static Vector workerSlotsB;
	/**
	 * Monster2 entities on the land. findPlantingById searches them by lineCount, and the care
	 * tour walks them in order.
	 */
	public static Vector plantings;
	/**
	 * Spawned worker particles per group: index 0 for building category 1, index 1 for any other.
	 * Their sizes are subtracted from the owned count when spawning or listing workers.
	 */
	public static Vector[] spriteLists;
	public static Image[] tileImages;
	public static String pendingText;
	public static Image buyLandImage;
	public static Image coinImage;
	public static Image focusImage;
    public static SpriteSheet4 vpIcon;
    public static SpriteSheet4 wgIcon;
    public static SpriteSheet4 mIcon;
    public static SpriteSheet4 tcIcon;
    public static SpriteSheet4 cutIcon;
    public static SpriteSheet4 iBIcon;
    /**
     * Top-left tile of each 12-tile plot block. enterLand allocates four entries, so at most 48
     * plot indices map to tiles; inside a block x grows by k/4 and y by k%4.
     */
    public Position[] plotOrigins;
    public static int mapHeight;
    public static int mapWidth;
    /**
     * Tile code for each plot frame index 0..4 on plots that are not variant 2. Frame 1 is set by
     * finishAction after a clear, 2 marks an empty plot, 3 a plot flagged needsWater and 4 a
     * planted one. The literal 36 used elsewhere is frame 3 of this table.
     */
    private byte[] baseTileCodes = new byte[] { 33, 34, 35, 36, 37 };
    /**
     * The same frames for variant-2 plots; frame 0 shares code 33 with the base table.
     */
    private byte[] altTileCodes = new byte[] { 33, 120, 121, 122, 123 };
	/**
	 * Command3 objects held back by queueAction while a mode runs. processNextAction executes one
	 * of them per finished action, oldest first.
	 */
	private Vector pendingActions = new Vector();
	/**
	 * True during the care tour (onPointerDrag case 10). While set, updateCursor is skipped and
	 * processNextAction resumes the tour.
	 */
	public static boolean isBusy;
	public static boolean isPreviewing;
	/**
	 * Plot tile under the cursor in tile coordinates, or -1,-1 when the player faces no plot.
	 * onSelectPlot, openPlotMenu and confirmPlot resolve it through findPlotIndex.
	 */
	public static Position cursor;
	public static Position labelPos;
	// Where the land's counter stands (the tutorial points at it); set with the land's other
	// positions.
	public static int resetCounterA;
	public static int resetCounterB;
	public static Position exitPos;
	public static Position entryPos;
    /**
     * Current action: -1 when idle, otherwise a row of growthTable (0..4). While it is not -1,
     * processInput skips the player's own input and queueAction defers work.
     */
    public static byte mode;
    /**
     * Frame taken from growthTable on each update while a mode runs.
     */
    public static byte animFrame;
    /**
     * Tile the current action targets; setMode sets it and finishAction clears it.
     */
    private Position selectedPos;
    /**
     * Steps by 2 per update and wraps at 10, so growthTable is read only at the even positions 0,
     * 2, 4, 6 and 8.
     */
    private int animTick;
    /**
     * Tiles per plot block. The cursor-key code in processInput uses the literals 12 and 4 for the
     * same layout, so those must change together with plotSize and plotWidth.
     */
    private static int plotSize;
    private static int plotWidth;
    /**
     * Value passed to setMode. finishAction applies its local clear or water result only when this
     * is -1; tool use stores the tool id here, so those actions skip the local change.
     */
    public static int pendingPlot;
    /**
     * Plot index under the selection arrow in select mode, -1 outside it. paintOverlay draws the
     * arrow there and the cursor keys in processInput move it.
     */
    public static int cursorIndex;
	/**
	 * Counts updates while a mode runs. finishAction fires once it passes 10, so an action lasts
	 * 11 updates.
	 */
	private int frameCounter;
	/**
	 * Time of the last automatic land reload on maps 24 and 53; reset on every rebuild and on
	 * answers 51 and 52.
	 */
	private long lastAutoSaveTime;
	/**
	 * Millisecond time of the last one-second growth tick.
	 */
	private long lastTickTime;
	/**
	 * Updates since the last status bubble; a bubble is considered once it passes 250.
	 */
	private static int tickCounter;
    // Animation frames per mode, ten ticks each.
    private static byte[][] growthTable;
	private static MenuItem3 infoCommand;
	private static MenuItem3 mainCommand;
	private static MenuItem3 selectCommand;
	private static MenuItem3 confirmCommand;
	private static MenuItem3 cancelCommand;
	private static MenuItem3 skipCommand;
	public static MonsterEntity statusInfo;
	public Vector menuItems = new Vector();
	private boolean inSelectMode = false;
	private boolean harvestMode = false;
	/**
	 * Set by enterSelectMode. -1 means an arrival at a walk target opens onSelectPlot; any other
	 * value means the arrival works through selectedPlots.
	 */
	public static int pendingActionIndex;
	Monster2 hoveredEntity;
	/**
	 * Start of the current action's animation in tenths of a second, or -1 before it starts. It is
	 * also the reference time for the 0/6 animState toggle.
	 */
	private long actionTimestamp = -1L;
	public static boolean isTouchDown;
	/**
	 * Set when the player is sent walking; the arrival block in processInput acts once the player
	 * stands idle on its target.
	 */
	private boolean awaitingMove;
	/**
	 * Queued plots as Positions: x and y in tiles, z the plot index. startHarvestQueue always
	 * walks to element 0.
	 */
	private Vector selectedPlots = new Vector();
	/**
	 * True from a press on a plot tile until processInput handles the release.
	 */
	private boolean touchHeld = false;
	/**
	 * Arrow bob counter from 0 to 7, halved into a pixel offset of 0 to 3.
	 */
	private int selectFrame = 0;
	public static byte landKind;
	public static byte extraRows;
	public static byte extraCols;
	/**
	 * Forces enterLand's full map rebuild even on maps 24 and 53; it is cleared once used.
	 */
	public static boolean skipRebuild;
	/**
	 * Player position to restore after enterLand, -1 when there is none; it is used once and then
	 * reset.
	 */
	public static int restoreX;
	public static int restoreY;
	/**
	 * Counts down by one each second in onExit until it reaches 0. onKeyReleased case 2 and
	 * openGardenShop's label branch on whether it is 0.
	 */
	public static int ownerLevel;
	public static short landTier;
	/**
	 * Read once per enterLand call and set back to true afterwards, so setNeedsRebuild(..., false)
	 * skips the layout for exactly one call.
	 */
	private boolean needsRebuild = true;
	/**
	 * Position in plantings where the care tour resumes. The tour leaves it on the planting it is
	 * currently showing.
	 */
	private int careIndex = 0;
	public static int reservedX;
	public static int reservedY;

	static {
		// Static defaults: mode and the indices start at -1, blocks hold 12 tiles in columns of 4,
		// and spriteLists gets two null slots that the constructor fills. staticClinitSuperClone
		// repeats the same steps after a reset.
		CalraRel.classLoaded("cph");
		inventory = new Vector();
		farmTools = new Vector();
		storedGoods = new Vector();
		// Empty until the land's data arrives: the home menu's build panel lists it before.
		cartItems = new Vector();
		plantings = new Vector();
		spriteLists = new Vector[2];
		isBusy = false;
		isPreviewing = false;
		mode = -1;
		plotSize = 12;
		plotWidth = 4;
		pendingPlot = -1;
		cursorIndex = -1;
		tickCounter = 0;
		// Row n switches between frames 2n and 2n+1; row 0 takes its zero half from the array's
		// default values. Because animTick only takes 0, 2, 4, 6 and 8, the frame is 2n at ticks
		// 0, 2 and 4 and 2n+1 at ticks 6 and 8.
		byte[][] table = new byte[5][];
		byte[] firstRow = new byte[10];
		firstRow[5] = 1;
		firstRow[6] = 1;
		firstRow[7] = 1;
		firstRow[8] = 1;
		firstRow[9] = 1;
		table[0] = firstRow;
		table[1] = new byte[] { 2, 2, 2, 2, 2, 3, 3, 3, 3, 3 };
		table[2] = new byte[] { 4, 4, 4, 4, 4, 5, 5, 5, 5, 5 };
		table[3] = new byte[] { 6, 6, 6, 6, 6, 7, 7, 7, 7, 7 };
		table[4] = new byte[] { 8, 8, 8, 8, 8, 9, 9, 9, 9, 9 };
		growthTable = table;
		pendingActionIndex = -1;
		isTouchDown = false;
		skipRebuild = false;
		restoreX = -1;
		restoreY = -1;
		landTier = 0;
	}

	/**
	 * Creates the screen on first use. Construction loads images, so the first call does resource
	 * I/O.
	 */
	public static LandMapScreen getInstance() {
		if (instance == null) {
			instance = new LandMapScreen();
		}
		return instance;
	}
	public final void activate() {
		super.activate();
	}
	// Load sprite/image resources for the land screen (separate from onEnter).
	public static void loadSprites() {
		// cutIcon serves as the loaded flag: the block runs once until staticSuperCleaningRoutine
		// nulls it. The pack stays open only for these loads. Sprite sheets are sized by
		// ButtonScreen.scale, while plain images load at fixed sizes.
		if(cutIcon == null){
        	ResourcePack2.open(Strings3.landResourcePack);
            buyLandImage = GameState4.loadImage("buyLand", 40, 40);
            cutIcon = SpriteSheet4.load("cut", 24*ButtonScreen.scale,24*ButtonScreen.scale);
            vpIcon = SpriteSheet4.load("vp", 16*ButtonScreen.scale,16*ButtonScreen.scale);
        	tileImages = new Image[2];
        	tileImages[0] = GameState4.loadImage("w", 24, 24);
        	tileImages[1] = GameState4.loadImage("g", 24, 24);
        	wgIcon = SpriteSheet4.load("wg", 13*ButtonScreen.scale,9*ButtonScreen.scale);
        	mIcon = SpriteSheet4.load("m", 27*ButtonScreen.scale,17*ButtonScreen.scale);
        	tcIcon = SpriteSheet4.load("tc", 13*ButtonScreen.scale,13*ButtonScreen.scale);
        	focusImage = GameState4.loadImage("focus", 24, 24);
            ResourcePack2.dispose();
       }	
	}
	public final void onEnter() {
        // Builds fresh command objects on every call. Their numbers match onPointerPressed's cases
        // 0 (select plot), 7 (main menu), 2 (entity tool menu) and 3 (harvestAllPlots).
        infoCommand = new MenuItem3(Strings3.infoLabel, 0);
        mainCommand = new MenuItem3(Strings3.menuLabel, 7);
        selectCommand = new MenuItem3(null, 2);
        confirmCommand = new MenuItem3(null, 3);
        super.leftButton = mainCommand;
    }
	public LandMapScreen() {
		// The worker Vectors are created here rather than in the static block, so spriteLists
		// holds no lists until a screen exists. onEnter builds the commands before anything reads
		// them.
		spriteLists[0] = new Vector();
		spriteLists[1] = new Vector();
		onEnter();
        // The coin and iB sprites load on every construction, unlike the guarded set in
        // loadSprites.
        ResourcePack2.open(Strings3.landResourcePack);
        coinImage = GameState4.loadImage("coin", 16, 16);
        iBIcon = SpriteSheet4.load("iB", 9*ButtonScreen.scale,13*ButtonScreen.scale);
        ResourcePack2.dispose();
        addDefaultMenu();		
		loadSprites();
		
        // Cancel and skip become the care tour's left and right buttons. Their numbers match
        // onPointerPressed's cases 8 (end tour) and 9 (skip).
        cancelCommand = new MenuItem3(Strings3.cancelLabel, 8);
        skipCommand = new MenuItem3(Strings3.nextLabel, 9);
        new MenuItem3(Strings3.nextLabel, 16, this);
        new MenuItem3(Strings3.leaveLabel, 18, this);
	}
    /**
     * Lists each owned tool whose catalog entry has hitY 5 and hitX 4 or 101, each wrapped in a
     * PlantTask for its record. An empty Vector is still shown.
     */
    private void harvestAllPlots() {
        Vector options = new Vector();
        for (int i = 0; i < farmTools.size(); i++) {
            EntryRecord item = (EntryRecord) farmTools.elementAt(i);
            SpriteFrame7 tool = findToolById(item.id);
            if (tool.hitY == 5 && (tool.hitX == 4 || tool.hitX == 101)) {
                CallbackButton button = new CallbackButton(tool.label, new PlantTask(this, item), tool);
                options.addElement(button);
            }
        }
        showMenu(options);
    }
    /**
     * Fills the menu that onPointerPressed case 1 opens: the engine's shared menu command and a
     * back item. Each call appends, so case 4 adds both items again.
     */
    private void addDefaultMenu() {
        MenuItem3 option = GameEngine.getInstance().menuCommand;
        menuItems.addElement(option);
        option = new MenuItem3(Strings3.backLabel, 20);
        menuItems.addElement(option);
    }

    /**
     * Seed list with counts. ThemedItem keeps the inventory position i rather than the option
     * position, so skipped non-crop entries don't shift the indices that onPointerDrag case 5
     * compares against.
     */
    private void showItemList() {
        Vector options = new Vector();
        for (int i = 0; i < inventory.size(); i++) {
            EntryRecord item = (EntryRecord) inventory.elementAt(i);
            if (Catalog2.findCrop(item.id) == null) continue;
            ThemedItem option = new ThemedItem(String.valueOf(item.label) + "(" + item.count + ")", i, item);
            options.addElement(option);
        }
        showMenu(options);
    }
	public final void returnToMainMap() {
		Navigator.closeMenu();
		CommandQueue.getInstance().changeState(8);
	}
    // Handle the "select plot" action from the cursor position.
	private void onSelectPlot() {
		// findPlotIndex gives -1 off the plots. An index equal to plots.size() is the first
		// unbought slot, the one layoutPlots marks with the buy-land marker, so selecting it sends
		// a buy request instead.
		int plotIndex = findPlotIndex(cursor.x, cursor.y);
		if (plotIndex - plots.size() == 0) {
			Navigator.closeMenu();
		    PacketSender3.getInstance().requestBuyLand(ownerId);
			return;
		}
		if (plotIndex < 0 || plotIndex >= plots.size()) {
			return;
		}
		PlayerUnit player = (PlayerUnit) plots.elementAt(plotIndex);
		// Stage 5 is a ripe crop, so selecting it harvests through confirmPlot.
		if (player.stage == 5) {
			confirmPlot();
			return;
		}
		// A plot can be sown only when it is empty and shows frame 1 of its variant's table, the
		// frame finishAction sets after a clear. For example, a variant-2 plot must show
		// altTileCodes[1], which is 120.
		if (player.cropId == -1
				&& ((player.variant == 1 && (player.tileCode == baseTileCodes[1])) || (player.variant == 2 && (player.tileCode == altTileCodes[1])))) {
			// The size check counts every record, crop or not.
			if (inventory.size() == 0) {
				Navigator.showInfo(Strings3.noSeedsMessage);
				return;
			}
			// No seed menu opens while an action is running.
			if (mode != -1) {
				return;
			}
			// Planting flow: show a menu of seeds for the selected plot.
			Vector options = new Vector();
			int index = findPlotIndex(cursor.x, cursor.y);
			PlayerUnit player2 = (PlayerUnit) plots.elementAt(index);
			PlayerUnit player3 = null;
			// player3 is the previous plot, which the upgrade rule below needs; plot 0 has none.
			if (index > 0) {
				player3 = (PlayerUnit) plots.elementAt(index - 1);
			}
			for (int i = 0; i < inventory.size(); ++i) {
				final EntryRecord item = (EntryRecord) inventory
						.elementAt(i);
				if (Catalog2.findCrop(item.id) == null){
					continue;
				}
				final SeedEntry option = new SeedEntry(String
						.valueOf(item.label)
						+ "("
						+ item.count
						+ ")", i, item);
				
				options.addElement(option);
			}
			// Upgrade is offered only to the owner and only at the next plot in order: plot 0
			// while it is variant 1, or any plot whose variant is below its predecessor's.
			// Example: variants 2, 2, 1, 1 offer it at index 2 only.
			if (ownerId == main.MidletContext.player.lineCount
					&& ((player2.variant == 1 && index == 0) || (index > 0 && player2.variant < player3.variant))) {
				options.addElement(new SpriteItem(Strings3.upgradeLabel));
			}
			showMenu(options);
			return;
		}
		// Every other owned plot (growing, withered, or not yet cleared) gets the plot menu.
		openPlotMenu(player);
	}
	/**
	 * Two-choice dialog. Its ids 51 and 52 are the onPointerPressed cases that send requestAnswer
	 * with 1 or 2 and then reload the land.
	 */
	public static void showMessage(final String s) {
        final Vector menuItems = new Vector();
        menuItems.addElement(new MenuItem3(Strings3.choiceOneLabel, 51));
        menuItems.addElement(new MenuItem3(Strings3.choiceTwoLabel, 52));
        menuItems.addElement(Navigator.cancelItem);
        Navigator.showDialog(s, menuItems);
    }
	/**
	 * Runs the action at once when idle. During an action it waits in pendingActions until
	 * finishAction calls processNextAction, so queued actions run in the order they were added.
	 */
	private void queueAction(Command3 action) {
        if (mode != -1) {
            pendingActions.addElement(action);
            return;
        }
        action.execute2();
    }

    /**
     * Picks the first owned tool with hitX 0 and hitY equal to stage, and queues a
     * PlantQueueAction for it on plotIndex. openPlotMenu passes 7, 3 and 2 for pests, weeds and
     * low moisture. Returns false and shows the no-tool message when nothing matches.
     */
    private boolean queuePlanting(int plotIndex, int stage) {
        boolean found = false;
        EntryRecord item;
        SpriteFrame7 tool;
        for (int i = 0; i < farmTools.size(); i++) {
            item = (EntryRecord) farmTools.elementAt(i);
            tool = findToolById(item.id);
            if (tool.hitX == 0 && tool.hitY == stage) {
                queueAction(new PlantQueueAction(this, tool, plotIndex));
                found = true;
                break;
            }
        }
        if (!found) {
            Navigator.showInfo(Strings3.noToolMessage);
        }
        return found;
    }

    private void openPlotMenu(PlayerUnit unit) {
        PlayerUnit prevUnit;
        IconMenuItem5 removeOption;
        // The index comes from the cursor. The only caller, onSelectPlot, passes the cursor's own
        // plot, so currentUnit and unit are the same PlayerUnit.
        int nextIndex = findPlotIndex(cursor.x, cursor.y);
        PlayerUnit currentUnit = (PlayerUnit) plots.elementAt(nextIndex);
        prevUnit = null;
        if (nextIndex > 0) {
            prevUnit = (PlayerUnit) plots.elementAt(nextIndex - 1);
        }
        removeOption = null;
        // Same upgrade rule as in onSelectPlot: owner only, and either the first plot while it is
        // variant 1 or a plot whose variant is below its predecessor's.
        if (ownerId == main.MidletContext.player.lineCount && (currentUnit.variant == 1 && nextIndex == 0 || nextIndex > 0 && currentUnit.variant < prevUnit.variant)) {
            removeOption = new IconMenuItem5(Strings3.upgradeLabel);
        }
        // A growing base-variant plot showing frame 3 (code 36) gets a PhaseChangeAction queued
        // first.
        if (unit.cropId != -1 && unit.stage < 6 && unit.tileCode == 36) {
            queueAction(new PhaseChangeAction(this));
        }
        // Empty or withered plots (stage 6 and above) get an ActivateAction. It runs or is queued
        // directly, or, when an upgrade applies, it is offered next to the upgrade entry and the
        // method returns right away.
        if (unit.cropId == -1 || unit.stage >= 6) {
            ActivateAction activateAction = new ActivateAction(this, unit);
            if (removeOption != null) {
                Vector options = new Vector();
                MapIconButton shearOption = new MapIconButton(Strings3.clearPlotLabel, activateAction);
                options.addElement(shearOption);
                options.addElement(removeOption);
                showMenu(options);
                return;
            }
            queueAction(activateAction);
        }
        // Automatic care for a growing plot, one kind per visit in priority order: pests (tool
        // hitY 7), then weeds (3), then moisture under 80 (2). Example: a plot with weeds and
        // moisture 50 gets only the weeding tool queued.
        if (unit.cropId != -1 && unit.stage < 6 && nextIndex < plots.size() && farmTools.size() > 0) {
            if (unit.hasPests) {
                queuePlanting(nextIndex, 7);
            } else if (unit.hasWeeds) {
                queuePlanting(nextIndex, 3);
            } else {
                if (unit.moisture < 80) {
                    queuePlanting(nextIndex, 2);
                }
            }
        }
        // If a mode is active at this point, no menu opens.
        if (mode != -1) {
            return;
        }
        Vector options = new Vector();
        options.addElement(new InfoAction(Strings3.plotInfoLabel));
        if (ownerId == main.MidletContext.player.lineCount) {
            options.addElement(new MapIconButton(Strings3.clearPlotLabel, new BoundAction2(this, unit)));
        }
        if (removeOption != null) {
            options.addElement(removeOption);
        }
        // Tool entries come only from hitX 0 tools. hitY 3 tools need weeds and hitY 7 tools need
        // pests; every other hitY value always shows. i is the tool's position in farmTools.
        for (int i = 0; i < farmTools.size(); i++) {
            EntryRecord item = (EntryRecord) farmTools.elementAt(i);
            SpriteFrame7 tool = findToolById(item.id);
            
            if (tool.hitX == 0) {
                if (tool.hitY == 3 && unit.hasWeeds || tool.hitY == 7 && unit.hasPests || tool.hitY != 3 && tool.hitY != 7) {
                    String label = String.valueOf(tool.label) + "(" + item.count + ")";
                    CallbackButton button = new CallbackButton(label, i, tool);
                    options.addElement(button);
                }
            }
        }

        showMenu(options);
    }
	/**
	 * Entries are one scaled tile square, a third larger when Navigator.largeMenus is set.
	 * Example: tileSize 24 at scale 2 gives 48, or 64 with large menus.
	 */
	public static void showMenu(Vector options) {
        int dim = GameState4.tileSize * ButtonScreen.scale;
        if (Navigator.largeMenus) {
            dim += dim / 3;
        }
        MenuBuilder7.getInstance().show(options, Navigator.menuAnchor, dim, dim);
	}
	/**
	 * Dispatches numbered commands, most of which send one request through PacketSender3. Raw
	 * writeCommand bytes are sent by cases 17 and 19, and by case 2 when ownerLevel is 0.
	 */
	public final void onKeyReleased(int command) {
		
		switch(command){
		case 0:
			Navigator.showConfirm(Strings3.confirmQuestion,1,this);
			break;
		case 1:
			PacketSender3.getInstance().requestCancel((short) -1);
			Hud3.getInstance().close();
			break;
		case 2:
			Hud3.getInstance().close();
			// When ownerLevel is 0 the raw command byte is sent; while the level countdown runs,
			// requestLevelAction(0) is sent instead.
			if (ownerLevel == 0) {
				MessageWriter dos = PacketSender3.getInstance();
			    dos.writeCommand((byte) 92);
		    	dos.send();
			}else{
				PacketSender3.getInstance().requestLevelAction(0);
			}
			break;
		case 3:
			PacketSender3.getInstance().requestExpand(1,0);
			break;
		case 4:
			PacketSender3.getInstance().requestExpand(1,1);
			break;
		case 5:
			PacketSender3.getInstance().requestDecoration(1,0);
			break;
		case 6:
			PacketSender3.getInstance().requestDecoration(1,1);
			break;
		case 7:
			PacketSender3.getInstance().requestStatusStart(1);
			break;
		case 8:
			PacketSender3.getInstance().requestStatusStop(1);
			break;
		case 9:
			PacketSender3.getInstance().requestFence(1,1);
			break;
		case 10:
			PacketSender3.getInstance().requestFence(1,2);
			break;
		case 11:
			PacketSender3.getInstance().requestLevelAction(1);
			break;
		case 12:
			Navigator.showPrompt(Strings3.promptMessage, new CancelOption());
			break;
		case 13:
			PacketSender3.getInstance().requestPond(1,1);
			break;
		case 14:
			PacketSender3.getInstance().requestPond(1,2);
			break;
		case 15:
			FriendList.getInstance().showList(true);
			break;
		case 16:
			PacketSender3.getInstance().requestGift();
			break;
		case 17:
	        MessageWriter dos5 = PacketSender3.getInstance();
	        dos5.writeCommand((byte) 95);
            dos5.send();
			break;
		case 18:
			getInstance().endEditing();	
			break;
		case 19:
	        MessageWriter dos20 = PacketSender3.getInstance();
	        dos20.writeCommand((byte) 98);
            dos20.send();
			break;
		case 20:
			super.leftButton = null;
			break;
		}
	}

	/**
	 * Second command dispatcher; param2 carries an index into farmTools or inventory where one is
	 * needed. The loops that compare i with param2 act only when param2 lies inside the list, so
	 * an out-of-range index does nothing.
	 */
	public final void onPointerDrag(int param1,int param2) {
		switch(param1){
		case 1:
			// Switches to mode 1 and keeps whatever pendingPlot already holds.
			this.setMode((byte) 1, pendingPlot);
			break;
		case 2:
			if(GameState4.selected != null){
				Navigator.refresh();
				PacketSender3.getInstance().requestSellEntity(ownerId,(((MovingActor)GameState4.selected).lineCount));
			}
			break;
		case 3:
			if(GameState4.selected != null){
				// The group is chosen by building category: category 1 fills spriteLists[0], any
				// other fills spriteLists[1].
				BuildingType buildingType = Catalog2.getBuildingType(findPlantingById(((MovingActor)GameState4.selected).lineCount).typeId);
				for(int i = 0;i < farmTools.size();i++){
					if(param2 == i){
						EntryRecord item2 = (EntryRecord) farmTools.elementAt(i);
						spawnWorkers(item2, (buildingType.category == 1) ? 0 : 1);
					}
				}
			}
			break;
		case 4:
			if(GameState4.selected != null){
				for(int i = 0;i < farmTools.size();i++){
					if(param2 == i){
						EntryRecord item2 = (EntryRecord) farmTools.elementAt(i);
						queueToolUse(findToolById(item2.id), item2.id, (Monster2) GameState4.selected);
					}
				}
			}
			break;
		case 5:
			for(int i= 0;i < inventory.size();i++){
				if(i == param2){
					 int ptr;
					 // Nothing is sown when the cursor is on the buy slot or beyond it.
					 if ((ptr = findPlotIndex(cursor.x, cursor.y)) >= plots.size()){
						 return ;
					 }
					 plantSeed(i,ptr);
				}
			}		
			break;
		case 6:
			EntryRecord item;
			for(int i = 0;i < farmTools.size();i++){
				if(i == param2){
					item = (EntryRecord) farmTools.elementAt(i);
					// A tool with a count of 0 only shows the out-of-item message.
					if(item.count > 0){
					  	int slot = findPlotIndex(cursor.x, cursor.y);
					    if (slot < plots.size() && farmTools.size() != 0){
				            SpriteFrame7 tool = findToolById(item.id);
				            // toolType picks the animation: 1 plays mode 2, 7 plays none, and any
				            // other value becomes the mode. The tool id goes into pendingPlot, so
				            // finishAction skips its local clear or water step and only the
				            // request below changes the plot.
				            byte toolType = tool.hitY;
				            if(toolType != 7){
					            if(toolType ==1){
					    	        setMode((byte)2,tool.x);	 
					            }else{
					    	        setMode(toolType, tool.x); 
					            }
				            }
				            PacketSender3.getInstance().requestUseTool(ownerId, slot, tool.x); 
					    }
					}else{
						Navigator.showInfo((new StringBuffer(String.valueOf(Strings3.outOfItemPrefix))).append(item.label).toString());
					}
				}
			}		
			break;	
		case 7:
			enterSelectMode(param2);
			break;
		case 8:
			// Clears any selection state before listing the seeds.
			onPointerPressed(5, -1);
			showItemList();
			break;
		case 9:
			harvestMode = true;
			enterSelectMode(0);
			break;
		case 10:
			isBusy = true;
			// Care tour: scans plantings from careIndex and stops at the first that needs
			// attention, checking needs[1], then needs[0], then sickness (not for FloatingCreature
			// or FlyingUnit), then health under 50. It centres and freezes the camera and sets the
			// care, cancel and skip buttons, leaving careIndex on that planting. Skip advances
			// careIndex and calls back here.
			for(int i = careIndex;i < plantings.size();i++){
				Monster2 planting = (Monster2) plantings.elementAt(i);
				boolean bool = false;
				if ( planting.needs[1] )
				{
					GameState4.selected = planting;
					CameraController2.getInstance().setTarget(planting.x * ButtonScreen.scale, planting.y * ButtonScreen.scale);
					CameraController2.frozen = true;
					super.centerButton = new MenuItem3(Strings3.careLabel, new CareWithToolAction(this, planting));
					super.leftButton = cancelCommand;
					super.rightButton = skipCommand;
					bool = true;
				}
				else if ( planting.needs[0] )
				{
					GameState4.selected = planting;
					CameraController2.getInstance().setTarget(planting.x * ButtonScreen.scale, planting.y * ButtonScreen.scale);
					CameraController2.frozen = true;
					super.centerButton = new MenuItem3(Strings3.careLabel, new ConfirmAction2(this, planting));
					super.leftButton = cancelCommand;
					super.rightButton = skipCommand;
					bool = true;
				}
				else if ( planting.sick && !( planting instanceof FloatingCreature ) && !( planting instanceof FlyingUnit ) )
				{
					GameState4.selected = planting;
					CameraController2.getInstance().setTarget(planting.x * ButtonScreen.scale, planting.y * ButtonScreen.scale);
					CameraController2.frozen = true;
					super.centerButton = new MenuItem3(Strings3.treatLabel, new ConsumeItemAction(this, planting));
					super.leftButton = cancelCommand;
					super.rightButton = skipCommand;
					bool = true;
				}
				else if ( planting.health < 50 )
				{
					GameState4.selected = planting;
					CameraController2.getInstance().setTarget(planting.x * ButtonScreen.scale, planting.y * ButtonScreen.scale);
					CameraController2.frozen = true;
					super.centerButton = new MenuItem3(Strings3.feedLabel, new ToolUseTask(this, planting));
					super.leftButton = cancelCommand;
					super.rightButton = skipCommand;
					bool = true;
				}	
				if(bool){
					return;
				}
				careIndex++;
			}
			// Reached when no planting from careIndex onward needs care: the tour ends the same
			// way cancel ends it, and the all-cared message shows.
			onPointerPressed(8, -1);
			Navigator.showInfo(Strings3.allCaredMessage);
			break;
		case 11:
			PacketSender3.getInstance().requestFence(0, 0);
			break;
		case 12:
			MessageWriter dos = PacketSender3.getInstance();
	        dos.writeCommand((byte) 85);
            dos.send();
			break;
		case 13:
			// Toggles the status timer: a running one (respawnSeconds above 0) is stopped,
			// otherwise it is started.
			if(statusInfo.respawnSeconds>0){
				PacketSender3.getInstance().requestStatusStop(0);
			}else{
				PacketSender3.getInstance().requestStatusStart(0);
			}
			break;
		case 14:
	        MessageWriter dos2 = PacketSender3.getInstance();
	        dos2.writeCommand((byte) 87);
            dos2.send();
			break;
		case 20:
			returnToMainMap();	
			break;
   		case 21:
    	  	Navigator.showScreen(MenuBuilder.getSessionKey(), new AutoFarmer(true));
			break;	
		}
	}
    /**
     * Starts plot selection at plot 0, with a cancel button numbered 5, the onPointerPressed case
     * that undoes all of this. The camera is frozen, and processInput moves it to the arrowed plot
     * while no menu is open.
     */
    private void enterSelectMode(int actionIndex) {
        cursorIndex = 0;
        super.leftButton = new MenuItem3(Strings3.cancelLabel, 5);
        super.rightButton = null;
        CameraController2.frozen = true;
        super.centerButton = null;
        inSelectMode = true;
        pendingActionIndex = actionIndex;
    }	
	private void queueToolUse(SpriteFrame7 tool, short itemId, Monster2 target){
		queueAction(new OpenGameTask(this, tool, itemId, target));
	}
	/**
	 * Throws up to three worker particles per call from above the player, never more than the
	 * owned count minus those already out. Example: count 5 with 3 spawned allows 2; count 3 with
	 * 3 spawned shows the no-workers message. For hitX 4 tools used while standing over tile code
	 * 14, the landing height and sideways speed change.
	 */
	protected final void spawnWorkers(final EntryRecord inventoryItem, final int workerType) {
		final int direction = main.MidletContext.player.speed == 0 ? 1 : -1;
		final int size = LandMapScreen.spriteLists[workerType].size();
		if (inventoryItem.count - size <= 0) {
			Navigator.showInfo(Strings3.noWorkersMessage);
			return;
		}
		for (int k = 0; k < 3 && k < inventoryItem.count - size; ++k) {
			final Particle particle = new Particle(main.MidletContext.player.x, main.MidletContext.player.y - 40);
			final SpriteFrame7 tool = findToolById(inventoryItem.id);
			particle.itemId = inventoryItem.id;
			particle.frameCount = 2;
			particle.frameDelay = 2;
			particle.velocityY = -(4 + GameUtils2.randomInt(3));
			particle.velocityX = direction * (2 + GameUtils2.randomInt(3));
			particle.groundY = main.MidletContext.player.y - 20 + GameUtils2.randomInt(4) * 5;
			if (tool.hitX == 4) {
				final int tileIndex = GameState4.tileIndexAt(main.MidletContext.player.x, main.MidletContext.player.y + 23);
				if (GameState4.tiles[tileIndex] == 14) {
					particle.groundY = 50 + GameUtils2.randomInt(50);
					particle.velocityX = direction * GameUtils2.randomInt(3);
				}
			}
			particle.drawable = new RectParticle(particle);
			LandMapScreen.spriteLists[workerType].addElement(particle);
			GameState4.particles.addElement(particle);
		}
	}

	/**
	 * Shows the change from 'from' to 'to', except on map 25 or when nothing changed. Gains get a
	 * '+' and losses keep the minus from integer formatting, so 10 to 15 shows +5 and 15 to 10
	 * shows -5. The text sits above a plot's tile when playerUnit is given, otherwise 30 pixels
	 * above monster2.
	 */
	public static void showFloatingText(int from, final int to, final PlayerUnit playerUnit,
			final Monster2 monster2) {
		if (GameState4.mapId == 25) {
			return;
		}
		if (from == to) {
			return;
		}
		String s = "";
		if (to - from > 0) {
			s = String.valueOf(s) + "+";
		}
		int textX;
		int textY;
		if (playerUnit != null) {
			textX = playerUnit.tileX * GameState4.tileSize + GameState4.tileSize / 2;
			textY = playerUnit.tileY * GameState4.tileSize - GameState4.tileSize / 2;
		} else {
			textX = monster2.x;
			textY = monster2.y - 30;
		}
		Navigator.showFloatingText(String.valueOf(s) + (to - from), textX, textY, 0, -1);
	}

    /**
     * Sends a harvest request for the cursor plot; only the owner can harvest, and visitors return
     * silently.
     */
    private void confirmPlot() {
        if (main.MidletContext.player.lineCount != ownerId) return;
        int plotIndex = findPlotIndex(cursor.x, cursor.y);
        PacketSender3.getInstance().requestHarvest(ownerId, plotIndex);
    }

    /**
     * Sends the seed's item id. Inventory counts are left alone here; plantCrop is the method that
     * decrements them.
     */
    private static void plantSeed(int inventoryIndex, int targetIndex) {
        if (Navigator.tutorialActive) {
            TutorialScreen.openMenu();
        }
        EntryRecord item = (EntryRecord) LandMapScreen.inventory.elementAt(inventoryIndex);
        PacketSender3.getInstance().requestPlant(ownerId, targetIndex, item.id);
    }
    /**
     * Maps a tile to a plot index by trying every tile of every block: x = origin.x + k/4, y =
     * origin.y + k%4, index = origin*12 + k. Example: block 1 at (10,5) and tile (11,7) give k = 6
     * and index 18. Returns -1 off every block; indices at or past plots.size() are unbought
     * tiles.
     */
    private int findPlotIndex(final int tileX, final int tileY) {
		for (int origin = 0; origin < plotOrigins.length; ++origin) {
			for (int k = 0; k < LandMapScreen.plotSize; ++k) {
				final int x = plotOrigins[origin].x + k / LandMapScreen.plotWidth;
				final int y = plotOrigins[origin].y + k % LandMapScreen.plotWidth;
				if (tileX == x && tileY == y) {
					return origin * LandMapScreen.plotSize + k;
				}
			}
		}
		return -1;
	}
	/**
	 * Stores the target and clears the player's action, target and pair ids. Mode 4 aims at
	 * GameState4.selected's tile; all other modes aim at the cursor. The player is sent to the
	 * tile's left edge at half height, or one tile further right when speed equals
	 * MovingActor.defaultSpeed, which updateCursor treats as facing left.
	 */
	private void setMode(byte newMode, int plotIndex) {
		LandMapScreen.pendingPlot = plotIndex;
		LandMapScreen.mode = newMode;
		main.MidletContext.player.actionState = -1;
		main.MidletContext.player.targetId = -1;
		main.MidletContext.player.pairId = -1;
		if (LandMapScreen.mode == 4) {
			this.selectedPos = new Position(GameState4.selected.x / GameState4.tileSize,
					GameState4.selected.y / GameState4.tileSize);
		} else {
			this.selectedPos = new Position(LandMapScreen.cursor.x,LandMapScreen.cursor.y);
		}
		main.MidletContext.player.targetY = this.selectedPos.y * GameState4.tileSize + GameState4.tileSize / 2;
		main.MidletContext.player.targetX = this.selectedPos.x * GameState4.tileSize;
		if (main.MidletContext.player.speed == MovingActor.defaultSpeed) {
			main.MidletContext.player.targetX += GameState4.tileSize;
		}
	}
	/**
	 * Places plot tiles block by block. Owned indices get their tile coordinates, a pixel position
	 * (mid-tile in x, 18 pixels below the top), a frame via refreshPlot and a marker. Scanning
	 * stops at the first unowned tile whose map code equals baseTileCodes[0], and an unowned
	 * block's origin tile is set to 4. Markers are depth-sorted on every exit path.
	 */
	private void layoutPlots() {
		for (int origin = 0; origin < plotOrigins.length; ++origin) {
			for (int k = 0; k < LandMapScreen.plotSize; ++k) {
				final int x = plotOrigins[origin].x + k / LandMapScreen.plotWidth;
				final int y = plotOrigins[origin].y + k % LandMapScreen.plotWidth;
				if (origin * LandMapScreen.plotSize + k < plots.size()) {
					GameState4.clearTile(x, y);
					final PlayerUnit playerUnit = (PlayerUnit) plots.elementAt(origin
							* LandMapScreen.plotSize + k);
					playerUnit.index = (short) (origin * LandMapScreen.plotSize + k);
					playerUnit.tileX = x;
					playerUnit.tileY = y;
					playerUnit.x = x * GameState4.tileSize + GameState4.tileSize / 2;
					playerUnit.y = y * GameState4.tileSize + 18;
					this.refreshPlot(origin * LandMapScreen.plotSize + k);
					GameState4.markers.addElement(playerUnit);
				} else {
					// Only the slot right after the last plot gets the buy-land marker (kind -3);
					// enterLand strips older -3 markers first, so only one remains.
					if (origin * LandMapScreen.plotSize + k == LandMapScreen.plots.size()) {
						GameState4.markers.addElement(new MapMarker(-3,
								x * GameState4.tileSize + 20, y * GameState4.tileSize
										+ 20, LandMapScreen.buyLandImage.getWidth()));
						GameState4.clearTile(x, y);
						GameState4.sortByDepth(GameState4.markers);
					}
					if (GameState4.tiles[y * GameState4.mapWidth
							+ x] == this.baseTileCodes[0]) {
						GameState4.sortByDepth(GameState4.markers);
						return;
					}
					if (x == this.plotOrigins[origin].x
							&& y == this.plotOrigins[origin].y) {
						GameState4.tiles[y * GameState4.mapWidth
								+ x] = 4;
					}
				}
			}
		}
		GameState4.sortByDepth(GameState4.markers);
	}

	// Per-frame update. Advances timers, the mode state machine and status bubbles.
	public final void onExit() {
		
		// animTick runs through 0, 2, 4, 6, 8; see growthTable.
		this.animTick += 2;

		if (this.animTick >= 10) {
			this.animTick = 0;
		}

		// Each update in a mode picks a frame, and on the 11th update finishAction ends the
		// action.
		if (mode != -1) {
			LandMapScreen.animFrame = growthTable[mode][this.animTick];

			this.frameCounter++;
			if (this.frameCounter > 10) {
				this.frameCounter = 0;
				this.finishAction();
			}
		}
		// On maps 24 and 53 the land is reloaded through setNeedsRebuild(ownerId, true) once more
		// than 300 whole seconds have passed, that is, after 301 seconds or more.
		if((GameState4.mapId == 24 || GameState4.mapId == 53) && (System.currentTimeMillis() - this.lastAutoSaveTime)/1000L > 300L){			
			this.lastAutoSaveTime = System.currentTimeMillis();
			setNeedsRebuild(ownerId, true);
		}
		Navigator.mapView.updateBefore();
		// No cursor tracking during the care tour, a touch or select mode, because those control
		// the cursor themselves.
		if (!isBusy && !LandMapScreen.isTouchDown && pendingActionIndex == -1) {
			this.updateCursor();
		}
		// Starts the action once the player stands idle. It records the start in tenths of a
		// second, turns the player toward the target (defaultSpeed when the target lies left of
		// the player, else 0) and removes any hover highlight.
		if (LandMapScreen.mode != -1 && this.actionTimestamp == -1L
				&& main.MidletContext.player.animState == 0) {
			this.actionTimestamp = System.currentTimeMillis() / 100L;
			int index = -1;
			if (this.selectedPos != null) {
				index = this.findPlotIndex(this.selectedPos.x, this.selectedPos.y);
			}
			// Mode 4 targets an entity rather than a plot, so index is forced to a non-negative
			// value and the action goes ahead.
			if (LandMapScreen.mode == 4) {
				index = 0;
			}
			if (this.selectedPos.x * GameState4.tileSize < main.MidletContext.player.x) {
				main.MidletContext.player.speed = MovingActor.defaultSpeed;
			} else {
				main.MidletContext.player.speed = 0;
			}
			main.MidletContext.player.savedSpeed = main.MidletContext.player.speed;
			if (this.hoveredEntity != null) {
				this.hoveredEntity.highlighted = false;
				this.hoveredEntity = null;
			}

			if (index == -1) {
				// Clears the timestamp, so the animation toggle below is skipped.
				this.finishAction();
			} else {
				// Marker kind -2 is the tool icon shown in front of the player, and finishAction
				// removes every -2 marker. Mode 0 raises it 3 pixels and pushes it 5 pixels
				// further out.
				MapMarker mapMarker = new MapMarker(-2, main.MidletContext.player.x,main.MidletContext.player.y - 5, cutIcon.frameWidth);
				GameState4.markers.addElement(mapMarker);
				int offset = 0;
				if (LandMapScreen.mode == 0) {
					offset = 5;
					mapMarker.y = main.MidletContext.player.y - 8;
				}
				if (main.MidletContext.player.speed == 0) {
					mapMarker.x = main.MidletContext.player.x + 10 + offset;
				} else {
					mapMarker.x = main.MidletContext.player.x - 10 - offset;
				}
			}
		}
		// Swing animation for modes 0, 1 and 2: animState flips between 0 and 6 whenever more than
		// 2 tenths have passed, so roughly every 300 ms.
		if (this.actionTimestamp != -1L
				&& (LandMapScreen.mode == 1 || LandMapScreen.mode == 0 || LandMapScreen.mode == 2)
				&& System.currentTimeMillis() / 100L - this.actionTimestamp > 2L) {

			this.actionTimestamp = System.currentTimeMillis() / 100L;
			if (main.MidletContext.player.animState == 6) {
				main.MidletContext.player.animState = (byte) 0;
			} else {
				main.MidletContext.player.animState = (byte) 6;
			}
		}

        // On maps 24 and 53, once tickCounter passes 250, a random planting gets a speech bubble
        // listing its care needs, joined by commas, with health under 20 counting as one. A
        // planting with no needs gets no bubble.
        if ((GameState4.mapId == 24 || GameState4.mapId == 53) && plantings.size() > 0 && ++tickCounter > 250) {
        	tickCounter = 0;
            int r = GameUtils2.randomInt(plantings.size());
            Monster2 planting = (Monster2) plantings.elementAt(r);
            String msg = "";
            if (planting.needs[0]) {
                msg = String.valueOf(msg) + Strings3.needsCareText;
            }
            if (planting.needs[1]) {
                if (!msg.equals("")) {
                    msg = String.valueOf(msg) + ", ";
                }
                msg = String.valueOf(msg) + Strings3.needsSecondCareText;
            }
            if (planting.sick) {
                if (!msg.equals("")) {
                    msg = String.valueOf(msg) + ", ";
                }
                msg = String.valueOf(msg) + Strings3.sickText;
            }
            if (planting.health < 20) {
                if (!msg.equals("")) {
                    msg = String.valueOf(msg) + ", ";
                }
                msg = String.valueOf(msg) + Strings3.hungryText;
            }
            if (!msg.equals("")) {
                planting.bubble = new SpeechBubble2(25, msg, (byte) 0);
                planting.bubble.setAnchor(planting.x, planting.y - 45);
            }
        }

		// One-second tick, compared in whole seconds. ownerLevel counts down to 0, and each
		// planted plot below stage 5 gains one elapsed second and turns ripe (stage 5) once
		// elapsed reaches growHours*3600. Example: growHours 2 ripens after 7200 ticks.
		// refreshPlot derives the stage from growTime separately.
		if (System.currentTimeMillis() / 1000L - this.lastTickTime / 1000L >= 1L) {
    		if(ownerLevel > 0){
    			ownerLevel--;
    		}
			
			this.lastTickTime = System.currentTimeMillis();
			for (int k = 0; k < plots.size(); k++) {
				PlayerUnit plot = (PlayerUnit) plots.elementAt(k);
				if (plot.cropId != -1) {
					if (plot.stage < 5) {
						plot.elapsed++;

						CropType crop = Catalog2.findCrop(plot.cropId);
						long time = crop.growHours *60*60 - plot.elapsed;
						if (time <= 0) {
							plot.stage = 5;
						}
					}
				}
			}
		}
		
	}
	/**
	 * Ends the current action. It removes the -2 icon markers, finds the plot whose tile matches
	 * selectedPos, applies the local result, resets the mode and the player's states, and runs the
	 * next queued step. When no plot matches, only the reset and processNextAction happen.
	 */
	private void finishAction() {
		for (int i = 0; i < GameState4.markers.size(); i++) {
			final MapMarker mapMarker = (MapMarker) GameState4.markers.elementAt(i);
			if (mapMarker.kind2 == -2) {
				GameState4.markers.removeElementAt(i);
				if (i > 0) {
					--i;
				}
			}
		}
		this.actionTimestamp = -1L;
		int plotIndex = -1;
		if (this.selectedPos != null) {
			final int x = this.selectedPos.x;
			final int y = this.selectedPos.y;
			for (int size = plots.size(), j = 0; j < size; ++j) {
				PlayerUnit unit = (PlayerUnit) plots.elementAt(j);
				if (unit.tileX == x && unit.tileY == y) {
					plotIndex = j;
					break;
				}
			}
		}
		if (plotIndex == -1) {
			LandMapScreen.mode = -1;
			main.MidletContext.player.animState = 0;
			main.MidletContext.player.actionState = 0;
			this.processNextAction();

			return;
		}
		// The local result applies only when pendingPlot is -1, as after setMode(0, -1). Mode 0
		// clears the plot: frame 1, stage 0, crop removed, plus requestPlant with -1 when a crop
		// was there. Mode 1 waters it: frame 4, needsWater off and requestUseTool with 100.
		if (LandMapScreen.pendingPlot == -1) {
			final PlayerUnit playerUnit = (PlayerUnit) plots.elementAt(plotIndex);
			switch (LandMapScreen.mode) {
			case 0: {
				this.setPlotFrame(playerUnit, 1);

				playerUnit.stage = 0;
				GameState4.tiles[playerUnit.tileY * GameState4.mapWidth
						+ playerUnit.tileX] = playerUnit.tileCode;
				if (playerUnit.cropId != -1) {
					PacketSender3.getInstance().requestPlant(ownerId, plotIndex, -1);
				}
				playerUnit.cropId = -1;
				if (Navigator.tutorialActive) {
					TutorialScreen.openMenu();
				}
				break;
			}
			case 1: {
				this.setPlotFrame(playerUnit, 4);
				playerUnit.needsWater = false;
				GameState4.tiles[playerUnit.tileY * GameState4.mapWidth
						+ playerUnit.tileX] = playerUnit.tileCode;
				PacketSender3.getInstance().requestUseTool(ownerId, plotIndex, 100);
				break;
			}
			}
		}
		LandMapScreen.pendingPlot = -1;
		this.selectedPos = null;
		LandMapScreen.mode = -1;
		main.MidletContext.player.actionState = 0;
		main.MidletContext.player.animState = 0;
		this.processNextAction();

	}
    /**
     * Chooses what follows an action: the care tour if it is running, otherwise the oldest queued
     * Command3 (executed, then removed), otherwise the walk to the next selected plot when in
     * harvest mode.
     */
    private void processNextAction() {
        Command3 action;
        if (isBusy) {
        	onPointerDrag(10, -1); return;
        }
        if (pendingActions.size() > 0) {
            action = (Command3)pendingActions.elementAt(0);
            action.execute2();
            pendingActions.removeElement(action);
            return;
        }
        if (harvestMode) {
            startHarvestQueue();
        }
    }	
	
	// Refresh the highlighted map tile and the center command.
	private void updateCursor() {
		if (GameState4.mapId == 25) {
			return;
		}
		// Probes 23 pixels ahead of the player: to the left when speed equals defaultSpeed, to the
		// right otherwise.
		int frontX = 0;
		if (main.MidletContext.player.speed == MovingActor.defaultSpeed) {
			frontX = main.MidletContext.player.x - 23;
		} else {
			frontX = main.MidletContext.player.x + 23;
		}
		final int i = frontX / GameState4.tileSize;
		final int j = main.MidletContext.player.y / GameState4.tileSize;
		final short objectTile = GameState4.objectTiles[j * GameState4.mapWidth
				+ i];
		int plotIndex = this.findPlotIndex(i, j);
		// Object tile 51 marks plot ground. Indices up to and including plots.size() count, so the
		// buy slot also gets the cursor and the info command. In modes 0 and 1 the centre button
		// stays empty.
		if (objectTile == 51 && plotIndex <= plots.size()) {
			LandMapScreen.cursor.x = i;
			LandMapScreen.cursor.y = j;
			if (LandMapScreen.mode != 0 && LandMapScreen.mode != 1) {
				super.centerButton = LandMapScreen.infoCommand;
			} else {
				super.centerButton = null;
			}
			return;
		}
		// Away from the plots, the plot commands are withdrawn and the cursor is set to -1,-1.
		if (super.centerButton == LandMapScreen.infoCommand || super.centerButton == LandMapScreen.confirmCommand) {
			super.centerButton = null;
		}
		LandMapScreen.cursor.x = -1;
		LandMapScreen.cursor.y = -1;
		// With nothing selected, the confirm command (number 3, harvestAllPlots) appears in two
		// cases: the tile 12 pixels to the right has code 100 while speed is 0, or the tile 12
		// pixels below has code 14.
		if (GameState4.selected == null) {
			final int frontTile = GameState4.tileIndexAt(main.MidletContext.player.x
					+ 12, main.MidletContext.player.y);
			final int belowTile = GameState4.tileIndexAt(main.MidletContext.player.x,
					main.MidletContext.player.y + 12);
			if (GameState4.tiles[frontTile] == 100 && main.MidletContext.player.speed == 0
					|| GameState4.tiles[belowTile] == 14) {
				super.centerButton = LandMapScreen.confirmCommand;
				return;
			}
			super.centerButton = null;
		}
		// A selected entity gets the select command (the entity tool menu) in the centre, and
		// GameState4.selectedCommand on the right if that slot is free.
		if (GameState4.selected != null && super.centerButton == null) {
			if (super.rightButton == null) {
				super.rightButton = GameState4.selectedCommand;
			}
			super.centerButton = LandMapScreen.selectCommand;
		}
		if (GameState4.selected == null) {
			super.rightButton = null;
		}
		if (GameState4.selected == null) {
			if (super.centerButton == LandMapScreen.selectCommand) {
				super.centerButton = null;
			}
		}
	}
	// Main input handler; handles map panning, tap selection, and walk-to-plot automation.
	public final void processInput() {

		arrived: {
			// Arrival: runs once the player has stopped exactly on its target with no animation or
			// action state. With no mode, a pending selection handles its first queued plot;
			// otherwise the walk came from a tap, and onSelectPlot opens that plot's flow.
			if (this.awaitingMove
					&& main.MidletContext.player.animState == 0
					&& main.MidletContext.player.actionState == 0
					&& main.MidletContext.player.x == main.MidletContext.player.targetX
					&& main.MidletContext.player.y == main.MidletContext.player.targetY) {
				this.awaitingMove = false;
				main.MidletContext.player.speed = 0;
				this.updateCursor();

				if (LandMapScreen.mode == -1){
					if (pendingActionIndex != -1){
						
						if (this.selectedPlots.size() > 0 && pendingActionIndex != -1) {
							final Position position = (Position) this.selectedPlots.elementAt(0);
							// position.z is the plot index. The cursor moves onto that plot so
							// that confirmPlot and the queued actions act on it.
							final PlayerUnit playerUnit = (PlayerUnit) plots.elementAt(position.z);
							playerUnit.selected = false;
							LandMapScreen.cursor.x = playerUnit.x / GameState4.tileSize;
							LandMapScreen.cursor.y = playerUnit.y / GameState4.tileSize;
							if (this.harvestMode) {
								// Harvest mode: a ripe plot is harvested and the walk continues. A
								// growing plot gets care instead: water for frame-3 base plots,
								// pest and weed tools, and for moisture under 80 a direct
								// requestUseTool with the first hitY 2 tool whose id is 111 or
								// 112, which does not count toward success. If success stays
								// false, the walk moves on at once.
								if (playerUnit.stage == 5) {
									this.confirmPlot();
									this.startHarvestQueue();
								} else {
									boolean success = false;
									if (playerUnit.cropId != -1 && playerUnit.stage < 6) {
										if (playerUnit.tileCode == 36) {
											this.queueAction(new WaterPlotAction(this, playerUnit));
											success = true;
										}
									}
									if (playerUnit.cropId != -1 && playerUnit.stage < 6) {
										if (position.z >= plots.size()) {
											// An index past the plots leaves the arrival block
											// without removing the position.
											break arrived;
										}
										if (playerUnit.hasPests) {
											success |= this.queuePlanting(position.z, 7);
										}
										if (playerUnit.hasWeeds) {
											success |= this.queuePlanting(position.z, 3);
										}
										if (playerUnit.moisture < 80) {
											boolean used = false;
											for (int k = 0; k < farmTools.size(); k++) {
												final EntryRecord item = (EntryRecord) farmTools.elementAt(k);
												final SpriteFrame7 tool = findToolById(item.id);
												if (tool.hitY == 2
														&& (tool.x == 111 || tool.x == 112)) {
													used = true;
													PacketSender3.getInstance().requestUseTool(ownerId, position.z, tool.x);
													break;
												}
											}
											if (!used) {
												Navigator.showInfo(Strings3.noWaterToolMessage);
											}
										}
									}
									if (!success) {
										this.startHarvestQueue();
									}
								}
							} else if (playerUnit.stage == 5) {
								this.confirmPlot();
								this.startHarvestQueue();
							} else {
								// Outside harvest mode, an unripe plot is cleared first and then
								// SelectPlayerTask runs for the same position; both wait in the
								// queue while a mode is active.
								this.queueAction(new ClearPlotAction(this, playerUnit));
								this.queueAction(new SelectPlayerTask(this, position));
							}
							// The handled plot leaves the queue only here, after its actions were
							// queued.
							this.selectedPlots.removeElement(position);
						}	
						
					}else{
						pendingActionIndex = -1;
						this.onSelectPlot();	
					}
					
				}
			}
		}
   		// In select mode the cursor keys move the arrow through the plot numbering, where
   		// index%12%4 is the row inside a 4-tile column (the y offset). Codes 2 and 8 step to the
   		// previous or next row and stop at a column's ends. Codes 4 and 6 step a whole column (4
   		// indices), which crosses into the neighbouring block because 12 is a multiple of 4. Moves
   		// below 0 or to plots.size() and beyond are ignored.
   		if (LandMapScreen.cursorIndex != -1) {
			if (Navigator.isKeyPressed(2)) {
				Navigator.keyStates[2] = false;
				int index = LandMapScreen.cursorIndex;
				if (index % 12 % 4 != 0) {
					--index;
				}
				if (index >= 0) {
					LandMapScreen.cursorIndex = index;
				}
			} else if (Navigator.isKeyPressed(4)) {
				Navigator.keyStates[4] = false;
				int index = LandMapScreen.cursorIndex;
				index -= 4;
				if (index >= 0) {
					LandMapScreen.cursorIndex = index;
				}
			} else if (Navigator.isKeyPressed(6)) {
				Navigator.keyStates[6] = false;
				int index = LandMapScreen.cursorIndex;
				index += 4;
				if (index < plots.size()) {
					LandMapScreen.cursorIndex = index;
				}
			} else if (Navigator.isKeyPressed(8)) {
				Navigator.keyStates[8] = false;
				int index = LandMapScreen.cursorIndex;
				if (index % 12 % 4 != 3) {
					++index;
				}
				if (index < plots.size()) {
					LandMapScreen.cursorIndex = index;
				}
			} else if (Navigator.isKeyPressed(5)) {
				// Select key: in harvest mode only growing plots (crop set, stage below 6) are
				// queued, and outside it only empty or withered ones. A plot already selected is
				// not added twice, and the walk starts at once.
				Navigator.keyStates[5] = false;
				final int tileSize = GameState4.tileSize;
				final PlayerUnit playerUnit2 = (PlayerUnit) plots.elementAt(LandMapScreen.cursorIndex);
				if (playerUnit2.cropId != -1 && playerUnit2.stage < 6) {
					if (this.harvestMode) {
						if (!playerUnit2.selected) {
							this.selectedPlots.addElement(new Position(
									playerUnit2.x / tileSize, playerUnit2.y / tileSize,
									LandMapScreen.cursorIndex));
						}
						playerUnit2.selected = true;
						this.startHarvestQueue();
					} else {
						Navigator.showInfo(Strings3.cannotSelectMessage);
					}
				} else if (this.harvestMode) {
					Navigator.showInfo(Strings3.cannotSelectMessage);
				} else {
					if (!playerUnit2.selected) {
						this.selectedPlots.addElement(new Position(
								playerUnit2.x / tileSize, playerUnit2.y / tileSize,
								LandMapScreen.cursorIndex));
					}
					playerUnit2.selected = true;
					this.startHarvestQueue();
				}

			}
			// The camera follows the arrow only while no menu is open.
			if (Navigator.menuDepth == 0) {
				final PlayerUnit playerUnit3 = (PlayerUnit) plots.elementAt(LandMapScreen.cursorIndex);
				CameraController2.getInstance().setTarget(playerUnit3.x, playerUnit3.y);
			}
		}
		// Press: the screen point is mapped to a tile using the camera offset and the scaled tile
		// size. A plot tile sets touchHeld and isTouchDown, which pauses updateCursor, and moves
		// the cursor to the plot under the finger.
		if (Navigator.pointerPressed) {
			final int pressX = Navigator.pointerX + CameraController2.getInstance().offsetX;
			final int pressY = Navigator.pointerY + CameraController2.getInstance().offsetY;
			final int cell = GameState4.tileSize * ButtonScreen.scale;
			final int tile = pressY / cell * GameState4.mapWidth
					+ pressX / cell;
			if (tile >= 0) {
				if (tile < GameState4.objectTiles.length) {
					if (GameState4.objectTiles[tile] == 51) {
						this.touchHeld = true;
						LandMapScreen.isTouchDown = true;
						final int plotIndex = this.findPlotIndex(pressX / cell,pressY / cell);
						if (plotIndex >= 0 && plotIndex < plots.size()) {
							final PlayerUnit playerUnit4 = (PlayerUnit) plots.elementAt(plotIndex);
							LandMapScreen.cursor.x = playerUnit4.x / GameState4.tileSize;
							LandMapScreen.cursor.y = playerUnit4.y / GameState4.tileSize;
						}
					}
				}
			}
		}
		// Release: outside select mode, tapping the plot already under the cursor fires the centre
		// button. Otherwise, on a plot tile, select mode queues a growing or ripe plot in harvest
		// mode, or an empty, withered or ripe one in sow mode, and shows a message for any other.
		// Outside select mode, pointer X shifts one scaled tile left and awaitingMove is set, so
		// the arrival block later runs onSelectPlot for the cursor plot.
		if (this.touchHeld && Navigator.pointerReleased) {
			this.touchHeld = false;
			LandMapScreen.isTouchDown = false;
			final int x = Navigator.pointerX + CameraController2.getInstance().offsetX;
			final int y = Navigator.pointerY + CameraController2.getInstance().offsetY;
			final int cell = GameState4.tileSize * ButtonScreen.scale;
			if (!inSelectMode && super.centerButton != null && LandMapScreen.cursor != null && x / cell == LandMapScreen.cursor.x
					&& y / cell == LandMapScreen.cursor.y) {
				super.centerButton.fire();
			} else {
				final int tile = y / cell * GameState4.mapWidth
						+ x / cell;
				if (tile >= 0) {
					if (tile < GameState4.objectTiles.length) {
						if (GameState4.objectTiles[tile] == 51) {
							final int m = this.findPlotIndex(x / cell, y / cell);
							final PlayerUnit playerUnit5 = (m >= 0 && m < plots.size()) ? (PlayerUnit) plots.elementAt(m) : null;
							if (playerUnit5 != null) {
								LandMapScreen.cursor.x = playerUnit5.x / GameState4.tileSize;
								LandMapScreen.cursor.y = playerUnit5.y / GameState4.tileSize;
							}
							if (this.inSelectMode && m >= 0 && m < plots.size()) {
								LandMapScreen.cursorIndex = m;
								if (playerUnit5.cropId != -1 && playerUnit5.stage != 5 && playerUnit5.stage < 6) {
									Navigator.pointerReleased = false;
									if (this.harvestMode) {
										if (!playerUnit5.selected) {
											this.selectedPlots.addElement(new Position(
													x / GameState4.tileSize, y
															/ GameState4.tileSize,
													m));
										}
										playerUnit5.selected = true;
										this.startHarvestQueue();
									} else if (playerUnit5.stage != 5) {
										Navigator.showInfo(Strings3.notReadyMessage);
									}
								} else {
									Navigator.pointerReleased = false;
									if (this.harvestMode && playerUnit5.stage != 5) {
										Navigator.showInfo(Strings3.cannotHarvestMessage);
									} else {
										if (!playerUnit5.selected) {
											this.selectedPlots.addElement(new Position(
													x / GameState4.tileSize, y
															/ GameState4.tileSize,
													m));
										}
										playerUnit5.selected = true;
										this.startHarvestQueue();
									}
								}
							} else {
								Navigator.dragX = (Navigator.pointerX -= GameState4.tileSize* ButtonScreen.scale);
								this.awaitingMove = true;
							}
						}
					}
				}
			}
		}
		// Holding key 5 on maps 24 and 53 fires the left button whenever no centre command is
		// shown.
		if (Navigator.keysHeld[5] && (GameState4.mapId == 24 || GameState4.mapId == 53)) {
			if (super.leftButton != null && super.centerButton == null) {
				super.leftButton.fire();
			}
		}
		super.processInput();
		Navigator.mapView.updateAfter();
		// The player's own movement input is ignored while an action mode runs.
		if (LandMapScreen.mode == -1) {
			main.MidletContext.player.handleInput();
		}
	}
    // Walk to the first queued plot.
    private void startHarvestQueue() {
        // Needs both a queued plot and an active selection. The path buffers are allocated on
        // first use. The walk target is one 24-pixel tile left of the plot and 12 pixels down,
        // with pathIndex reset to -1 and the current position as the start.
        if (selectedPlots.size() > 0 && pendingActionIndex != -1) {
            awaitingMove = true;
            Position selected = (Position)selectedPlots.elementAt(0);
            if (main.MidletContext.player.visited == null) {
            	GameState4.walkTarget = new Position();
            	main.MidletContext.player.allocatePathBuffers();
            }
            GameState4.walkTarget.x = selected.x * 24 - 24;
            GameState4.walkTarget.y = selected.y * 24 + 12;
			main.MidletContext.player.actionState = -5;
			main.MidletContext.player.pathIndex = -1;
			main.MidletContext.player.targetX = main.MidletContext.player.x;
			main.MidletContext.player.targetY = main.MidletContext.player.y;
			main.MidletContext.player.target = GameState4.walkTarget;
    		main.MidletContext.player.startPathing();	           
        }        
    }
	/**
	 * Draws the map first, then the base screen's buttons on top, except while a tutorial screen
	 * is active.
	 */
	public final void paintScreen(final Graphics graphics) {

        this.paintOverlay(graphics);
        if (Navigator.tutorial == null || !TutorialScreen.tutorialActive) {
            super.paintScreen(graphics);
        }
	}
	public final void paintOverlay(final Graphics graphics) {
		Navigator.mapView.paintBackground(graphics);
		Navigator.mapView.paintObjects(graphics);

		// The arrow bobs by selectFrame/2, 0 to 3 pixels over 8 frames. In select mode it sits
		// over the plot at cursorIndex; otherwise it sits over the cursor tile when no menu is
		// open and the map is not 25.
		if (LandMapScreen.cursorIndex >= 0) {
			if (this.selectFrame >= 8) {
				this.selectFrame = 0;
			}
			final PlayerUnit playerUnit = (PlayerUnit) plots.elementAt(LandMapScreen.cursorIndex);
			graphics.drawImage(GameEngine.arrowImage, playerUnit.x * ButtonScreen.scale,
					(playerUnit.y - 24 + this.selectFrame / 2)
							* ButtonScreen.scale, Graphics.HCENTER | Graphics.VCENTER);
			++this.selectFrame;
		} else if (Navigator.menuDepth == 0 && LandMapScreen.cursor != null && LandMapScreen.cursor.x != -1
				&& GameState4.mapId != 25) {
			if (this.selectFrame >= 8) {
				this.selectFrame = 0;
			}
			graphics.drawImage(GameEngine.arrowImage,
					(LandMapScreen.cursor.x * GameState4.tileSize + GameState4.tileSize / 2)
							* ButtonScreen.scale,
					(LandMapScreen.cursor.y * GameState4.tileSize - 4 + this.selectFrame / 2)
							* ButtonScreen.scale, Graphics.HCENTER | Graphics.VCENTER);
			++this.selectFrame;
		}
		if (GameState4.mapId != 25) {
		    // The owner's name sits at labelPos + (26, -14), scaled, and moves 7 pixels down for
		    // each scale step above 1.
		    Navigator.font.drawString(graphics, this.source, (LandMapScreen.labelPos.x + 26) * ButtonScreen.scale,(LandMapScreen.labelPos.y - 14) * ButtonScreen.scale + (ButtonScreen.scale - 1) * 7,Graphics.VCENTER);
		}
		
		Navigator.paintOverlay(graphics);
		GameState4.paintTop(graphics);
        
	}
	/**
	 * Installs the lists of a land reply: seeds get crop names, each cart entry gets an icon and
	 * label through addItemEntry, and workerList becomes farmTools. The Vectors are stored as
	 * given; sizeKind and isPreview only set landKind and isPreviewing.
	 */
	public static void loadLand(final Vector inventory, Vector cartList, Vector workerList, Vector storedList, byte sizeKind, boolean isPreview) {
		LandMapScreen.inventory = inventory;
		LandMapScreen.isPreviewing = isPreview;
		landKind = sizeKind;
		for (int size = LandMapScreen.inventory.size(), i = 0; i < size; ++i) {
			final EntryRecord item = (EntryRecord) LandMapScreen.inventory.elementAt(i);
			final CropType crop;
			if ((crop = Catalog2.findCrop(item.id)) != null) {
				item.label = crop.name;
			}
		}
		cartItems = cartList;
		for (int l = 0; l < cartItems.size(); ++l) {
			addItemEntry((EntryRecord)cartItems.elementAt(l));
		}
		farmTools = workerList;
		storedGoods = storedList;
	}
	// Fill in the icon and label of a harvested item.
	private static void addItemEntry(final EntryRecord inventoryItem) {
	    // Ids below 50 are crops. Ids 50 to 99 are building types whose category picks the label
	    // prefix, with id 55 using specialPrefix; categories other than 1 and 2 keep their label.
	    // Ids of 100 and up are left unchanged.
	    if (inventoryItem.id < 50) {
	        inventoryItem.range[0] = Catalog2.findCrop(inventoryItem.id).iconId;
	        inventoryItem.label = Catalog2.findCrop(inventoryItem.id).name;
	    } else if (inventoryItem.id < 100) {
	        inventoryItem.range[0] = Catalog2.getBuildingType(inventoryItem.id).iconId;
	        if (Catalog2.getBuildingType(inventoryItem.id).category == 1) {
	            inventoryItem.label = String.valueOf(Strings3.animalPrefix) + " " + Catalog2.getBuildingType(inventoryItem.id).name;
			}else if(Catalog2.getBuildingType(inventoryItem.id).category == 2){
				if(inventoryItem.id == 55){
		            inventoryItem.label =String.valueOf( Strings3.specialPrefix) + " " + Catalog2.getBuildingType(inventoryItem.id).name;
				}else{
					inventoryItem.label =String.valueOf( Strings3.productPrefix) + " " + Catalog2.getBuildingType(inventoryItem.id).name;
				}

			}
	    }
	}
	/**
	 * Linear search of Catalog2.tools by the frame's x field, returning null when absent. Many
	 * callers read hitX or hitY without a null check, so every tool id in farmTools needs a
	 * catalog entry.
	 */
	public static SpriteFrame7 findToolById(final int id) {
		for (int i = 0; i < Catalog2.tools.size(); ++i) {
			final SpriteFrame7 spriteFrame9 = (SpriteFrame7) Catalog2.tools.elementAt(i);
			if (spriteFrame9.x == id) {
				return spriteFrame9;
			}
		}
		return null;
	}
	/**
	 * amount replaces the balance: index 2 for currency 2, index 0 for any other. Ids 50 to 100
	 * drop plots, and items with a count of zero or less stop after the balance. Ids from 111
	 * merge into farmTools and ids below 50 into inventory, labelled from the catalog when new;
	 * ids 50 to 110 add nothing.
	 */
	public static void addItem(final EntryRecord inventoryItem, final int amount,final byte currency) {
		if (currency == 2) {
			main.MidletContext.user.balances[currency] = amount;
		}else{
			main.MidletContext.user.balances[0] = amount;
		}

		Hud3.dirty = true;
		if(inventoryItem.id >= 50&& inventoryItem.id <= 100){
			LandMapScreen.plots = null;
		}
		if (inventoryItem.count <= 0) {
			return;
		}
		if (inventoryItem.id >= 111) {
			final EntryRecord existing = EntryRecord.findById(farmTools, inventoryItem.id);
			if (existing != null) {
				existing.count += inventoryItem.count;
			} else {
				inventoryItem.label = findToolById(inventoryItem.id).label;
				farmTools.addElement(inventoryItem);
			}
		} else if (inventoryItem.id <= 100) {
			if (inventoryItem.id < 50) {
				EntryRecord existing = EntryRecord.findById(inventory, inventoryItem.id);
				if (existing != null) {
					existing.count += inventoryItem.count;
				} else {
					inventory.addElement(inventoryItem);
					inventoryItem.label = Catalog2.findCrop(inventoryItem.id).name;
				}
		        if(inventory.size() == 0){
		        	inventory.addElement(inventoryItem);
		        }				
			}
		}
	}
    /**
     * Applies a land reply. It stores sizes and level and names the owner; visitors need a
     * FriendList entry, otherwise the call stops before the plots change, and a visit clears both
     * worker lists. It then installs plots and plantings and rebuilds the map when needsRebuild
     * allows.
     */
    public final void enterLand(int OwnerId, Vector plotList, Vector plantList,byte rows, byte cols, short landTierCode, int flagHigh) {
		extraRows = rows;
        extraCols = cols;
        landTier = landTierCode;
        ownerLevel = flagHigh;
    	LandMapScreen.ownerId = OwnerId;
    	if(OwnerId != main.MidletContext.player.lineCount){
    		Avatar user = FriendList.findItemById(OwnerId);
    		if(user == null){
    			Navigator.showInfo(Strings3.ownerNotFoundMessage);
    			return;
    		}
    		if(user.label == null){
    			user.setLabel(user.fullName);
    		}
    		source = user.label;
    		spriteLists[0].removeAllElements();
    		spriteLists[1].removeAllElements();
    	}else{
    		source = main.MidletContext.player.label;
    	}
    	
        plots = plotList;
        // Plantings are replaced only off maps 24 and 53, and only when the current list is empty;
        // otherwise the existing entities stay.
        if (GameState4.mapId != 24 && GameState4.mapId != 53 && LandMapScreen.plantings.size() == 0) {
        	LandMapScreen.plantings = plantList;
        }
		sortPlantings();
		
		if (needsRebuild){
			// A full rebuild happens when it is forced or when arriving from another map. A plain
			// reload on the land maps skips straight to the marker refresh and layoutPlots.
			if (skipRebuild || (GameState4.mapId != 24 && GameState4.mapId != 53)) {
				skipRebuild = false;
			   
				LandMapScreen.cursor = new Position();
				LandMapScreen.mode = -1;
				this.frameCounter = 0;
				FlyingUnit.selectedIndex = -1;
				FloatingCreature.activeType = -1;
				this.plotOrigins = new Position[4];
				Navigator.mapView.prepare(25);
				Navigator.loadingState = 0;

		        // cols and rows widen the base map: cols copies go after column padLeft and rows
		        // copies after column padRight, on every row.
		        byte scrolledBestX = cols;
		        byte scrolledBestY = rows;
		        try {
		            mapWidth = BuildingUnit.baseWidth + scrolledBestX;
		            mapHeight = FlyingUnit.baseHeight + scrolledBestY;

					int padLeft = LandMapScreen.entryPos.x / 24;
					int padRight = LandMapScreen.exitPos.x / 24 + 2;
					InputStream da;
					// Map 25's stream is read one byte per tile, with available() giving the tile
					// count.
					GameState4.tiles = new short[(da = GameState4.openMapStream(25)).available()];
					for (int i = 0; i < GameState4.tiles.length; i++){
						GameState4.tiles[i] = (short) da.read();
					}
					// Widen the map by copying the tile at each padding column.
					short[] temp = new short[GameState4.tiles.length
							+ GameState4.mapHeight * (scrolledBestX + scrolledBestY)];
					// Example: width 20, padLeft 3, padRight 10, cols 2, rows 1. Each row grows by
					// 3: the tile at column 3 appears three times, the one at column 10 twice, and
					// mapWidth becomes 23.
					int k = 0;
					for (int i = 0; i < GameState4.tiles.length; i++){
						temp[k] = GameState4.tiles[i];
						k++;
						
						if (i % GameState4.mapWidth == padLeft) {
							for (int j = 0; j < scrolledBestX; j++){
								temp[k] = GameState4.tiles[i];
								k++;
							}
						}
						
						if (i % GameState4.mapWidth == padRight) {
							for (int j = 0; j < scrolledBestY; j++){
								temp[k] = GameState4.tiles[i];
								k++;
							}
						}						
					}
					// Width grows by the inserted columns and the height stays the same, which
					// matches the array size computed above (mapHeight times the extra width).
					GameState4.mapWidth += scrolledBestX + scrolledBestY;
					GameState4.tiles = temp;
					
					GameState4.markers.removeAllElements();
					GameState4.loadMap(null, GameState4.mapId + 1, true);
					main.MidletContext.player.x += scrolledBestY * 24;
					GameState4.addObject(849, LandMapScreen.entryPos.x + 12 + GameUtils2.randomInt(LandMapScreen.mapWidth - 2) * 24, LandMapScreen.entryPos.y + 12 + GameUtils2.randomInt(3) * 24);
					
				} catch (Exception ex) {
					// Exceptions are printed, and the rebuild goes on with whatever tiles were set
					// by then.
					ex.printStackTrace();
				}
	    		// Fresh slot lists are made on each rebuild, because placeRow only appends and
	    		// skips types already present.
	    		LandMapScreen.workerSlotsA = new Vector();
	    		LandMapScreen.workerSlotsB = new Vector();
	    		placeRow(1, GroundAnimal.savedLayout,(byte) 87, -8, LandMapScreen.workerSlotsA);
	    		placeRow(2, FlyingUnit.origin,(byte) 86, -7, LandMapScreen.workerSlotsB);
				int size = LandMapScreen.plantings.size();
	    		// Each planting is initialised through its own subclass and then added to the
	    		// entity list.
	    		for (int i = 0; i < size; ++i) {
					Monster2 planting = (Monster2) LandMapScreen.plantings.elementAt(i);	
	    			if ( planting instanceof BuildingUnit )
					{
						BuildingUnit buildingUnit = (BuildingUnit)planting;
						buildingUnit.init();
					}
	    			else if ( planting instanceof GroundAnimal )
					{
	    				GroundAnimal panelSprite = (GroundAnimal)planting;
	    				panelSprite.init();
					}
	    			else if ( planting instanceof FloatingCreature )
					{
	    				FloatingCreature waterUnit = (FloatingCreature)planting;
	    				waterUnit.init();
					}
	    			else if ( planting instanceof FlyingUnit )
					{
	    				FlyingUnit flyingUnit = (FlyingUnit)planting;
	    				flyingUnit.init();
					}
	    			else
					{
	                     planting.init();
					}
	                GameState4.entities.addElement(planting);
	    		}
	    		Navigator.loadingState = 1;

				Navigator.refresh();

			}
			// Strips plot markers, buy-land markers (-3) and kinds 100 to 799 before layoutPlots
			// adds the plots again, so repeated loads don't duplicate them.
			for (int i = 0; i < GameState4.markers.size(); ++i) {
				MapMarker marker = (MapMarker) GameState4.markers.elementAt(i);
				if ((marker.kind2 < 800 && marker.kind2 >= 100)
						|| marker.kind2 == -3 || marker instanceof PlayerUnit) {
					GameState4.markers.removeElement(marker);
					--i;
				}
			}
			this.layoutPlots();
	        // Both clocks restart, so the auto-reload and the growth tick count from now.
	        this.lastAutoSaveTime = System.currentTimeMillis();
			this.lastTickTime = System.currentTimeMillis();

			if (Navigator.currentScreen != this) {
				this.activate();
			}
			if (Navigator.tutorialActive) {
	            TutorialScreen.openMenu();
			}
			main.MidletContext.player.targetX = main.MidletContext.player.x;
			main.MidletContext.player.targetY = main.MidletContext.player.y;
		}
		// Re-armed on every call, so setNeedsRebuild(..., false) affects only the next call.
		needsRebuild = true;
        // A saved position overrides the rebuilt one and is used only once.
        if (LandMapScreen.restoreX != -1) {
        	main.MidletContext.player.x = main.MidletContext.player.targetX = LandMapScreen.restoreX;
        	main.MidletContext.player.y = main.MidletContext.player.targetY = LandMapScreen.restoreY;
        	LandMapScreen.restoreX = -1;
        	LandMapScreen.restoreY = -1;
        }        
        if (cursorIndex == -1 && !isBusy) { // the select mode and the care tour keep their keys
        super.leftButton = mainCommand;
        super.rightButton = GameEngine.getInstance().rightButton; // the home menu (menu B), as on the world screen
        super.centerButton = null;
        }
	}
    /**
     * Gives each building type of category rowNumber that has a sprite one slot, 24 pixels apart
     * along x from originPos, in first-seen order. Each slot's tile gets tileCode in objectTiles,
     * and an object sprOffset is added there. Example: types 60, 61, 60 give slots at x and x+24.
     */
    private static void placeRow(int rowNumber, Position originPos,byte tileCode, int sprOffset, Vector placedList) {
        int col = 0;
        for (int i = 0; i < plantings.size(); i++) {
            Monster2 sprite = (Monster2)plantings.elementAt(i);
            BuildingType buildingType = Catalog2.getBuildingType(sprite.typeId);
            if (buildingType.category != rowNumber || buildingType.spriteId == -1) continue;
            boolean placed = false;
            for (int j = 0; j < placedList.size(); j++) {
                if (((Position)placedList.elementAt(j)).z != sprite.typeId) continue;
                placed = true;
                break;
            }
            if (!placed) {
                int x = originPos.x + col * 24;
                placedList.addElement(new Position(x, originPos.y, sprite.typeId));
                int mapIndex = GameState4.tileIndexAt(x, originPos.y);
                GameState4.objectTiles[mapIndex] = tileCode;
                GameState4.addObject(sprOffset, x, originPos.y);
                col++;
            }
        }
    }	
    // Share one group position among plantings of a type and compute their growth stage.
    public static void sortPlantings() {
        // Each Position here holds a type's shared group x in x and the type in z.
        Vector coveredBright = new Vector();
        for (int i = 0; i < plantings.size(); i++) {
            Monster2 sprite = (Monster2)plantings.elementAt(i);
            BuildingType buildingType = Catalog2.getBuildingType(sprite.typeId);
            if (sprite instanceof Sprite3) {
                boolean found = false;
                for (int j = 0; j < coveredBright.size(); j++) {
                    Position covered = (Position)coveredBright.elementAt(j);
                    if (covered.z != sprite.typeId) continue;
                    ((Sprite3)sprite).groupX = covered.x;
                    found = true;
                    break;
                }
                if (!found) {
                    ((Sprite3)sprite).groupX = sprite.lineCount;
                    coveredBright.addElement(new Position(sprite.lineCount, 0, sprite.typeId));
                }
            }
            // Three growth stages over matureHours: stage = age / (matureHours*3600/3), capped at
            // 2. Example: matureHours 6 gives 7200 per stage, so age 15000 gives 2 and age 5000
            // gives 0. With matureHours 0 the stage is left as it was and then capped; age -1 and
            // category 3 always give 0.
            int stageTime = buildingType.matureHours * 3600 / 3;
            if (stageTime > 0) {
                sprite.stage = sprite.age / stageTime;
            }
            if (sprite.stage > 2) {
                sprite.stage = 2;
            }
            if (sprite.age == -1 || buildingType.category == 3) {
                sprite.stage = 0;
            }
        }
    }

    /**
     * Local sowing on the land maps. With the seed in inventory, the plot gets the crop, frame 4
     * and fresh growth values (moisture 100), one seed is used, and the record is removed at 0. An
     * unknown seed changes nothing.
     */
    public final void plantCrop(int plotIndex, int itemId) {
        if (GameState4.mapId != 24 && GameState4.mapId != 53) return;
        EntryRecord item = EntryRecord.findById(inventory, itemId);
        if (item != null) {
            PlayerUnit plot = (PlayerUnit) plots.elementAt(plotIndex);
            plot.cropId = itemId;

            setPlotFrame(plot, 4);

            GameState4.tiles[plot.tileY * GameState4.mapWidth + plot.tileX] = plot.tileCode;
            plot.stage = 0;
            plot.hasWeeds = false;
            plot.hasPests = false;
            plot.growTime = 0;
            plot.elapsed = 0L;
            plot.moisture = 100;
            plot.witherLevel = 0;
            item.count--;
            if (item.count <= 0) {
                inventory.removeElement(item);
            }
        }
    }

	/**
	 * Sets a plot's frame and stage from its data, with stage = growTime / (growHours*60/5),
	 * capped at 5. Example: growHours 10 gives 120 per stage, so growTime 250 is stage 2 and 700
	 * is stage 5. It becomes 6 when growTime is negative, when growTime passes growHours*60 by
	 * more than witherHours*60 (beyond 720 for witherHours 2), when witherLevel is 100, or when
	 * the stage is negative.
	 */
	public final void refreshPlot(final int plotIndex) {
		final PlayerUnit playerUnit = (PlayerUnit) plots.elementAt(plotIndex);
		if (playerUnit.cropId == -1) {
			this.setPlotFrame(playerUnit, 2);

		} else {
			final CropType crop = Catalog2.getCrop(playerUnit.cropId);
			int stageTime = crop.growHours * 60 / 5;
			playerUnit.stage = playerUnit.growTime / stageTime;
			if (playerUnit.stage >= 5) {
				playerUnit.stage = 5;
			}
			if ((playerUnit.growTime < 0)
					|| (crop.witherHours != -1 && playerUnit.growTime - crop.growHours * 60 > crop.witherHours * 60)
					|| (playerUnit.witherLevel == 100) || (playerUnit.stage < 0)) {
				playerUnit.stage = 6;
			}
			if (playerUnit.needsWater) {
				setPlotFrame(playerUnit, 3);
			} else {
				setPlotFrame(playerUnit, 4);
			}
		}
		GameState4.tiles[playerUnit.tileY * GameState4.mapWidth
				+ playerUnit.tileX] = playerUnit.tileCode;
	}

    /**
     * Frame index 0..4 into the variant's table: variant 2 uses altTileCodes, all other variants
     * baseTileCodes. Only tileCode changes; callers copy it into GameState4.tiles.
     */
    private void setPlotFrame(PlayerUnit plot, int index) {
        if (plot.variant == 2) {
            plot.tileCode = altTileCodes[index];
            return;
        }
        plot.tileCode = baseTileCodes[index];
    }

	/**
	 * Records a harvested plot. It shows plantCount with the crop's icon for the current stage and
	 * marks the owner's plot withered (stage 6, witherLevel 100). The yield goes to storedGoods
	 * for goods crops (by goodsId), or to cartItems (by produceId). The stage is read for the icon
	 * before it is set to 6.
	 */
	public static void enterPlacementMode(int plotIndex, int plantCount) {
		final PlayerUnit player = (PlayerUnit) plots.elementAt(plotIndex);
		if (plantCount > 0) {
			final CropType crop;
			if ((crop = Catalog2.findCrop(player.cropId)).yieldsGoods) {
				Navigator.showYieldIcon(plantCount,player.tileX * GameState4.tileSize + 11, player.tileY * GameState4.tileSize, crop.stageIcons[player.stage]);
			} else {
				final SpriteFrame3 frame = Catalog2.sprites[crop.stageIcons[player.stage]];
				Navigator.showYieldImage(plantCount, player.tileX * GameState4.tileSize + 11, player.tileY
						* GameState4.tileSize, GameUtils2.cropImage(frame.srcX * ButtonScreen.scale,
						frame.srcY * ButtonScreen.scale, frame.srcWidth * ButtonScreen.scale,
						frame.srcHeight * ButtonScreen.scale, Catalog2.getItem(frame.imageIndex).image), -1);
			}
		}
		if (ownerId == main.MidletContext.player.lineCount) {
			player.stage = 6;
			player.witherLevel = 100;
			player.hasWeeds = false;
			player.hasPests = false;
		}
		CropType crop2;
		if ((crop2 = Catalog2.findCrop(player.cropId)).yieldsGoods) {
			final EntryRecord item3;
			if ((item3 = findStoredItem(crop2.goodsId)) != null) {
				item3.count += plantCount;
				return;
			}
			final EntryRecord newItem;
			(newItem = new EntryRecord()).id = crop2.goodsId;
			newItem.count = plantCount;
			newItem.range[0] = crop2.iconId;
			newItem.label = crop2.name;
			storedGoods.addElement(newItem);
			return;
		}
		final EntryRecord item4;
		if ((item4 = EntryRecord.findById(LandMapScreen.cartItems,
				crop2.produceId)) != null) {
			item4.count += plantCount;
			return;
		}
		final EntryRecord newItem;
		(newItem = new EntryRecord()).id = crop2.produceId;
		newItem.count = plantCount;
		newItem.range[0] = Catalog2.findCrop(crop2.produceId).iconId;
		newItem.label = Catalog2.findCrop(crop2.produceId).name;
		LandMapScreen.cartItems.addElement(newItem);
	}

	/**
	 * Adds count of the planting type's product to cartItems, creating a labelled entry when it is
	 * missing. It then shows the yield above the type's slot in workerSlotsA (category 1) or
	 * workerSlotsB (category 2). Counts of zero or less and unknown plantings change nothing.
	 */
	public static void harvestPlot(int plantingId, int count) {
		final Monster2 planting = findPlantingById(plantingId);
		if (count <= 0) {
			return;
		}
		if (planting != null) {
			final BuildingType buildingType = Catalog2.getBuildingType(planting.typeId);
			EntryRecord item5;
			if ((item5 = EntryRecord.findById(cartItems, buildingType.productId)) != null) {
				item5.count += count;
			} else {
				(item5 = new EntryRecord()).id = (short) buildingType.productId;
				item5.count = count;
				item5.label = buildingType.name;
				item5.range[0] = buildingType.iconId;
				addItemEntry(item5);
				cartItems.addElement(item5);
			}
			if (Catalog2.getItem(buildingType.spriteId) != null) {
				Position position = null;
				if (buildingType.category == 1) {
					position = findPosition(LandMapScreen.workerSlotsA, planting.typeId);
				} else if (buildingType.category == 2) {
					position = findPosition(LandMapScreen.workerSlotsB, planting.typeId);
				}
				if (position != null) {
					Navigator.showYieldImage(count, position.x, position.y - 25, Catalog2.getItem(buildingType.spriteId).image, -1);
				}
			}
		}
	}

	/**
	 * Returns the first Position whose z equals typeId, or null.
	 */
	private static Position findPosition(final Vector vector, final int typeId) {
		for (int i = 0; i < vector.size(); ++i) {
			final Position position = (Position) vector.elementAt(i);
			if (position.z == typeId) {
				return position;
			}
		}
		return null;
	}
     
	/**
	 * Ignored unless the reply concerns the land being shown; index is stored as balance b.
	 */
	public static void onOpenLand(final int landOwnerId, final int index, final byte b,final String message) {
    	if(landOwnerId != ownerId){
    		return;
    	}
    	CalraRel.out.println("onOpenLand: "+index+"    "+b);
        main.MidletContext.user.balances[b] = index;
		Navigator.showInfo(message);
	}
	/**
	 * Sets the flag that the next enterLand reads and requests the land of ownerId.
	 */
	public final void setNeedsRebuild(int ownerId, boolean value) {
		this.needsRebuild = value;
		PacketSender3.getInstance().requestEnterLand(ownerId);
	}
	/**
	 * Asks whether to visit ownerName; VisitLandTask carries the id.
	 */
	public final void queueDialog(int ownerId, String ownerName) {
		Navigator.showPrompt(new StringBuffer(String.valueOf(Strings3.visitQuestionPrefix)).append(" ").append(ownerName).append("?").toString(),  
				new VisitLandTask(ownerId));
	}
	/**
	 * Opens three tabs: land options and building types, buyable tools (buildCropMenu), and
	 * sellable items (buildItemMenu). Info entries carry their position in the catalog list. In
	 * the tutorial, the unlock hint is shown on the panel unless all steps are skipped.
	 */
	public final void showBuildMenu() {
        Vector items = new Vector();
        for (int j = 0; j < Catalog2.landOptions.length; j++) {
            int i = j;
            ResourceRow item = new ResourceRow(Strings3.infoLabel, Catalog2.landOptions[i].price, i);
            items.addElement(item);
        }
        int len = Catalog2.buildingTypes.size();
        for (int i = 0; i < len; i++) {
        	BuildingType buildingType = (BuildingType) Catalog2.buildingTypes.elementAt(i);
          	UnitInfoOption item = new UnitInfoOption(Strings3.infoLabel, i,buildingType, i);
        	items.addElement(item);
        }           
        Hud3.getInstance().reset();
        Hud3.getInstance().showTabs(new String[] { Strings3.buildTabTitle, Strings3.shopTabTitle, Strings3.storageTabTitle },
        		new Vector[] { items,buildCropMenu(), buildItemMenu() }, null);
        if(Navigator.tutorialActive && !TutorialScreen.skipAll){
            Navigator.tutorial = new TutorialScreen();
            Navigator.tutorial.showUnlock(Hud3.panel);        	
        }
	}
	/**
	 * Leaves out tools that are hidden, and tools with both prices (width and height, as
	 * showTradeDialog reads them) at or below 0.
	 */
	private Vector buildCropMenu() {
        Vector items = new Vector();
        for (int i = 0; i < Catalog2.tools.size(); i++) {
            SpriteFrame7 tool = (SpriteFrame7) Catalog2.tools.elementAt(i);
            if (!tool.visible || tool.height <= 0 && tool.width <= 0) continue;
            BuyMenuItem item = new BuyMenuItem(Strings3.infoLabel, i, tool, i);
            items.addElement(item);
        }
        return items;
    }
    /**
     * Cart entries with ids below 50 need a catalog crop; the others all show, each with a sell
     * action keyed by its cart position. Stored goods are always added after them.
     */
    public final Vector buildItemMenu() {
        Vector items = new Vector();
        int itemCount = LandMapScreen.cartItems.size();
        EntryRecord invItem;
        CropType crop;
        for (int i = 0; i < itemCount; ++i) {
            crop = Catalog2.findCrop((invItem = (EntryRecord)LandMapScreen.cartItems.elementAt(i)).id);
            if (crop == null && invItem.id < 50) continue;
            UnitItem item = new UnitItem(Strings3.sellLabel, new SellCartItemAction(i), i, invItem);
            items.addElement(item);
        }
        for (int i = 0; i < LandMapScreen.storedGoods.size(); i++) {
            final int invIndex = i;
            invItem = (EntryRecord)LandMapScreen.storedGoods.elementAt(i);
            SpriteFrame7 tool = LandMapScreen.findToolById(invItem.id);
            SellItemEntry item = new SellItemEntry("", i, tool, invIndex, invItem);
            items.addElement(item);
        }
        return items;
    }

	/**
	 * Owner only. The seeds tab keeps inventory positions as indices, and tools are listed by
	 * their farmTools position.
	 */
	public final void showInventoryMenu() {
	    if(main.MidletContext.player.lineCount != ownerId){
	    	Navigator.showInfo(Strings3.notOwnerMessage);
	    	return;
	    }
	    EntryRecord invItem;
        Vector items = new Vector();
        for (int i = 0; i < inventory.size(); i++) {
        	int idx = i;
           	invItem = (EntryRecord) LandMapScreen.inventory.elementAt(idx);
           	if(Catalog2.findCrop(invItem.id) == null){
           		continue;
           	}
            ItemSlotEntry item = new ItemSlotEntry("", i, invItem, idx);
            items.addElement(item);
        }	    
        for (int i = 0; i < farmTools.size(); i++) {
            FarmToolItem item = new FarmToolItem("", i, i);
            items.addElement(item);
        }
        Hud3.getInstance().reset();
        Hud3.getInstance().showTabs(new String[] { Strings3.storageTabTitle, Strings3.toolsTabTitle },new Vector[] { buildItemMenu(), items }, null);
        for (int i = 0; i < cartItems.size(); i++) {
        	cartItems.elementAt(i);
        }
	}
	/**
	 * Opens the price dialog for quantity times the unit prices. Kinds other than 3 need a HUD
	 * selection; without one the warning shows, and in the tutorial the step goes back by one when
	 * past step 2. Prices come from the crop for kind 0, the decoration for kind 2 and the tool's
	 * width and height for kind 4; other kinds give 0. Example: prices 5 and 2 with quantity 3
	 * show 15 and 6.
	 */
	public final void showTradeDialog(int id, int kind) {   
		if(	kind != 3 && !Hud3.hasSelection()){
	        Hud3.showWarning();
            if(Navigator.tutorialActive){
                Navigator.tutorial = new TutorialScreen();
                if(TutorialScreen.tutorialStep > 2){
    				TutorialScreen.tutorialStep--;
    			}
    			Navigator.tutorial.showUnlock(Hud3.panel);                	
            }
	        return;				
		}

        int factor = Hud3.getQuantity();
        int cols = 0;
        int rows = 0;
        if (kind == 0) {
            CropType crop = Catalog2.getCrop(id);
            cols = crop.prices[0];
            rows = crop.prices[1];
        } else if (kind == 2) {
            cols = Catalog2.getDecoration(id).prices[0];
            rows = Catalog2.getDecoration(id).prices[1];
        } else if (kind == 4) {
            SpriteFrame7 tool = LandMapScreen.findToolById(id);
            if (tool != null) {
                cols = tool.width;
                rows = tool.height;
            }
        }
        Navigator.showPriceDialog(cols * factor, rows * factor, new CellSetTask(id, factor, cols), new UseItemAction2(id, factor, rows) , null);
    }	
	public final void onPointerPressed(final int command, final int param) {
		switch(command){
		case 0:
			onSelectPlot();
			break;
		case 1:
			// Opens the default menu only when no tutorial exists or the tutorial is active.
			if (Navigator.tutorial == null || TutorialScreen.tutorialActive) {
		        MenuBuilder7.getInstance().show(this.menuItems, 0);
		        return;
			}
			break;
		// Tool menu for the selected entity. First come worker tools (hitY 5, hitX equal to the
		// category) for categories 1 and 4, with their count reduced by workers already spawned.
		// Then come other tools matching the category, 101, or 100 for categories other than 4,
		// leaving out hitY 4 tools when no need is set and hitY 6 tools at health 100 or more.
		case 2:{
			Vector options = new Vector();
			Monster2 sprite = findPlantingById(((MovingActor)GameState4.selected).lineCount);
			BuildingType bunldingType = Catalog2.getBuildingType(sprite.typeId);				
			for (int i = 0; i < farmTools.size(); i++) {
				EntryRecord inventoryItem = (EntryRecord)LandMapScreen.farmTools.elementAt(i);
				SpriteFrame7 tool = LandMapScreen.findToolById(inventoryItem.id);
				if ((tool.hitX == bunldingType.category &&  tool.hitY == 5)   &&
						(bunldingType.category == 4 || bunldingType.category == 1)){
					int count = inventoryItem.count;
					if ( bunldingType.category == 4 )
					{
						count -= LandMapScreen.spriteLists[1].size();
					}
					else if (bunldingType.category == 1 )
					{
						count -= LandMapScreen.spriteLists[0].size();
					}
					FrameActionButton cropItem = new FrameActionButton(String.valueOf(tool.label) + "(" + count + ")", new HarvestOpenTask(this, inventoryItem,bunldingType), tool);
					options.addElement(cropItem);
				}
			}
			for (int i = 0; i < farmTools.size(); i++) {
				EntryRecord inventoryItem = (EntryRecord)LandMapScreen.farmTools.elementAt(i);
				SpriteFrame7 tool = LandMapScreen.findToolById(inventoryItem.id);
				if((tool.hitY !=5) && tool.hitX != 0){
					if ( (tool.hitX == bunldingType.category || tool.hitX == 101 || (tool.hitX == 100 && bunldingType.category != 4)) 
						&& !(tool.hitY == 4 && !sprite.needs[0] && !sprite.needs[1]) && !(tool.hitY == 6 && sprite.health >= 100  ))
					{
						FrameButton option = new FrameButton(String.valueOf(tool.label) + "(" + inventoryItem.count + ")", new SelectTask2(this,tool, inventoryItem), tool);
						options.addElement(option);				
					}
				}

			}
			if(ownerId == main.MidletContext.player.lineCount){
				options.addElement(new ImageHeaderOption(Strings3.sellLabel));				
			}
			showMenu(options);
			break;
			}
			
		case 3:	
			harvestAllPlots();			
			break;
		case 4:
			addDefaultMenu();
			break;
		// Leaves select mode: buttons and camera go back to normal, harvest mode turns off, every
		// plot is unselected and the queue is emptied.
		case 5:{
			super.leftButton = mainCommand;
        	super.rightButton = GameEngine.getInstance().rightButton;
        	inSelectMode = false;
	        CameraController2.frozen = false;	        	
	        harvestMode = false;
	        selectedPlots.removeAllElements();

	        for (int i = 0; i < plots.size(); i++) {
	            PlayerUnit plot = (PlayerUnit)plots.elementAt(i);
	            plot.selected = false;
	        }	     
	        cursorIndex = -1;
	        pendingActionIndex = -1;
	        isTouchDown = false;
			break;
   		}
		case 6:{
			showItemList();
			break;
		}
		case 7:{
			Vector options = new Vector();
			MenuItem3 item = new MenuItem3(Strings3.backLabel, 20);
			options.addElement(item);
			MenuBuilder.buildMainMenu(options);
			MenuScreen.addGameEntries(options);
            MenuBuilder7.getInstance().show(options, 0);

			break;
		}
		// Ends the care tour and rewinds careIndex.
		case 8:
			isBusy = false;
			super.rightButton = GameEngine.getInstance().rightButton;
			super.centerButton = null;
			super.leftButton = mainCommand;
			careIndex = 0;
			CameraController2.frozen = false;

			break;
		// Skip: moves past the planting being shown and searches on.
		case 9:
			careIndex++;
			onPointerDrag(10, -1);
			break;
		// Sends answer 1 or 2, then reloads the land and restarts the auto-reload clock.
		case 51:

			PacketSender3.getInstance().requestAnswer(ownerId, 1);
			lastAutoSaveTime = System.currentTimeMillis();

			setNeedsRebuild(ownerId, true);				
			break;
		case 52:
			PacketSender3.getInstance().requestAnswer(ownerId, 2);
			lastAutoSaveTime = System.currentTimeMillis();		
			setNeedsRebuild(ownerId, true);				
			break;
		// Confirmed clear: mode 0 with pendingPlot -1, so finishAction clears the plot locally.
		case 53:
	        setMode((byte) 0, -1);
            Navigator.refresh();	
			break;
		case 54:
			endEditing();			
			break;			
		}
	}
    /**
     * Price dialog for a building type with its two prices.
     */
    public final void refreshItemInfo(BuildingType buildingType) {
    	int h = buildingType.prices[0];
    	int v = buildingType.prices[1];
        Navigator.showPriceDialog(h, v, new ActionDispatch(buildingType), new SelectTargetTask(buildingType), null);
	} 	
	/**
	 * Works only on maps 24 and 53. The question uses 54, the number onPointerPressed maps to
	 * endEditing.
	 */
	public static void returnToGame() {
        if (GameState4.mapId != 24 && GameState4.mapId != 53) {
        	return;
        }
        Navigator.pendingDialog = null;
        Navigator.showQuestion(Strings3.leaveQuestion, 54, null);	
	}	
	/**
	 * Sends a tool use on plot arg1 only for a tool the player holds; returns false either way.
	 */
	public static boolean tryUseItem(short id, int arg1) {

	   EntryRecord item = EntryRecord.findById(LandMapScreen.farmTools, id);

	   if(item == null){
		   return false;
	   }

	   PacketSender3.getInstance().requestUseTool(ownerId, arg1, id);

	   return false;
	}
    /**
     * Lists worker tools (hitY 5) for the given building category or for the shared 101.
     */
    public final void showCropMenu(byte target) {
        Vector items = new Vector();
        for (int i = 0; i < LandMapScreen.farmTools.size(); i++) {
            EntryRecord item = (EntryRecord)LandMapScreen.farmTools.elementAt(i);
            SpriteFrame7 tool = findToolById(item.id);
            
            if ((tool.hitX == target || tool.hitX == 101)&& tool.hitY == 5) {
            	CallbackButton opt = new CallbackButton(String.valueOf(tool.label) + "(" + item.count + ")", new SelectCropTask(target,item), tool);
                items.addElement(opt);
            }
        }
        MenuBuilder7.getInstance().show(items, Navigator.menuAnchor,GameState4.tileSize * ButtonScreen.scale, GameState4.tileSize * ButtonScreen.scale);
    }
    private static void harvestEntity(final Monster2 monster2) {
        PacketSender3.getInstance().requestCollect(ownerId, monster2.lineCount);
    }

	/**
	 * Owner only, and the slot must be valid. Every planting of the slot's type with pending yield
	 * is reset to 0; those of the requested category (1 or 2) also send a collect request and
	 * remove one yield marker (-50 or -51).
	 */
	public static void collectFromPlanting(final int category, final int slotIndex, final Vector vector) {
		if (main.MidletContext.player.lineCount != ownerId) {
			return;
		}
		if (slotIndex < 0 || slotIndex >= vector.size()) {
			return;
		}
		final Position position = (Position) vector.elementAt(slotIndex);
		for (int i = 0; i < LandMapScreen.plantings.size(); ++i) {
			final Monster2 monster2 = (Monster2) LandMapScreen.plantings.elementAt(i);
			final BuildingType buildingType = Catalog2.getBuildingType(monster2.typeId);
			if (monster2.pending > 0 && position.z == monster2.typeId) {
				monster2.pending = 0;
				if (category == 1 && buildingType.category == category) {
					harvestEntity(monster2);
					collectYield(-50);
				}
				if (category == 2 && buildingType.category == category) {
					harvestEntity(monster2);
					collectYield(-51);
				}
			}
		}
	}
    /**
     * amount is the new coin balance. The whole entry of the sold item is removed, looked up first
     * in cartItems and then in storedGoods. On map 25 the build menu reopens on tab 2 (storage);
     * elsewhere the inventory menu reopens.
     */
    // Sells the count of cart item id (SellCartItemAction); the reply comes back through onSell.
    public final void selectItem(int id, int count) {
        PacketSender3.getInstance().requestSellGoods(ownerId, id, count);
    }
    /**
     * If neither list holds the id, removeElement(null) finds nothing and both lists stay as they
     * are.
     */
    public final void onSell(int soldCount, int amount, short itemId) {
        main.MidletContext.user.balances[0] = amount;
        Hud3.dirty = true;
        Navigator.showInfo((new StringBuffer(String.valueOf(Strings3.soldPrefix))).append(soldCount)
                .append(Strings3.soldSuffix).toString());
        EntryRecord result = EntryRecord.findById(cartItems, itemId);
        if ((result) == null) {
            EntryRecord second = EntryRecord.findById(storedGoods, itemId);
            LandMapScreen.storedGoods.removeElement(second);
        }else{
            LandMapScreen.cartItems.removeElement(result);
        }

        if (Navigator.currentScreen == Hud3.getInstance()) {
            Hud3.getInstance().close();
            if (GameState4.mapId == 25) {
                this.showBuildMenu();
                Hud3.getInstance().selectTab(2);
            } else {
                this.showInventoryMenu();
            }
        }
        Navigator.refresh();
    }
	/**
	 * The gain is the new balance minus the old one, computed before the balance is stored: going
	 * from 100 to 130 shows 30. The image is cut to the planting's current frame row, and the
	 * planting then leaves both lists. The balance is set even for an unknown id.
	 */
	public static void onItemCollected(final int plantingId, final int amount) {
	    Monster2 sprite = findPlantingById(plantingId);
		if (sprite != null) {
			final int gained = amount - main.MidletContext.user.balances[0];
			GameState4.selected = null;
			final Image image = Catalog2.getItem(Catalog2.getBuildingType(sprite.typeId).stageSprites[sprite.stage]).image;
			Navigator.showYieldImage(gained, sprite.x, sprite.y - 7, GameUtils2.cropImage(0, sprite.frame * sprite.frameHeight, image.getWidth(), sprite.frameHeight, image), -1);
			LandMapScreen.plantings.removeElement(sprite);
			GameState4.entities.removeElement(sprite);
		}
		Hud3.dirty = true;
		main.MidletContext.user.balances[0] = amount;
	}
	public final void showCommandPrompt(byte command, String message) {
		Navigator.showPrompt(message, new CommandPromptTask(command));
	}
	/**
	 * Clears the selection markers on the flying and floating units and the right button, then
	 * opens screen 25.
	 */
	public final void endEditing() {
		FlyingUnit.selectedIndex = -1;
		FloatingCreature.activeType = -1;
		super.rightButton = null;
		Network2.getInstance().openScreen(25, 0);
	}
	/**
	 * Returns the first planting whose lineCount equals id, or null.
	 */
	public static Monster2 findPlantingById(final int id) {
		for (int i = 0; i < plantings.size(); ++i) {
			final Monster2 planting;
			if ((planting = (Monster2) plantings.elementAt(i)).lineCount == id) {
				return planting;
			}
		}
		return null;
	}
	// The land's care menu (the injected Care entry, ShowMainMenuAction): the care tour, and
	// choosing the plots to harvest or to sow.
	public final void showFullMenu() {
		if (main.MidletContext.player.lineCount != ownerId) {
			Navigator.showInfo(Strings3.notOwnerMessage);
			return;
		}
		Vector items = new Vector();
		// The numbers 10, 9 and 8 are onPointerDrag's care tour, harvest-select and sow-select
		// cases.
		items.addElement(new MenuItem3(Strings3.careLabel, 10));
		items.addElement(new MenuItem3(Strings3.harvestLabel, 9));
		items.addElement(new MenuItem3(Strings3.sowLabel, 8));
		showMenu(items);
	}
	 /**
	  * Owner only. The collect entry shows only while bubbles are waiting, and the status entry's
	  * label follows respawnSeconds.
	  */
	 public final void showHarvestMenu() {
	        if(main.MidletContext.player.lineCount != ownerId){
	        	return;
	        }
	        Vector items = new Vector();
	        if(statusInfo.bubbleCount > 0){
	            IconMenuItem4 itemMoney0 = new IconMenuItem4(Strings3.collectLabel + "(" + statusInfo.bubbleCount  + ")");
	            items.addElement(itemMoney0);				
	        }
            FlagItem item = new FlagItem(statusInfo.respawnSeconds > 0 ? Strings3.statusActiveLabel : Strings3.upgradeLabel);
            items.addElement(item);
            IconMenuItem3 item2 = new IconMenuItem3(Strings3.rankLabel);
            items.addElement(item2);
            showMenu(items);
	}
	/**
	 * Removes only the first marker of kind 8 with this kind2.
	 */
	static void collectYield(final int kind) {
		for (int i = 0; i < GameState4.markers.size(); ++i) {
			final MapMarker mapMarker = (MapMarker) GameState4.markers.elementAt(i);
			if (((Entity2) mapMarker).kind == 8 && mapMarker.kind2 == kind) {
				GameState4.markers.removeElement(mapMarker);
				return;
			}
		}
	}
	/**
	 * Owner only. The level tab exists only for landTier above 0; its list starts with a null
	 * entry and it opens as active tab 1.
	 */
	public final void openGardenShop() {
		if(ownerId != main.MidletContext.player.lineCount){
			return;
		}
        Vector items = new Vector();
        for (int i = 0; i < Catalog2.shopItems.size(); i++) {
        	ItemDefE shopItem = (ItemDefE) Catalog2.shopItems.elementAt(i);
            ArmyItem buyItem = new ArmyItem(Strings3.gardenShopTitle, new PurchaseValidator(shopItem),shopItem, i);
            items.addElement(buyItem);
        }	
        Vector items2 = new Vector();
        if(landTier > 0){
        	items2.addElement(null);
	        TimerItem item = new TimerItem(ownerLevel == 0 ? Strings3.levelOffLabel : Strings3.levelOnLabel, this);
	        items2.addElement(item);        
        }
        Hud3.getInstance().reset();
        Hud3.getInstance().compact = true;
        if(landTier > 0){
	        Hud3.getInstance().showTabs(new String[] { Strings3.gardenShopTitle, Strings3.levelTabTitle }, new Vector[] { items, null }, items2);
	        Hud3.getInstance().setCommand(new MenuItem3(Strings3.levelCommandLabel, 0, this), 1);
	        Hud3.activeTab = 1;
	        Hud3.getInstance().layout();
	        Hud3.getInstance().refresh();        	
        }else{
	        Hud3.getInstance().showTabs(new String[] { Strings3.gardenShopTitle }, new Vector[] { items }, null);
        }
	}
	/**
	 * Shows an icon at each bubble offset and the coin text, empties the bubbles, and adds amount
	 * to the stored entry for itemId, creating a bare record with no label or icon when it is
	 * missing.
	 */
	public static void onExitSell(final short itemId, final short amount) {
		for (int i = 0; i < statusInfo.bubbleOffsetX.length; ++i) {
			Navigator.showYieldIcon(0, statusInfo.x + statusInfo.bubbleOffsetX[i],statusInfo.y - 45 + statusInfo.bubbleOffsetY[i], statusInfo.imageId);
		}
		Navigator.showCoinText(amount, main.MidletContext.player.x, main.MidletContext.player.y - main.MidletContext.player.type, 10);
		statusInfo.bubbleCount = 0;
		final EntryRecord storedItem = findStoredItem(itemId);
		if (storedItem != null) {
			storedItem.count += amount;
		} else {
			final EntryRecord item = new EntryRecord();
			item.id = itemId;
			item.count = amount;
			LandMapScreen.storedGoods.addElement(item);
		}
		Navigator.refresh();
	}
	/**
	 * Returns the first stored entry with this id, or null.
	 */
	public static EntryRecord findStoredItem(final int id) {
		for (int i = 0; i < LandMapScreen.storedGoods.size(); ++i) {
			final EntryRecord item;
			if ((item = (EntryRecord) LandMapScreen.storedGoods.elementAt(i)).id == id) {
				return item;
			}
		}
		return null;
	}
	/**
	 * Returns the first cart entry with this id, or null.
	 */
	public static EntryRecord findCartItem(final int id) {
		for (int i = 0; i < LandMapScreen.cartItems.size(); ++i) {
			final EntryRecord item;
			if ((item = (EntryRecord) LandMapScreen.cartItems.elementAt(i)).id == id) {
				return item;
			}
		}
		return null;
	}
	public static void openFriendList() {
		FriendList.getInstance().showList(true);
	}

	/**
	 * These package bridges give helper task classes access to private members and statics.
	 */
	static void setModeOf(LandMapScreen screen, byte newMode, int plotIndex) {
		screen.setMode(newMode, plotIndex);
	}

	static void confirmClear(LandMapScreen screen, PlayerUnit plot) {
		if (plot.cropId != -1 && plot.stage < 6) {
			Navigator.showYesNo(Strings3.clearPlotQuestion, 53);
			return;
		}
		screen.setMode((byte) 0, -1);
		Navigator.refresh();
	}

	static void plantSeedAt(int inventoryIndex, int targetIndex) {
		plantSeed(inventoryIndex, targetIndex);
	}

	static void startHarvestQueueOf(LandMapScreen screen) {
		screen.startHarvestQueue();
	}

	static Vector getInventory() {
		return inventory;
	}

	static void queueToolUseOf(LandMapScreen screen, SpriteFrame7 tool, short itemId, Monster2 target) {
		screen.queueToolUse(tool, itemId, target);
	}

	/**
	 * Repeats the static initialiser after staticSuperCleaningRoutine. spriteLists again gets two
	 * null slots, which only the constructor fills.
	 */
	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("cph");
		inventory = new Vector();
		farmTools = new Vector();
		storedGoods = new Vector();
		cartItems = new Vector();
		plantings = new Vector();
		spriteLists = new Vector[2];
		isBusy = false;
		isPreviewing = false;
		mode = -1;
		plotSize = 12;
		plotWidth = 4;
		pendingPlot = -1;
		cursorIndex = -1;
		tickCounter = 0;
		byte[][] table = new byte[5][];
		byte[] firstRow = new byte[10];
		firstRow[5] = 1;
		firstRow[6] = 1;
		firstRow[7] = 1;
		firstRow[8] = 1;
		firstRow[9] = 1;
		table[0] = firstRow;
		table[1] = new byte[] { 2, 2, 2, 2, 2, 3, 3, 3, 3, 3 };
		table[2] = new byte[] { 4, 4, 4, 4, 4, 5, 5, 5, 5, 5 };
		table[3] = new byte[] { 6, 6, 6, 6, 6, 7, 7, 7, 7, 7 };
		table[4] = new byte[] { 8, 8, 8, 8, 8, 9, 9, 9, 9, 9 };
		growthTable = table;
		pendingActionIndex = -1;
		isTouchDown = false;
		skipRebuild = false;
		restoreX = -1;
		restoreY = -1;
		landTier = 0;
	}

	/**
	 * Resets the statics to zero or null rather than to their defaults: mode, cursorIndex and
	 * pendingActionIndex become 0 instead of -1, and plotSize becomes 0. staticClinitSuperClone
	 * has to run before the screen is used again.
	 */
	public static void staticSuperCleaningRoutine() {
		instance = null;
		ownerId = 0;
		plots = null;
		inventory = null;
		farmTools = null;
		storedGoods = null;
		cartItems = null;
		workerSlotsA = null;
		workerSlotsB = null;
		plantings = null;
		spriteLists = null;
		tileImages = null;
		pendingText = null;
		buyLandImage = null;
		coinImage = null;
		focusImage = null;
		vpIcon = null;
		wgIcon = null;
		mIcon = null;
		tcIcon = null;
		cutIcon = null;
		iBIcon = null;
		mapHeight = 0;
		mapWidth = 0;
		isBusy = false;
		isPreviewing = false;
		cursor = null;
		labelPos = null;
		exitPos = null;
		entryPos = null;
		mode = 0;
		animFrame = 0;
		plotSize = 0;
		plotWidth = 0;
		pendingPlot = 0;
		cursorIndex = 0;
		tickCounter = 0;
		infoCommand = null;
		mainCommand = null;
		selectCommand = null;
		confirmCommand = null;
		cancelCommand = null;
		skipCommand = null;
		statusInfo = null;
		pendingActionIndex = 0;
		isTouchDown = false;
		landKind = 0;
		extraRows = 0;
		extraCols = 0;
		skipRebuild = false;
		restoreX = 0;
		restoreY = 0;
		ownerLevel = 0;
		landTier = 0;
		reservedX = 0;
		reservedY = 0;
	}
}
