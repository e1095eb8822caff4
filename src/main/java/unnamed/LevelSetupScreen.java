/*
 * Singleton setup screen that prepares the avatar's order list for a level. rebuildLists sorts the
 * usable Unit entries of the current variant into large (category 50), medium (20) and small (10)
 * lists. startLevel fills five orders, three of them picked at random from those lists.
 * moveSelection either flips the variant and rebuilds, or points the orders at the item at
 * selectionIndex in the matching list. tick counts down timers and changes the avatar's mood, and
 * paint passes side, variant and timers to the setup panel.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public final class LevelSetupScreen extends GameScreen {

	/**
	 * Created lazily by getInstance and dropped by staticSuperCleaningRoutine.
	 */
	private static LevelSetupScreen instance;

	static {
		CalraRel.classLoaded("bcv");
	}

	public static LevelSetupScreen getInstance() {
		if (instance == null) {
			instance = new LevelSetupScreen();
		}
		return instance;
	}
	/**
	 * Always 1 or 2; moveSelection toggles it when side 0 is selected.
	 */
	private byte variant = 1;
	/**
	 * Kept in 0..1 by the wraparound in setSide.
	 */
	public int selectedSide = 0;
	/**
	 * Kept in 0..1; chooses which entry of each size list refreshSelection assigns.
	 */
	private int selectionIndex;
	/**
	 * pauseTicks and flashTicks drop by one per tick, stopping at 0, and are only passed on to the
	 * setup panel.
	 */
	public int pauseTicks;
	public int flashTicks;
	private Vector largeItems;
	private Vector mediumItems;
	private Vector smallItems;
	private int tickCounter = 0;

	/**
	 * Only menu id 0 has an effect: a yes/no menu whose items report choices 0 and 1 back to this
	 * screen.
	 */
	public final void openChoiceMenu(int menuId, int arg) {
		switch (menuId) {
		case 0:
			Vector items;
			(items = new Vector()).addElement(new MenuItem(MessageIds.textYes, 0, this));
			items.addElement(new MenuItem(MessageIds.textNo, 1, this));
			main.canvas.showMenu(MessageIds.textLeaveTitle, items);
		}
	}

	public final void onDialogResult(int choice) {
		// Choices 0 and 1 both call showLeaveMessage; case 0 falls into default and returns, and
		// any other choice does nothing.
		switch (choice) {
		case 0:
			showLeaveMessage();
		default:
			return;
		case 1:
			showLeaveMessage();
		}
	}

	/**
	 * rebuildLists must run first because the random picks below index into the lists it fills; if
	 * any of the three lists is empty, nextInt(0) throws IllegalArgumentException.
	 */
	public final void startLevel() {
		main.game.avatar.step = 0;
		main.game.avatar.orders = new Vector();
		rebuildLists();
		closeItem = new MenuItem(MessageIds.textBack, 0);
		PendingOrder firstOrder = new PendingOrder();
		int index = MathUtil.random.nextInt(smallItems.size());
		firstOrder.itemId = ((Unit) smallItems.elementAt(index)).id;
		main.game.avatar.addOrder(firstOrder);
		PendingOrder secondOrder = new PendingOrder();
		int index1 = MathUtil.random.nextInt(mediumItems.size());
		secondOrder.itemId = ((Unit) mediumItems.elementAt(index1)).id;
		main.game.avatar.addOrder(secondOrder);
		PendingOrder thirdOrder;
		(thirdOrder = new PendingOrder()).itemId = 4;
		main.game.avatar.addOrder(thirdOrder);
		PendingOrder fourthOrder = new PendingOrder();
		int index2 = MathUtil.random.nextInt(largeItems.size());
		fourthOrder.itemId = ((Unit) largeItems.elementAt(index2)).id;
		main.game.avatar.addOrder(fourthOrder);
		// The fifth order comes from PendingOrder's short constructor with 0.
		fourthOrder = new PendingOrder((short) 0);
		main.game.avatar.addOrder(fourthOrder);
		main.game.avatar.refresh();
		// The banner's x scales with BaseView.scale, and its y gains 120 at scale 2; at scale 2
		// the banner sits at 300, 290.
		Drawing.getInstance().showBanner(MessageIds.textTitle, 150 * BaseView.scale, 170 + (BaseView.scale == 2 ? 120 : 0), 1);
		super.startLevel();
	}

	private void rebuildLists() {
		main.game.avatar.variant = this.variant;
		if (largeItems != null) {
			largeItems.removeAllElements();
			mediumItems.removeAllElements();
			smallItems.removeAllElements();
		}
		largeItems = new Vector();
		mediumItems = new Vector();
		smallItems = new Vector();
		for (int i = 0; i < NetworkUtil.entries.length; ++i) {
			Unit unit;
			// A unit qualifies when its variant matches the current one or is 0, and its status is
			// 0; categories other than 50, 20 and 10 are dropped.
			if (NetworkUtil.entries[i] instanceof Unit && (unit = (Unit) NetworkUtil.entries[i]) != null && (unit.variant == this.variant || unit.variant == 0) && unit.status == 0) {
				if (unit.category == 50) {
					largeItems.addElement(unit);
				} else if (unit.category == 20) {
					mediumItems.addElement(unit);
				} else if (unit.category == 10) {
					smallItems.addElement(unit);
				}
			}
		}
		// Selection resets to the first entry, and the existing orders are re-pointed at it.
		selectionIndex = 0;
		refreshSelection();
		// In mode 10 the mood is left unchanged, both here and in tick.
		if (main.game.avatar.mode != 10) {
			main.game.avatar.setMood((byte) 1);
		}
		main.game.avatar.refresh();
	}

	private static void showLeaveMessage() {
		main.canvas.loading = true;
		main.canvas.showLoading(MessageIds.textTitle + "...");
		ActionDispatcher4.getInstance().back();
	}

	public final void tick() {
		if (pauseTicks > 0) {
			pauseTicks--;
		}
		if (flashTicks > 0) {
			flashTicks--;
		}
		tickCounter++;
		// On every 51st tick the counter restarts, and a roll of 0 out of 0..2 picks mood 1,
		// otherwise mood 0; mood 1 comes up about one time in three.
		if (tickCounter > 50) {
			tickCounter = 0;
			int roll = MathUtil.random.nextInt(3);
			if (main.game.avatar.mode != 10) {
				if (roll == 0) {
					main.game.avatar.setMood((byte) 1);
				} else {
					main.game.avatar.setMood((byte) 0);
				}
			}
		}
		main.game.avatar.update();
	}

	public final void setSide(int side) {
		this.selectedSide = side;
		// Out-of-range values wrap: -1 becomes 1 and 2 becomes 0.
		if (this.selectedSide < 0) {
			this.selectedSide = 1;
		}
		if (this.selectedSide > 1) {
			this.selectedSide = 0;
		}
	}

	public final void moveSelection(int delta) {
		// selectionIndex wraps the same way within 0..1.
		selectionIndex += delta;
		if (selectionIndex < 0) {
			selectionIndex = 1;
		}
		if (selectionIndex > 1) {
			selectionIndex = 0;
		}
		// On side 0 the move flips the variant and rebuilds, which resets selectionIndex to 0
		// again; on side 1 the orders are re-pointed at the new index.
		if (this.selectedSide == 0) {
			if (this.variant == 1) {
				this.variant = 2;
			} else {
				this.variant = 1;
			}
			rebuildLists();
		} else {
			refreshSelection();
		}
	}

	public final void cleanup() {
		main.canvas.setupPanel.reset();
		super.cleanup();
	}

	private void refreshSelection() {
		// Each order's current item is looked up to find its size category, then replaced with the
		// entry at selectionIndex in the matching list if that list is long enough; items in other
		// categories keep their id.
		for (int idx = 0; idx < main.game.avatar.orders.size(); idx++) {
			PendingOrder order;
			MapObject unit;
			if ((unit = (Unit) NetworkUtil.findEntry((order = (PendingOrder) main.game.avatar.orders.elementAt(idx)).itemId)).category == 50 && largeItems.size() != 0 && selectionIndex < largeItems.size()) {
				order.itemId = ((Unit) largeItems.elementAt(selectionIndex)).id;
			}
			if (unit.category == 20 && mediumItems.size() != 0 && selectionIndex < mediumItems.size()) {
				order.itemId = ((Unit) mediumItems.elementAt(selectionIndex)).id;
			}
			if (unit.category == 10 && smallItems.size() != 0 && selectionIndex < smallItems.size()) {
				order.itemId = ((Unit) smallItems.elementAt(selectionIndex)).id;
			}
		}
		main.game.avatar.refresh();
	}

	public final void paint(Graphics graphics) {
		// Scenery, frame and the Drawing layer are drawn before the translate, so only the setup
		// panel and the superclass paint are shifted by Drawing's offset.
		main.canvas.scenery.drawBack(graphics);
		main.canvas.scenery.drawFront(graphics);
		main.canvas.drawFrame(graphics);
		Drawing.getInstance().paint(graphics);
		graphics.translate(Drawing.getInstance().offsetX, Drawing.getInstance().offsetY);
		main.canvas.setupPanel.draw(graphics, this.selectedSide, this.variant, this.pauseTicks, this.flashTicks);
		super.paint(graphics);
	}

	/**
	 * Repeats the static initializer's call.
	 */
	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bcv");
	}

	/**
	 * Dropping the singleton makes the next getInstance build a new screen.
	 */
	public static void staticSuperCleaningRoutine() {
		instance = null;
	}
}
