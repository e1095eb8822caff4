/*
 * Runs a card-table screen in which a Vector of Avatar seats, installed by setup, is mapped onto
 * four screen anchors, painted each frame and updated by static calls such as markSeatActive,
 * setSeatReady, vacateSeat and showSeatMessage. Nearly all state is static, so the one instance
 * stored in current shares seats, scores, bet and button labels with helpers called from
 * elsewhere. setup must run before any seat loop, because those loops index seats up to maxSeats
 * without checking its size, and computeSeatSlots must run before layoutSeats or placeBet read
 * seatSlots. Menu choices return as numeric codes through onPointerDrag and onPointerPressed,
 * which send bets, ready flags, names and leave requests through GameController4.
 */
package unnamed;

import java.io.IOException;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import calrarel.CalraRel;

public abstract class BattleScene extends BaseScreen3 implements StringCallback {

	static {
		CalraRel.classLoaded("czu");
	}

	/**
	 * Set by activate; clearLabels and finishRound cast it to ButtonScreen, so they need a scene
	 * to have been activated first.
	 */
	public static BattleScene current;
	public static boolean ended, spectating, timedOut;
	/**
	 * One Avatar per seat; a lineCount of -1 marks an empty seat, otherwise lineCount is the id
	 * compared with the local player's lineCount and with activeSeatId.
	 */
	public static Vector seats;
	/**
	 * pendingSeat uses -1 for none and is reset to -1 by action 50 in onPointerPressed.
	 */
	public int focusIndex, anchorIndex, gap = 10, pendingSeat = -1;
	public static byte playerScore, bankerScore;
	public static int activeSeatId, cardWidth, cardHeight;
	private static int bet;
	public static byte localSlot;
	public static long lastTickTime, startTime;
	/**
	 * seatSlots maps a seat index to an index into seatAnchors. countdown is set to 100 when the
	 * player becomes ready and drops by one per onExit call; while it is nonzero, updateLabels
	 * hides the center button of a seated player.
	 */
	public static int pendingAction, countdown, seatSlots[] = new int[4];
	private static MenuItem3 idleLabel, readyLabel;
	public static MenuItem3 exitLabel, inviteLabel;
	private static MenuItem3 waitingLabel;
	public static MenuItem3 noneLabel;
	private static Image[] seatImages;
	public static Position[] seatAnchors;
	private static Vector queuedItems = new Vector();
	public static Image backgroundImage;
	/**
	 * Upper bound for every seat loop, so seats must hold at least this many Avatars.
	 */
	public static int maxSeats = 4;
	public static Vector pendingEvents = new Vector();
	public static Vector logEntries = new Vector();
	/**
	 * Table-wide bubble used for id -1 in showBubble; onExit ticks it and drops it once tick
	 * returns true.
	 */
	private static SpeechBubble2 activeBubble;

	public final void onBack() {
		requestLeave();
	}

	/**
	 * Registers this screen as current, and in autokc.kh1, after the superclass activation so
	 * static painters and label helpers act on it.
	 */
	@Override
	public void activate() {
		main.Navigator.prepareScene();
		super.activate();
		current = this;
		autokc.kh1 = this;
	}

	/**
	 * initLayout runs first so the anchors and card size exist before any seat is placed; the
	 * second MenuItem3 argument is the code the item carries.
	 */
	public BattleScene() {
		initLayout();

		// INITIALIZE VARIABLES
		idleLabel = new MenuItem3(Strings3.idleText, 0);
		new MenuItem3(Strings3.joinLabel, 1);
		readyLabel = new MenuItem3(Strings3.readyText, 2);
		exitLabel = new MenuItem3(Strings3.exitText, 3);
		inviteLabel = new MenuItem3(Strings3.inviteText, 4);
		waitingLabel = new MenuItem3(Strings3.waitingText, 5);
		noneLabel = new MenuItem3(Strings3.noneText, 6);
	}

