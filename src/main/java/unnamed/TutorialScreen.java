/*
 * Overlay screen that draws paged tutorial text in a bubble box over another screen and runs
 * several separate step sequences: intro, shop, upgrade, unlock, panel, menu, step box and help.
 * Static counters keep each sequence's progress across instances. Each show method loads its texts
 * lazily, sets activeScreen, usually places a MapMarker of kind2 -9 and may freeze the camera on a
 * target, then calls setPages on main.Navigator.tutorial and increments its counter. When a
 * counter reaches its sequence length, showEnding sets skipAll and shows the closing text.
 * advanceTo pages through the box and, on the last page, picks the next step by
 * GameState4.screenId.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public final class TutorialScreen extends ButtonScreen {

	static {
		CalraRel.classLoaded("cyk");
	}

	/**
	 * Screen the tutorial overlays; paintScreen and the key filtering in processInput do nothing
	 * while any other screen is current.
	 */
	private static BaseScreen3 activeScreen;
	/**
	 * One entry per page, each holding that page's lines after word wrapping; pageIndex selects
	 * the page being shown.
	 */
	private String[][] pages;
	private int pageIndex;
	private static int panelIndex = 0;
	private static int introStep = 0;
	private String[][] introPages;
	/**
	 * WorldMapScreen highlight ids, one per intro step; the intro runs for length + 1 pages, with
	 * the last page unhighlighted, and ends on the call after that.
	 */
	private static byte[] introOrder = new byte[] { 3, 7, 4, 1, 5 };
	public static int tutorialStep = 0;
	private String[][] stepTexts;
	private static int upgradeStep = 0;
	public static int shopStep = 0;
	private static int menuStep = 0;
	public static int unlockStep = 0;
	/**
	 * stepX, stepIds and stepY are shared by every sequence and overwritten by whichever one runs.
	 * Coordinates are mostly unscaled and are multiplied by ButtonScreen.scale when passed to the
	 * camera.
	 */
	private static short[] stepX;
	private static byte[] stepIds;
	private static short[] stepY;
	private String[][] panelTexts;
	private String[][] upgradeTexts;
	private String[][] shopTexts;
	private String[][] unlockTexts;
	private static int helpStep = 0;
	private String[][] helpTexts;
	private String[][] menuTexts;
	/**
	 * Set by showEnding; once true, isKeyAllowed accepts every action.
	 */
	public static boolean skipAll = false;
	private int boxX;
	private int boxY;
	private int boxHeight;
	public static boolean tutorialActive = false;
	/**
	 * Advances once per drawn frame while text shows and wraps from 8 back to 0.
	 */
	public byte frameCounter = 0;

	/**
	 * Entering a tutorial clears skipAll. The center button wraps this screen in a CallbackTask,
	 * and the left button carries the skip label and command.
	 */
	public TutorialScreen() {
		skipAll = false;
		tutorialActive = true;
		this.boxX = 10;
		this.pageIndex = 0;
		this.centerButton = new MenuItem3("", new CallbackTask(this));
		this.leftButton = new MenuItem3(Strings3.skipLabel, new TutorialSkipCommand());
	}

	public final void onExit() {
	}

	/**
	 * Inherited input runs only while the box is active. Whenever pages exist over the active
	 * screen and no dialog or popup is open, held keys 2, 4, 6 and 8 are cleared. Before the last
	 * page, and outside GameEngine.screen, presses of keys 12, 13 and 5 are cleared too.
	 */
	public final void processInput() {
		if (tutorialActive) {
			super.processInput();
		}
		if (tutorialActive && activeScreen == main.Navigator.currentScreen && main.Navigator.dialog == null && main.Navigator.popup == null) {
			if (this.pages != null) {
				main.Navigator.keys[2] = main.Navigator.keys[4] = main.Navigator.keys[6] = main.Navigator.keys[8] = false;
			}
			if (this.pages != null && this.pageIndex < this.pages.length - 1 && main.Navigator.currentScreen != GameEngine.screen) {
				main.Navigator.keysPressed[12] = false;
				main.Navigator.keysPressed[13] = false;
				main.Navigator.keysPressed[5] = false;
			}
		}
	}

	/**
	 * Height is 2 × headerHeight plus one touchX per line, with a minimum of two lines. With
	 * headerHeight 10 and touchX 12, one line gives 32, which is raised to 44.
	 */
	private void updateBoxSize() {
		this.boxHeight = ButtonScreen.headerHeight * 2 + this.pages[this.pageIndex].length * ButtonScreen.touchX;
		if (this.boxHeight < ButtonScreen.headerHeight * 2 + ButtonScreen.touchX * 2) {
			this.boxHeight = ButtonScreen.headerHeight * 2 + ButtonScreen.touchX * 2;
		}
		this.boxY = 5;
	}

	/**
	 * Lines are centred on the box. Each line i sits at boxY + boxHeight/2 − n·touchX/2 +
	 * i·touchX, and a single line is raised 2 more pixels. While tutorialActive is false the box
	 * blinks, drawing only when frameCount % 20 is above 2, which is 17 of every 20 frames.
	 */
	public final void paintScreen(Graphics graphics) {
		if (activeScreen == main.Navigator.currentScreen && main.Navigator.dialog == null && main.Navigator.popup == null) {
			main.Navigator.paintBackground(graphics);
			graphics.translate(0, main.Navigator.offsetY);
			if (tutorialActive || main.Navigator.frameCount % 20 > 2) {
				SpeechBubble2.drawBubble(graphics, this.boxX, this.boxY, main.Navigator.screenWidth - this.boxX * 2, this.boxHeight, 16777215, 1, (byte) 0);
				if (this.pages != null && this.pages[this.pageIndex] != null) {
					int offset = 0;
					if (this.pages[this.pageIndex].length == 1) {
						offset = 2;
					}
					for (int i = 0; i < this.pages[this.pageIndex].length; ++i) {
						main.Navigator.font.drawText(graphics, this.pages[this.pageIndex][i], this.boxX + (main.Navigator.screenWidth - this.boxX * 2) / 2, this.boxY + this.boxHeight / 2 - this.pages[this.pageIndex].length * ButtonScreen.touchX / 2 + i * ButtonScreen.touchX - offset, 2);
					}
					++this.frameCounter;
					if (this.frameCounter >= 8) {
						this.frameCounter = 0;
					}
					// Shifts the origin by the world map scroll on the world map, or by the camera
					// offset elsewhere; this happens only when a page was drawn.
					if (main.Navigator.currentScreen == WorldMapScreen.screen) {
						graphics.translate(-WorldMapScreen.originX + WorldMapScreen.getInstance().scrollX, -WorldMapScreen.originY + WorldMapScreen.getInstance().scrollY);
					} else {
						graphics.translate(-CameraController2.getInstance().offsetX, -CameraController2.getInstance().offsetY);
					}
				}
			}
			if (tutorialActive) {
				super.paintScreen(graphics);
				// The next hint shows on 4 of every 10 frames, or steadily while key 5 is held.
				if (main.Navigator.frameCount % 10 > 5 || main.Navigator.keys[5]) {
					BitmapFont bm = main.Navigator.font;
					bm.drawText(graphics, Strings3.nextHint, main.Navigator.centerX + BaseScreen3.pulseStep / 2, main.Navigator.touchAreas[0].y + main.Navigator.bottomBarHeight / 2 - ButtonScreen.touchY / 2, 2);
				}
			}
		}
	}

	/**
	 * At introStep 6 (introOrder.length + 1) the tutorial is detached and the method returns.
	 * Otherwise, introStep 0 highlights 3 and shows introPages[0], and introStep 5 shows
	 * introPages[5] with no highlight. Pages go to main.Navigator.tutorial, not necessarily this
	 * instance.
	 */
	public final void advance() {
		if (TutorialScreen.introStep == TutorialScreen.introOrder.length + 1) {
			main.Navigator.tutorial = null;
			main.Navigator.tutorialActive = false;
			return;
		}
		if (this.introPages == null) {
			this.introPages = Strings3.getIntroTexts();
		}
		activeScreen = WorldMapScreen.screen;
		tutorialActive = true;
		if (introStep < introOrder.length) {
			WorldMapScreen.getInstance().highlightId = introOrder[introStep];
		}
		main.Navigator.tutorial.setPages(this.introPages[introStep]);
		TutorialScreen.introStep++;
	}

	/**
	 * Each input string becomes one page, wrapped to screenWidth − 2·boxX − 35·scale; with width
	 * 240, boxX 10 and scale 1 that is 185. pageIndex is not changed here.
	 */
	private void setPages(String[] array) {
		this.pages = new String[array.length][];
		for (int i = 0; i < this.pages.length; ++i) {
			this.pages[i] = main.Navigator.font.wrapText(array[i], main.Navigator.screenWidth - this.boxX * 2 - 35 * ButtonScreen.scale);
		}
		this.updateBoxSize();
		tutorialActive = true;
	}

	/**
	 * Step 0 places a marker at stepX[0], y 50, without moving the camera. Steps 1 and 2 also aim
	 * and freeze the camera. Step 3, which equals stepX.length, shows the ending instead.
	 */
	public final void showShop() {
		if (this.shopTexts == null) {
			this.shopTexts = Strings3.getShopTexts();
		}
		activeScreen = GameEngine.screen;
		stepX = new short[] { 180, 312, 720 };
		stepIds = new byte[] { 10, 100, 107 };
		if (shopStep != 0) {
			if (shopStep == stepX.length) {
				this.showEnding(288, 150);
				return;
			}
			CameraController2.getInstance().setTarget(stepX[shopStep] * ButtonScreen.scale, 20 * ButtonScreen.scale);
			CameraController2.frozen = true;
		}
		final MapMarker mapMarker = new MapMarker(-9, stepX[shopStep], 50, 20);
		GameState4.entities.addElement(mapMarker);
		GameState4.sortEntities(GameState4.entities);
		main.Navigator.tutorial.setPages(this.shopTexts[shopStep]);
		TutorialScreen.shopStep++;
	}

	/**
	 * Step 0 shows text only; its marker and camera are set by advanceTo on the last page. Steps 1
	 * and 2 aim the camera and place a marker, and step 3 shows the ending.
	 */
	public final void showUpgrade() {
		if (this.upgradeTexts == null) {
			this.upgradeTexts = Strings3.getUpgradeTexts();
		}
		activeScreen = GameEngine.screen;
		stepX = new short[] { 865, 445, 95 };
		stepIds = new byte[] { 57, 104, 58, 100, 107 };
		if (upgradeStep != 0) {
			if (upgradeStep == stepX.length) {
				this.showEnding(640, 150);
				return;
			}
			CameraController2.getInstance().setTarget(stepX[upgradeStep] * ButtonScreen.scale, 20 * ButtonScreen.scale);
			CameraController2.frozen = true;
			final MapMarker mapMarker = new MapMarker(-9, stepX[upgradeStep], 50, 20);
			GameState4.entities.addElement(mapMarker);
			GameState4.sortEntities(GameState4.entities);
		}
		main.Navigator.tutorial.setPages(this.upgradeTexts[upgradeStep]);
		TutorialScreen.upgradeStep++;
	}

	/**
	 * Each show method increments its counter after showing, so counter − 1 indexes the step on
	 * screen. After the first shop step, shopStep is 1 and only stepIds[0], which is 10, passes on
	 * screen 9. Screens without a case reject everything unless skipAll is set.
	 */
	public static boolean isKeyAllowed(final int actionId) {
		if (TutorialScreen.skipAll) {
			return true;
		}
		switch (GameState4.screenId) {
		case 23: {
			if (upgradeStep - 1 < stepIds.length && actionId == stepIds[upgradeStep - 1]) {
				return true;
			}
			break;
		}
		case 9: {
			if (shopStep - 1 < stepIds.length && actionId == stepIds[shopStep - 1]) {
				return true;
			}
			break;
		}
		case 57: {
			if (TutorialScreen.panelIndex <= stepIds.length && actionId == stepIds[TutorialScreen.panelIndex - 1]) {
				return true;
			}
			break;
		}
		case 25: {
			if (TutorialScreen.unlockStep <= stepIds.length && actionId == stepIds[TutorialScreen.unlockStep - 1]) {
				return true;
			}
			break;
		}
		}
		return false;
	}

	/**
	 * Step 0 builds four-entry arrays whose entries 1 and 2 hold -1. Step 1 first removes the
	 * existing markers. The marker uses stepY, but the camera y is always 20·scale. The ending
	 * shows when unlockStep equals unlockTexts.length.
	 */
	public final void showUnlock(final BaseScreen3 screen) {
		if (this.unlockTexts == null) {
			this.unlockTexts = Strings3.getUnlockTexts();
		}
		TutorialScreen.activeScreen = screen;
		if (TutorialScreen.unlockStep == 0) {
			TutorialScreen.stepX = new short[] { 372, -1, -1, 220 };
			TutorialScreen.stepY = new short[] { 25, -1, -1, 25 };
			TutorialScreen.stepIds = new byte[] { 52, -1, -1, 24 };
		} else if (TutorialScreen.unlockStep == this.unlockTexts.length) {
			this.showEnding(170, 150);
			return;
		}
		if (TutorialScreen.unlockStep == 1) {
			removeTemporaryPanels();
		}
		final MapMarker mapMarker = new MapMarker(-9, TutorialScreen.stepX[TutorialScreen.unlockStep], TutorialScreen.stepY[TutorialScreen.unlockStep], 20);
		GameState4.entities.addElement(mapMarker);
		GameState4.sortEntities(GameState4.entities);
		CameraController2.getInstance().setTarget(TutorialScreen.stepX[TutorialScreen.unlockStep] * ButtonScreen.scale, 20 * ButtonScreen.scale);
		CameraController2.frozen = true;
		main.Navigator.tutorial.setPages(this.unlockTexts[TutorialScreen.unlockStep]);
		TutorialScreen.unlockStep++;
	}

	/**
	 * Shows the next help text with no marker, camera move or end check.
	 */
	public final void showHelp() {
		if (this.helpTexts == null) {
			this.helpTexts = Strings3.getHelpTexts();
		}
		main.Navigator.tutorial.setPages(this.helpTexts[TutorialScreen.helpStep]);
		TutorialScreen.helpStep++;
	}

	/**
	 * Step 0 builds targets from LandMapScreen positions. Steps 0–2 map to index 0 and steps 3–6
	 * to indexes 1–4, so step 4 uses index 2. Markers are placed for every step except 3 and 6.
	 * Each call also removes LandMapScreen's left button.
	 */
	private void showMenu() {
		if (this.menuTexts == null) {
			this.menuTexts = Strings3.getMenuTexts();
		}
		activeScreen = LandMapScreen.instance;
		if (TutorialScreen.menuStep == 0) {
			TutorialScreen.stepX = new short[] { (short) (LandMapScreen.getInstance().plotOrigins[0].x * GameState4.tileSize + 12), (short) (LandMapScreen.exitPos.x + 12), (short) LandMapScreen.resetCounterA, (short) LandMapScreen.statusInfo.x, (short) (LandMapScreen.entryPos.x + 12) };
			TutorialScreen.stepY = new short[] { 36, 36, (short) (LandMapScreen.resetCounterB + 15), 36, 36 };
		}
		int index = TutorialScreen.menuStep;
		if (TutorialScreen.menuStep < 3) {
			index = 0;
		} else if (TutorialScreen.menuStep == 3) {
			index = 1;
		} else if (TutorialScreen.menuStep == 4) {
			index = 2;
		} else if (TutorialScreen.menuStep == 5) {
			index = 3;
		} else if (TutorialScreen.menuStep == 6) {
			index = 4;
		}
		if (TutorialScreen.menuStep < 3 || TutorialScreen.menuStep == 4 || TutorialScreen.menuStep == 5) {
			final MapMarker mapMarker = new MapMarker(-9, TutorialScreen.stepX[index], TutorialScreen.stepY[index], 20);
			GameState4.entities.addElement(mapMarker);
			GameState4.sortEntities(GameState4.entities);
		}
		CameraController2.getInstance().setTarget(TutorialScreen.stepX[index] * ButtonScreen.scale, 36 * ButtonScreen.scale);
		CameraController2.frozen = true;
		main.Navigator.tutorial.setPages(this.menuTexts[TutorialScreen.menuStep]);
		++TutorialScreen.menuStep;
		((ButtonScreen) LandMapScreen.getInstance()).leftButton = null;
	}

	/**
	 * Step 0 marks x 204 (192 + 12) at y 135 and aims the camera at unscaled x 204 and scaled y
	 * 130, without freezing it. Later steps only freeze the camera. The ending shows at
	 * panelTexts.length.
	 */
	public final void showPanel(final BaseScreen3 screen) {
		if (this.panelTexts == null) {
			this.panelTexts = Strings3.getPanelTexts();
		}
		TutorialScreen.activeScreen = screen;
		if (TutorialScreen.panelIndex == 0) {
			TutorialScreen.stepX = new short[] { 192 };
			TutorialScreen.stepIds = new byte[] { 56 };
			final MapMarker mapMarker = new MapMarker(-9, TutorialScreen.stepX[TutorialScreen.panelIndex] + 12, 135, 20);
			GameState4.entities.addElement(mapMarker);
			GameState4.sortEntities(GameState4.entities);
			CameraController2.getInstance().setTarget(TutorialScreen.stepX[TutorialScreen.panelIndex] + 12, 130 * ButtonScreen.scale);
		} else {
			if (TutorialScreen.panelIndex == this.panelTexts.length) {
				this.showEnding(180, 240);
				return;
			}
			CameraController2.frozen = true;
		}
		main.Navigator.tutorial.setPages(this.panelTexts[TutorialScreen.panelIndex]);
		TutorialScreen.panelIndex++;
	}

	/**
	 * Step 0 only sets stepIds to {56}. Steps 1–3 aim the camera at, and mark, stepX[step − 1] and
	 * stepY[step − 1]. Step 4 and later release the camera. The ending shows at stepTexts.length.
	 */
	public final void showStepBox() {
		if (this.stepTexts == null) {
			this.stepTexts = Strings3.getStepTexts();
		}
		activeScreen = GameEngine.screen;
		if (TutorialScreen.tutorialStep == 0) {
			TutorialScreen.stepIds = new byte[] { 56 };
		} else {
			if (TutorialScreen.tutorialStep == this.stepTexts.length) {
				this.showEnding(170, 170);
				return;
			}
			if (TutorialScreen.tutorialStep < 4) {
				TutorialScreen.stepX = new short[] { 12, 480, 230 };
				TutorialScreen.stepY = new short[] { 110, 110, 12 };
				CameraController2.getInstance().setTarget(TutorialScreen.stepX[TutorialScreen.tutorialStep - 1] * ButtonScreen.scale, TutorialScreen.stepY[TutorialScreen.tutorialStep - 1] * ButtonScreen.scale);
				CameraController2.frozen = true;
				final MapMarker mapMarker = new MapMarker(-9, TutorialScreen.stepX[TutorialScreen.tutorialStep - 1], TutorialScreen.stepY[TutorialScreen.tutorialStep - 1], 20);
				GameState4.entities.addElement(mapMarker);
				GameState4.sortEntities(GameState4.entities);
			} else {
				CameraController2.frozen = false;
			}
		}
		main.Navigator.tutorial.setPages(this.stepTexts[TutorialScreen.tutorialStep]);
		TutorialScreen.tutorialStep++;
	}

	/**
	 * Removes every kind 1 entity whose kind2 is -9, which is how this class tags its markers. The
	 * index steps back after each removal so the element that shifts into the slot is still
	 * checked.
	 */
	private static void removeTemporaryPanels() {
		for (int i = 0; i < GameState4.entities.size(); ++i) {
			final Entity2 entity;
			if ((entity = (Entity2) GameState4.entities.elementAt(i)).kind == 1 && ((MapMarker) entity).kind2 == -9) {
				GameState4.entities.removeElement(entity);
				--i;
			}
		}
	}

	/**
	 * Resets to the first page, unlocks all keys and clears the old markers before placing one
	 * marker at the unscaled cursor; the camera receives the scaled cursor.
	 */
	private void showEnding(final int cursorX, final int cursorY) {
		this.pageIndex = 0;
		TutorialScreen.skipAll = true;
		removeTemporaryPanels();
		final MapMarker mapMarker = new MapMarker(-9, cursorX, cursorY, 20);
		GameState4.entities.addElement(mapMarker);
		GameState4.sortEntities(GameState4.entities);
		CameraController2.getInstance().setTarget(cursorX * ButtonScreen.scale, cursorY * ButtonScreen.scale);
		CameraController2.frozen = true;
		final String[] endingTexts = Strings3.getEndingTexts();
		main.Navigator.tutorial.setPages(endingTexts);
	}

	/**
	 * Uses the same step-to-index mapping as showMenu for steps 0–4, and from step 5 on uses
	 * menuStep as the index. A new menu tutorial opens only while that index is below the current
	 * stepX length.
	 */
	public static void openMenu() {
		int index = TutorialScreen.menuStep;
		if (TutorialScreen.menuStep < 3) {
			index = 0;
		} else if (TutorialScreen.menuStep == 3) {
			index = 1;
		} else if (TutorialScreen.menuStep == 4) {
			index = 2;
		}
		if (index < TutorialScreen.stepX.length) {
			(main.Navigator.tutorial = new TutorialScreen()).showMenu();
		}
	}

	/**
	 * Zeroes the menu, unlock, step, shop, intro and panel counters; upgradeStep and helpStep are
	 * left as they are.
	 */
	public static void resetState() {
		main.Navigator.tutorialActive = true;
		TutorialScreen.menuStep = (TutorialScreen.unlockStep = (TutorialScreen.tutorialStep = (TutorialScreen.shopStep = (TutorialScreen.introStep = (TutorialScreen.panelIndex = 0)))));
		TutorialScreen.skipAll = false;
		TutorialScreen.tutorialActive = false;
	}

	/**
	 * Before the last page, it moves to the next page and resizes the box. On the last page of the
	 * first upgrade step, it aims the camera at unscaled (stepX[0], 20) and places the step's
	 * marker, and on the first shop step it only aims the camera. On the last page it releases the
	 * camera. From there, screen 100 detaches the tutorial, a finished intro on the world map
	 * calls advance, screen 24 continues menu steps 3–6 or shows the ending at step 7, and screen
	 * 13 restarts paging into showStepBox unless skipAll is set. Any case that does not return
	 * ends by hiding the box.
	 */
	static void advanceTo(final TutorialScreen tutorialScreen) {
		if (tutorialScreen.pageIndex < tutorialScreen.pages.length - 1) {
			++tutorialScreen.pageIndex;
			TutorialScreen.tutorialActive = true;
			tutorialScreen.updateBoxSize();
			if (GameState4.screenId == 23) {
				if (upgradeStep == 1 && tutorialScreen.pageIndex == tutorialScreen.pages.length - 1) {
					CameraController2.getInstance().setTarget(TutorialScreen.stepX[0], 20);
					CameraController2.frozen = true;
					final MapMarker mapMarker = new MapMarker(-9, TutorialScreen.stepX[TutorialScreen.upgradeStep - 1], 50, 20);
					GameState4.entities.addElement(mapMarker);
					GameState4.sortEntities(GameState4.entities);
				}
			} else if (GameState4.screenId == 9 && shopStep == 1 && tutorialScreen.pageIndex == tutorialScreen.pages.length - 1) {
				CameraController2.getInstance().setTarget(TutorialScreen.stepX[0], 20);
				CameraController2.frozen = true;
			}
		} else if (tutorialScreen.pageIndex == tutorialScreen.pages.length - 1) {
			CameraController2.frozen = false;
			if (100 == GameState4.screenId) {
				main.Navigator.tutorial = null;
				return;
			}
			if (main.Navigator.currentScreen == WorldMapScreen.screen && tutorialScreen.introPages != null && TutorialScreen.introStep == tutorialScreen.introPages.length) {
				tutorialScreen.advance();
				return;
			}
			if (GameState4.screenId == 24) {
				if (menuStep == 3 || menuStep == 4 || menuStep == 5 || menuStep == 6) {
					removeTemporaryPanels();
					(main.Navigator.tutorial = new TutorialScreen()).showMenu();
					TutorialScreen.tutorialActive = true;
					return;
				}
				if (menuStep == 7 && TutorialScreen.tutorialActive && !TutorialScreen.skipAll) {
					tutorialScreen.showEnding(470, 168);
					return;
				}
			} else if (GameState4.screenId == 25) {
				if (TutorialScreen.unlockStep == tutorialScreen.unlockTexts.length - 1) {
					main.Navigator.tutorial = null;
				}
			} else if (GameState4.screenId == 13) {
				tutorialScreen.pageIndex = 0;
				if (!TutorialScreen.skipAll) {
					tutorialScreen.showStepBox();
					return;
				}
			}
			tutorialScreen.boxY = 5;
			TutorialScreen.tutorialActive = false;
		}
	}

	/**
	 * Restores the counters and introOrder that the static initializer sets; activeScreen and the
	 * step arrays are left unchanged.
	 */
	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("cyk");
		TutorialScreen.tutorialStep = 0;
		TutorialScreen.panelIndex = 0;
		TutorialScreen.tutorialActive = false;
		TutorialScreen.introStep = 0;
		TutorialScreen.shopStep = 0;
		TutorialScreen.upgradeStep = 0;
		TutorialScreen.unlockStep = 0;
		TutorialScreen.helpStep = 0;
		TutorialScreen.menuStep = 0;
		TutorialScreen.skipAll = false;
		TutorialScreen.introOrder = new byte[] { 3, 7, 4, 1, 5 };
	}

	/**
	 * Nulls introOrder and the step arrays, so staticClinitSuperClone must run before advance
	 * reads introOrder again.
	 */
	public static void staticSuperCleaningRoutine() {
		TutorialScreen.activeScreen = null;
		TutorialScreen.tutorialStep = 0;
		TutorialScreen.panelIndex = 0;
		TutorialScreen.tutorialActive = false;
		TutorialScreen.introStep = 0;
		TutorialScreen.shopStep = 0;
		TutorialScreen.stepX = null;
		TutorialScreen.stepY = null;
		TutorialScreen.upgradeStep = 0;
		TutorialScreen.unlockStep = 0;
		TutorialScreen.helpStep = 0;
		TutorialScreen.stepIds = null;
		TutorialScreen.menuStep = 0;
		TutorialScreen.skipAll = false;
		TutorialScreen.introOrder = null;
	}
}