	/**
	 * The four anchors are top centre, left middle, bottom centre and right middle, which is why
	 * computeSeatSlots treats 2 as bottom and 0 as top. Screens narrower than 200 px get small
	 * cards and a bottom anchor just above the bottom bar.
	 */
	public void initLayout() {
		seatAnchors = new Position[] {new Position(main.Navigator.centerX,
				30 + 23 * ButtonScreen.scale, 2), new Position(
				13 * ButtonScreen.scale, main.Navigator.centerY - 20, 0),
				new Position(main.Navigator.centerX,
						(main.Navigator.height - 28), 2),
				new Position(
						(main.Navigator.width - 13 * ButtonScreen.scale),
						main.Navigator.centerY - 20, 1),};

		if (main.Navigator.width < 200) {

			cardWidth = 26;
			cardHeight = 32;
			seatAnchors = new Position[] {
					new Position(main.Navigator.centerX,
							30 + 23 * ButtonScreen.scale, 2),
					new Position(13 * ButtonScreen.scale,
							main.Navigator.centerY - 20, 0),
					new Position(
							main.Navigator.centerX,
							(main.Navigator.screenHeight
									- main.Navigator.bottomBarHeight - 5),
							2),
					new Position((main.Navigator.width - 13 * ButtonScreen.scale),
							main.Navigator.centerY - 20,
							1), };
		} else {
			cardWidth = 54;
			cardHeight = 72;
		}

		// Runs after the width test, so scale 2 wins even on a narrow screen: width 176 with scale
		// 2 ends with 144 by 194 cards.
		if (ButtonScreen.scale == 2) {
			cardWidth = 144;
			cardHeight = 194;
		}

		// Only after the round has ended or while spectating are seats snapped to the rebuilt
		// anchors here.
		if (ended || spectating)
			layoutSeats();
		// Drops the superclass's cached fullscreen buffer after the layout change.
		fullscreenBuffer = null;
	}

	private static void resetSeats() {
		queuedItems.removeAllElements();
		centerCamera();
		MessagePanel.getInstance().activate();
	}

	/**
	 * Both soft buttons are cleared first. The back text runs action 50 of onPointerPressed, which
	 * resets the table state, and any other string is shown as a timed message with 50 as its
	 * time.
	 */
	public final void handleCommand(String command) {
		leftButton = null;
		centerButton = null;
		if (command.equals(Strings3.backText)) {
			onPointerPressed(50, 0);
			return;
		}
		main.Navigator.showTimedMessage(command, 50, null);
	}

	/**
	 * Toggles the local ready flag: ready is the inverse of the seat's current flagA, so pressing
	 * while ready sends false. Nothing happens while the local seat's moveState is 1, and a bet
	 * above stats[3] with the limit on only shows the dialog.
	 */
	protected void startRound() {
		if (findSeat(main.MidletContext.player.lineCount).moveState == 1)
			return;
 
		// return if over player limit
		if (GameEngine.limitEnabled
				&& bet > main.MidletContext.player.stats[3]) {
			Dialogs.getInstance().show(); 
			return;
		}


		boolean ready = !((Avatar) seats.elementAt(localSlot)).flagA;

		if (ready) {

			// Only becoming ready starts the 100-tick countdown that hides the seated label.
			countdown = 100;
		}
		clearLabels();
		main.Navigator.redraw();

		GameController4.getInstance().setReady(ready);
 
	}

	public static void clearLabels() {
		((ButtonScreen) current).centerButton = noneLabel;
		((ButtonScreen) current).rightButton = null;
	}

	protected void onPause() {
	}

	/**
	 * Starts the round only when at least one other occupied seat exists and every other occupied
	 * seat is ready. Example: local, A ready and B not ready gives readyCount 1 and notReadyCount
	 * 1, so the error text is shown.
	 */
	private static void finishRound() {
		if (ended)
			return;

 		// over limit?
		if (GameEngine.limitEnabled
				&& bet > main.MidletContext.player.stats[3]) {
	 		Dialogs.getInstance().show();
			return;
		}
 		int notReadyCount = 0;
 		int readyCount = 0;

		for (int i = 0; i < maxSeats; ++i) {
			Avatar avatar;

			avatar = (Avatar) seats.elementAt(i);
			if (avatar.lineCount != main.MidletContext.player.lineCount && avatar.lineCount != -1) {
				if (avatar.flagA) {
					readyCount++;
				} else {
					notReadyCount++;
				}
			}
		}

		if (readyCount == 0 || notReadyCount > 0) {
			main.Navigator.showMessage(Strings3.errorText);
			return;
		}

		// On the BoardHub screen the buttons are cleared as clearLabels does; on other screens
		// only a redraw is asked for.
		if (current == BoardHub.instance) {
			((ButtonScreen) current).centerButton = noneLabel;
			((ButtonScreen) current).rightButton = null;
		} else
			main.Navigator.redraw();

		drawTransition();

		GameController4 controller = GameController4.getInstance();

		// An IOException from send is swallowed, and flush runs either way.
		try {
			controller.send((byte) 20);
		} catch (IOException ex) {

		}

		controller.flush();
	}

    /**
     * x is a menu code and y the value attached to the chosen item, a seat or option index. Code 1
     * builds a sit/stand/transfer submenu in which stand appears only when the variant is 61.
     */
    @Override
	public final void onPointerDrag(int x, int y) {

		switch (x) {
		case 1: {
			Vector items = new Vector();
			MenuItem3 sitItem = new MenuItem3(Strings3.sitLabel, 10);
 			MenuItem3 standItem = new MenuItem3(Strings3.standLabel, 11);
 			MenuItem3 transferItem = new MenuItem3(Strings3.transferText, 12);
			items.addElement(sitItem);
			if (GameState4.variant == 61) {
				items.addElement(standItem);
			}
			items.addElement(transferItem);
			MenuBuilder7.getInstance().open(items, 0);
			return;
		}
 		case 2:
			showPlayerMenu();
	 		break;
		case 3:
			showTargetMenu();
			break;
		case 4:
			ChatPanel2.getInstance().enterScreen(current);
 			break;
		case 5:
			requestLeave();
			break;
		case 10:
			main.Navigator.inputBox.openPrompt(Strings3.betPrompt, 100, 1);
			break;
		case 11:
			showOptions();

			break;
		case 12:
			main.Navigator.inputBox.openPrompt(Strings3.transferText, 101, 3);
 			break;
		case 13:

			// Items built by showTargetMenu carry code 13 and a seat index, which is bounded
			// against the current seat count here.
			if (y < seats.size()) {
				Avatar target = (Avatar) seats.elementAt(y);
				GameEngine.prepareAction();
				GameEngine.applyAction(target);
 			}
			break;
		case 14:

			if (y >= 0 && y < seats.size()) {
				Avatar target = (Avatar) seats.elementAt(y);
				GameController4.getInstance().removeSeat(target.lineCount);

			}
 			break;

		case 15:
			// Option index 0, 1 or 2 from showOptions becomes seat value 2, 3 or 4.
			GameController4.getInstance().selectSeat(y + 2); // 2,3,4
			break;
		}
	}

	protected void resetState() {
		lastTickTime = startTime = 0L;
		ended = spectating = timedOut = false;
		EventCounter.flagSeen = false;
	}

	/**
	 * Centres the camera on the map and sets target equal to offset so no scroll follows: a
	 * 20-tile map of 16 px at scale 1 on a 208 px high screen gives (320 - 208) / 2 = 56.
	 */
	private static void centerCamera() {
  		CameraController2.getInstance().offsetY = CameraController2.getInstance().targetY = (GameState4.mapHeight * GameState4.tileSize * ButtonScreen.scale - main.Navigator.height) / 2;
    		CameraController2.getInstance().offsetX = CameraController2.getInstance().targetX = (GameState4.mapWidth * GameState4.tileSize * ButtonScreen.scale - main.Navigator.width) / 2;
	}

	public final void refresh() {
		layoutSeats();
	}

	/**
	 * Slots are recomputed before layout because a change in occupancy can switch between the
	 * two-player and the rotating layout.
	 */
	public final void replaceSeat(int index, Avatar avatar) {
		seats.setElementAt(avatar, index);
		computeSeatSlots();
		layoutSeats();
	}

	/**
	 * The bubble is shown before lineCount is cleared, because showBubble finds the seat by that
	 * id.
	 */
	public final void vacateSeat(int id) {
		Avatar seat = findSeat(id);

		if (seat != null) {
			showBubble(seat.label + Strings3.leaveSuffix, 30, seat.lineCount);
			seat.lineCount = -1;
			seat.setLabel("");
			seat.setScore(0);
			seat.flagA = false;
		}

 
		computeSeatSlots();

		if (ended || spectating)
			layoutSeats();
	}

	/**
	 * activeSeatId changes even when no seat matches the id; only the flag needs a match.
	 */
	public static void markSeatActive(int id) {
 		Avatar seat;

		activeSeatId = id;
		seat = findSeat(id);
		if (seat != null)
			seat.flagA = true;
 	}

	public void recenter() {
		centerCamera();
		drawTransition();
	}

    /**
     * While a dialog is open, only the button bar is refreshed and the superclass input handling
     * is skipped.
     */
    @Override
	public void processInput() {
		if (main.Navigator.dialog != null) {
	 	  
			main.Navigator.buttonBar.setButtons(leftButton, centerButton,
					rightButton);

		} else {
			super.processInput();
		}

	}

    /**
     * Per-frame tick: counts down, scrolls the camera and sets the idle left button while the
     * round is on, animates occupied seats and expires the table bubble.
     */
    @Override
	public void onExit() {
  

		if (countdown > 0) {
			--countdown;
		}
		if (!ended) {
			leftButton = idleLabel;
			CameraController2.getInstance().applyScroll();
 
 		}

		for (int i = 0; i < maxSeats; ++i) {
			Avatar avatar;
			if ((avatar = (Avatar) seats.elementAt(i)).lineCount != -1) {
				avatar.updateAnimation();
			}
		}

		if (activeBubble != null) {
			if (activeBubble.tick()) {
				activeBubble = null;
			}
		}

		 
	}

	/**
	 * When the local player holds the active seat, the ready label is offered unless the center
	 * button was set to noneLabel; otherwise the waiting or seated label is chosen.
	 */
	public final void updateLabels() {
  		if (activeSeatId == main.MidletContext.player.lineCount) {
			if (centerButton != noneLabel) {
				centerButton = readyLabel;
				readyLabel.label = Strings3.readyText;
			}
			
			boolean allReady = true;
			int index = 0;

			// allReady needs every seat occupied and every other seat flagged, so a single empty
			// seat keeps the round from starting.
			while (true) { 
				if (index >= maxSeats) {
					break;
				}

				Avatar avatar;
				if ((avatar = (Avatar) seats.elementAt(index)).lineCount == -1) {
					allReady = false;
				} else if (avatar.lineCount != main.MidletContext.player.lineCount
						&& !avatar.flagA) {
					allReady = false;
				}
				++index;
 			}
			 

			if (allReady) {
				// frameCount % 10 is 8 or 9 on two frames in ten, which blanks the label and makes
				// it blink.
				if (main.Navigator.frameCount % 10 > 7) {
					readyLabel.label = "";
				}
				// finishRound is reached from here only while ModeSwitchTask2.paused is set.
				if (ModeSwitchTask2.paused) {
					
					finishRound();
				}
			}
 		} else {
			centerButton = waitingLabel;
			waitingLabel.label = Strings3.waitingText;

			for (int index = 0; index < maxSeats; ++index) {
				Avatar avatar;
				if ((avatar = (Avatar) seats.elementAt(index)).lineCount == main.MidletContext.player.lineCount) {
					if (!avatar.flagA) {
						if (main.Navigator.frameCount % 10 > 7) {
							waitingLabel.label = "";
						}
						if (ModeSwitchTask2.paused) {
							EventCounter.checkTimeout();
						}
  					} else {
						waitingLabel.label = Strings3.seatedText;
 						// A seated player sees the seated label only after the countdown set in
 						// startRound has run out.
 						if (countdown == 0) {
 							centerButton = waitingLabel;
						} else {
 							centerButton = null;
						}
 					}
				}
			}

		}
	}

	public final void onKeyPressed(int keyCode) {
		GameInputScreen.getInstance().open(keyCode, this);
		super.onKeyPressed(keyCode);
 	}

    /**
     * The table bubble is drawn before the buttons and GameState4.paint draws last, on top of
     * both.
     */
    @Override
	public void paintScreen(Graphics g) {
		if (activeBubble != null) {
			activeBubble.paint(g);
		}
		if (PlatformFlags.touchEnabled) {
			PlatformFlags.drawButtons(g, leftButton, centerButton, rightButton);
 		} else {
			super.paintScreen(g);
		}

		GameState4.paint(g);
	}

	public void paintSeats(Graphics g) {
		Avatar avatar;
		main.Navigator.drawBackground(g);
		for (int i = 0; i < maxSeats; ++i) {
			if ((avatar = (Avatar) seats.elementAt(i)).lineCount != -1) {
				avatar.drawLabel(g, avatar.x, avatar.y);
				// The icon sits 50 px above the seat, raised by another 10 * scale while the round
				// is on and no seat is selected.
				paintSeatIcon(g, avatar.x, avatar.y - 50 - (ended || GameState4.selectedSeat != -1 ? 0 : 10 * ButtonScreen.scale), avatar);
				avatar.drawExtra(g, avatar.x, avatar.y, false);
			}
		}
	}

	public static void paintBubbles(Graphics g) {
		Avatar avatar;

		// Bounded by seats.size() rather than maxSeats.
		for (int i = 0; i < seats.size(); ++i) {
             
			if ((avatar = (Avatar) seats.elementAt(i)).lineCount != -1
					&& avatar.bubble != null) {
				avatar.bubble.paint(g);
			}
		}
	}

	/**
	 * After the end or while spectating, and on touch screens, only the flat overlay is painted.
	 * The keypad path translates by the camera offset so the map draws in world coordinates, then
	 * adds the offset back to each text position to keep the text centred on screen.
	 */
	public void paintOverlay(Graphics g) {
 		main.Navigator.drawBackground(g);
		g.setClip(0, 0, main.Navigator.width, main.Navigator.height
				+ main.Navigator.bottomBarHeight);

		if (ended || spectating) {
 			paintOverlay2(g);
 			return;
		}

		main.Navigator.drawBackground(g);

		if (PlatformFlags.touchEnabled) {
			// The table's ground is cleared as in the keypad layout: its art is not in the tree.
			g.setColor(0);
			g.fillRect(0, 0, main.Navigator.width, main.Navigator.height + main.Navigator.bottomBarHeight);
			paintOverlay2(g);
		} else {
			g.setClip(0, 0, main.Navigator.width, main.Navigator.height
					+ main.Navigator.bottomBarHeight);
			g.setColor(0);
			g.fillRect(0, 0, main.Navigator.width,
					main.Navigator.height + main.Navigator.bottomBarHeight);
			g.translate(-CameraController2.getInstance().offsetX,
					-CameraController2.getInstance().offsetY);

			main.Navigator.mapView.paintBackground(g);

			// The label, score and bet lines and the seat bubbles are drawn only on screens wider
			// than 150 px.
			if (main.Navigator.width > 150) {
				main.Navigator.textPainter.drawText(
						g, Navigator2.labelText,
						CameraController2.getInstance().offsetX + main.Navigator.centerX,
						CameraController2.getInstance().offsetY + main.Navigator.centerY
								- ButtonScreen.touchX - ButtonScreen.touchX / 2 - 5, 2);

				main.Navigator.textPainter.drawText(g, "P: " + playerScore
						  + " - B: " + bankerScore,
						CameraController2.getInstance().offsetX + main.Navigator.centerX,
						CameraController2.getInstance().offsetY + main.Navigator.centerY
								- ButtonScreen.touchX / 2
								- 5, 2);

 				main.Navigator.infoPainter.drawText(g, bet + Strings3.turnSuffix(),
						CameraController2.getInstance().offsetX + main.Navigator.centerX,
						CameraController2.getInstance().offsetY + main.Navigator.centerY - 5
								+ ButtonScreen.touchX / 2, 2);
				paintBubbles(g);
			}
		}
	}

	private static void paintOverlay2(Graphics g) {
		main.Navigator.buttonBar.paint(g);

		if (!ended) {
			main.Navigator.titlePainter.drawText(g, "P: " + playerScore + " - B: "
					+ bankerScore, main.Navigator.centerX, main.Navigator.height / 2 - 10
							* ButtonScreen.scale, 2);
			main.Navigator.infoPainter.drawText(g, bet + Strings3.turnSuffix(), main.Navigator.centerX,
					main.Navigator.height / 2 + 10 * ButtonScreen.scale, 2);

		} else {
			if (main.Navigator.currentScreen == GemBoard.instance)
				GemBoard.instance.paintOverlay2(g);

		}
	}

	/**
	 * Draws nothing after the end; the active seat's image takes precedence over the ready image.
	 * Anchor 3 is HCENTER | VCENTER, so the image is centred on x, y.
	 */
	public static void paintSeatIcon(Graphics g, int x, int y,
			Avatar avatar) {

		if (ended) return;
		if (avatar.lineCount == activeSeatId) {
			g.drawImage(seatImages[1], x, y, 3);
		} else if (avatar.flagA) {
			g.drawImage(seatImages[0], x, y, 3);
		}

	}

	/**
	 * Leaves at once unless the round has ended and the player is neither spectating nor timed
	 * out; only that case shows the leave dialog, passing this screen along.
	 */
	private void requestLeave() {
		if (!ended || spectating || timedOut) {
			onKeyReleased(0);
			return;
		}

		main.Navigator.showDialog(Strings3.leaveDialog, 0, this);
	}

    @Override
	public final void onKeyReleased(int option) {
		switch (option) {
		// Leaving resets state, sends byte 15, flushes and sends the player's score; on a two-seat
		// table it also clears the left and center buttons through handleCommand.
		case 0:
			main.Navigator.exitCount = 0;
			resetState();
			GameController4 controller = GameController4.getInstance();

			try {
				controller.send((byte) 15);
			} catch (IOException ex) {
				
			}

			controller.flush();
			GameController4.getInstance().sendScore(playerScore);
			if (maxSeats == 2) {
				handleCommand("");
			}

			centerCamera();

			main.Navigator.redraw();
			break;
		case -1:
			// The Back of a result panel shown for the table (GemBoard.showResultMenu) closes it
			// as the panel's own Back does.
			MessagePanel.getInstance().onKeyReleased(0);
			break;
		default:
			break;
		}

	}

    @Override
	public void onPointerPressed(int action, int index) {
		switch (action) {
		// Kick and invite are offered only to the active seat holder while the round is on; invite
		// and the seat menu also need more than one occupied seat.
		case 0: {
			MenuItem3 kickItem = new MenuItem3(Strings3.kickText, 1);
			MenuItem3 inviteItem = new MenuItem3(Strings3.inviteMenuText, 2);
			int occupied = 0;

			for (int i = 0; i < maxSeats; ++i) {
				if (((Avatar) seats.elementAt(i)).lineCount != -1) {
					++occupied;
				}
			}

			Vector items = new Vector();
			if (activeSeatId == main.MidletContext.player.lineCount && !ended) {
				items.addElement(kickItem);
				if (occupied > 1) {
					items.addElement(inviteItem);
				}
			}

			if (occupied > 1) {
				items.addElement(new MenuItem3(Strings3.seatMenuText, 3));
			}

			items.addElement(new MenuItem3(Strings3.optionsLabel, 4));
			items.addElement(new MenuItem3(Strings3.exitMenuLabel, 5));

			MenuBuilder7.getInstance().open(items, 0);
			return;
		}
		case 1:
			resetSeats();
			break;
		case 2:
			finishRound();
			break;
		case 3:
			current.recenter();
			break;
		case 4:
			current.onPause();
			break;
		case 5:
			current.startRound();
			break;
		case 6:
			break;
		// Reached from the back command in handleCommand; recentres, clears queued items and
		// leaves the ended state.
		case 50:
			recenter();
			resetSeats();
			ended = false;

			pendingSeat = -1;
			pendingAction = 0;
			break;
		// Bet entry: a negative amount or text that is not a number is ignored without a message,
		// and the view is reset before the limit check.
		case 100:
			try {
				int amount;
				if ((amount = Integer.parseInt(main.Navigator.inputBox.field.getText())) < 0) {
					return;
				} else {
 					main.Navigator.resetView();

					// over limit for table
					if (GameEngine.limitEnabled
							&& amount > main.MidletContext.player.stats[3]) {
 						Dialogs.getInstance().show();
						return;
					}
					GameController4.getInstance().sendBet(amount);

					return;
				}
			} catch (Exception ex) {
				return;

			}
		// The typed text is sent as a name and the loading message shown.
		case 101:
			String text = main.Navigator.inputBox.field.getText();
			GameController4.getInstance().sendName(text);

			main.Navigator.showMessage(Strings3.loadingText);
			break;
		default:
			break;
		}
	}

	/**
	 * Three entries carrying code 15 and the indexes 0 to 2.
	 */
	private static void showOptions() {
		Vector menuItems = new Vector();

		for (int i = 0; i < 3; ++i) {
			menuItems.addElement(new MenuItem3(Strings3.seatNames[i], 15, i));
		}

		MenuBuilder7.getInstance().open(menuItems, 0);
	}

	/**
	 * Lists the other occupied seats with code 14 and the seat index, which lead to removeSeat.
	 */
	private static void showPlayerMenu() {
		Vector menuItems = new Vector();
		Avatar avatar;

		for (int i = 0; i < maxSeats; ++i) {

			avatar = (Avatar) seats.elementAt(i);
			if (avatar.lineCount != main.MidletContext.player.lineCount
					&& avatar.lineCount != -1) {
				menuItems.addElement(new MenuItem3(avatar.shortName, 14, i));
			}
		}

		MenuBuilder7.getInstance().open(menuItems, 0);
	}

	/**
	 * Lists the other occupied seats by label with code 13; with exactly one target its item is
	 * fired at once.
	 */
	private static void showTargetMenu() {
		Vector menuItems = new Vector();
		Avatar avatar;

		for (int i = 0; i < maxSeats; ++i) {
			avatar = (Avatar) seats.elementAt(i);
			if (avatar.lineCount != main.MidletContext.player.lineCount
					&& avatar.lineCount != -1) {
				menuItems.addElement(new MenuItem3(avatar.label, 13, i));
			}
		}

		if (menuItems.size() == 1) {
			((MenuItem3) menuItems.elementAt(0)).fire();
		}

		MenuBuilder7.getInstance().open(menuItems, 0);
	}

	/**
	 * A new bet clears every ready flag, so all seats must ready again.
	 */
	public static void beginRound(int amount) {
		bet = amount;
		clearReady();
	}

	public static void clearReady() {
		int i = 0;
		for (; i < maxSeats; ++i) {
			((Avatar) seats.elementAt(i)).flagA = false;
		}
	}

	public static void setSeatReady(int id, boolean ready) {
		Avatar seat;
		if ((seat = findSeat(id)) != null) {
			seat.flagA = ready;
		}

	}

	/**
	 * Input that is blank after trimming is ignored; otherwise it is sent and shown over the local
	 * seat.
	 */
	public final void accept(String text) {
		if (text.trim().equals("")) {
			return;
		} else {
			GameController4.getInstance().sendMessage(text);
			showSeatMessage(main.MidletContext.player.lineCount, text);
			return;
		}
	}

	/**
	 * Does nothing for an unknown id or an empty seat; otherwise the text shows in the seat's
	 * bubble for 50 ticks.
	 */
	public static void showSeatMessage(int id, String text) {
		Avatar seat = findSeat(id);
		Avatar avatar = new Avatar();
		if (seat == null) {
			return;
		} else {
			avatar.x = seat.x;
			avatar.y = seat.y;
			avatar.lineCount = seat.lineCount;
 			if (avatar.lineCount != -1) {
				if (ended && Dialogs.openCount == 0) {
					avatar.x = main.Navigator.centerX;
					if (avatar.lineCount != main.MidletContext.player.lineCount) {
						avatar.y = 30;
					} else
						avatar.y = main.Navigator.height - 40;
				}

				showBubble(text, 50, avatar.lineCount);
			}
			return;
		}
	}

	/**
	 * A zero amount draws nothing. While the round is on, the marker is drawn at the anchor for
	 * the seat's slot; after the end, at the avatar's own position.
	 */
	public static void placeBet(int id, int amount) {
		if (amount == 0) return;

		int index;
		if (!ended) {
			index = indexOfSeat(id);
	 		main.Navigator.drawMarker(amount, seatAnchors[seatSlots[index]].x, seatAnchors[seatSlots[index]].y, -1);
		} else {
			Avatar seat = findSeat(id);
			main.Navigator.drawMarker(amount, seat.x, seat.y, -1);
		}

	}

	/**
	 * True only when both stored scores match.
	 */
	public static boolean scoreIs(byte player, byte banker) {
 		if (playerScore == player && bankerScore == banker) {
			return true;
		}

		return false;
	}

	public final void refreshSeats() {
		computeSeatSlots();
	}

	/**
	 * Id -1 targets the table bubble, centred 20 px above the middle; any other id updates every
	 * seat carrying that id. An existing bubble keeps its anchor and only gets the new time and
	 * text.
	 */
	public static void showBubble(String text, int time, int id) {
		if (id == -1) {
			if (activeBubble == null) {
				activeBubble = new SpeechBubble2(time, text, (byte) 0);
				activeBubble
						.setAnchor(main.Navigator.centerX, main.Navigator.centerY - 20);
			} else {
				activeBubble.setText(time, text);
			}
		} else {
			for (int i = 0; i < seats.size(); ++i) {

				MovingActor actor = (MovingActor) seats.elementAt(i);
				if (actor.lineCount == id) {
					if (actor.bubble == null) {
						actor.bubble = new SpeechBubble2(time, text, (byte) 0);
						actor.bubble.setAnchor(actor.x, actor.y - 45);
					} else {

						actor.bubble.setText(time, text);
					}
				}
			}
		}

	}

	/**
	 * Also resets every seat's state byte to 0. Example with maxSeats 4, localSlot 1 and three
	 * seats occupied: seats 1, 2, 3 and 0 get slots 2, 3, 0 and 1, so the local player lands at
	 * the bottom.
	 */
	public void computeSeatSlots() {
		int occupiedCount = 0;
		int otherIndex = 0;
		int index;
		for (index = 0; index < maxSeats; ++index) {
			Avatar seat = (Avatar)seats.elementAt(index);
			seat.setStateByte((byte) 0);
			if (seat.lineCount != -1) {
				++occupiedCount;
				if (seat.lineCount != main.MidletContext.player.lineCount) {
					otherIndex = index;
				}
			}
		}
		int[] slots = new int[maxSeats];

		int position = 2;
 		 
		if (occupiedCount != 2) {
			// seat order, starting from the local seat
			for (index = localSlot; index < localSlot + maxSeats; index++) {
				int seatIndex = index;
				if (index > maxSeats - 1) seatIndex -= maxSeats;

				slots[seatIndex] = position;
				position++;

				// The slot number wraps at maxSeats, so it runs 2, 3, 0, 1 for four seats.
				if (position >= maxSeats) position = 0;
				
 			}
		} else {
			// With exactly two occupied seats, the local seat goes to the bottom, the last other
			// occupied seat to the top, and all other entries stay at the array default of 0.
			slots[localSlot] = 2; // bottom
			slots[otherIndex] = 0; // top
		}

		seatSlots = slots;
	}

	/**
	 * Returns the first seat with the id, or null; an id of -1 returns the first empty seat.
	 */
	public static Avatar findSeat(int id) {
 		for (int index = 0; index < maxSeats; ++index) {
			Avatar avatar = (Avatar) seats.elementAt(index);
			if (avatar.lineCount == id) {
				return avatar;
			}
		}
		return null;
	}

	public static int indexOfSeat(int id) {
 		for (int index = 0; index < maxSeats; ++index) {
			if (((Avatar) seats.elementAt(index)).lineCount == id) {
				return index;
			}
		}
		return -1;
	}

	/**
	 * Occupied seats are placed on their anchors with target equal to position, so they do not
	 * move. Seats in slots 2 and 3 get the default speed and the others get zero.
	 */
	public void layoutSeats() {
		CameraController2.getInstance().reset();
		for (int i = 0; i < maxSeats; ++i) {
			Avatar avatar;
			if ((avatar = (Avatar) seats.elementAt(i)).lineCount != -1) {
				avatar.yOffset = 0;
				avatar.setStateByte((byte) 0);
				avatar.setFrameDirect(avatar.moveState);
				avatar.targetX = avatar.x = seatAnchors[seatSlots[i]].x;
				avatar.targetY = avatar.y = seatAnchors[seatSlots[i]].y;
				if (seatSlots[i] == 2 || seatSlots[i] == 3) {
					avatar.speed = avatar.savedSpeed = MovingActor.defaultSpeed;
				} else {
					avatar.savedSpeed = 0;
					avatar.speed = 0;
				}

			}
		}
	}

	public final void out() {
		onKeyReleased(0);
	}

	/**
	 * The two icons are loaded once; an IOException is printed and leaves the entries null. Seats
	 * are reset in order up to the local player's seat, whose index becomes localSlot; if no seat
	 * matches, localSlot keeps its old value.
	 */
	public void setup(byte newPlayerScore, byte newBankerScore,
			int newActiveSeatId, int newBet, Vector newSeats) {

		if (seatImages == null) {
			seatImages = new Image[2];

			try {
				seatImages[0] = CalraRel.createImage(Strings3.resourcePath()
						+ "/on/ready.on", "czu");
 				seatImages[1] = CalraRel.createImage(Strings3.resourcePath()
						+ "/on/owner.on", "czu");
 			} catch (IOException ex) {
				ex.printStackTrace();
			}

		}

		playerScore = newPlayerScore;
		bankerScore = newBankerScore;
		bet = newBet;
		if (seats != null) {
			seats.removeAllElements();
		}

		seats = newSeats;
		markSeatActive(newActiveSeatId);

		for (int index = 0; index < maxSeats; ++index) {
			Avatar seat;
			seat = (Avatar) seats.elementAt(index);
			seat.speed = 0;
			seat.setStateByte((byte) 2);
			seat.setFrameDirect(seat.moveState);
			if (seat.lineCount == main.MidletContext.player.lineCount) {
				localSlot = (byte) index;
				break;
			}
		}
		computeSeatSlots();

		// The button bar is laid out again only for tables with more than two seats.
		if (maxSeats > 2) {
			main.Navigator.buttonBar.layout();
		}

	}

	/**
	 * Restores the static values the field initializers give, which the cleanup routine below
	 * nulls or zeroes.
	 */
	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("czu");
		seatSlots = new int[4];
		queuedItems = new Vector();
		maxSeats = 4;
		pendingEvents = new Vector();
		logEntries = new Vector();
	}

	/**
	 * After this, seats is null and maxSeats is 0, so setup and the restore routine above must run
	 * before the scene is used again.
	 */
	public static void staticSuperCleaningRoutine() {
		current = null;

		ended = spectating = timedOut = false;
 
		seats = null;
		playerScore = bankerScore = 0;
		activeSeatId = 0;
		lastTickTime = startTime = 0L;
		pendingAction = countdown = 0;

		localSlot = 0;
		bet = 0;
		seatSlots = null;
		cardWidth = cardHeight = 0;
		idleLabel = readyLabel = exitLabel = inviteLabel = waitingLabel = noneLabel = null;
		seatImages = null;
		seatAnchors = null;

 		queuedItems = null;
		backgroundImage = null;

		maxSeats = 0;

		pendingEvents = null;
		logEntries = null;
		activeBubble = null;
	}

}
