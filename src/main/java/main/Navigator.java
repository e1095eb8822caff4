package main;

import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import unnamed.Backdrop;
import unnamed.BaseScreen3;
import unnamed.BitmapFont;
import unnamed.ButtonScreen;
import unnamed.Command3;
import unnamed.DisplayElement;
import unnamed.FloatingText;
import unnamed.Hud3;
import unnamed.InputField2;
import unnamed.MapView2;
import unnamed.MenuItem3;
import unnamed.MenuScreen;
import unnamed.OptionListDialog;
import unnamed.Position;
import unnamed.ScreenOverlay;
import unnamed.StringFormatter;
import unnamed.TutorialScreen;
import unnamed.Strings3;
import unnamed.UiRenderer;
import unnamed.HotkeyCanvas;
import unnamed.GridScroller;
import unnamed.FloatingLabel;
import unnamed.CameraController2;

/**
 * The game canvas: it runs the frame loop, keeps the key and pointer state, the screen geometry
 * and fonts, and the static UI helpers (messages, menus, confirmations) the screens call. Each
 * frame calls the current screen's input and per-frame methods, then repaints through its
 * paintScreen.
 */
public final class Navigator extends HotkeyCanvas implements Runnable {

    // Key indexes: 0-9 the digit keys, 10 '*', 11 '#', 12 left soft key, 13 right soft key;
    // the game actions up, left, fire, right and down share the indexes of 2, 4, 5, 6 and 8.
    public static final int KEY_COUNT = 14;
    public static final int LEFT_SOFT = 12;
    public static final int RIGHT_SOFT = 13;

    // The canvas itself, the one Displayable of the game.
    public static Navigator canvas;
    // Set while the slot setup's choice goes out (SelectionScene).
    public static boolean loading;
    public static BaseScreen3 currentScreen;
    // The screen whose softkeys take the keys; the current screen unless a text field has them.
    public static ButtonScreen activeScreen;
    public static Object activeView;

    public static int width;
    public static int height;
    public static int screenWidth;
    public static int screenHeight;
    public static int viewHeight;
    public static int centerX;
    public static int centerY;
    public static int footerHeight;
    public static int bottomBarHeight;
    public static int bottomMargin;
    public static int layoutMode;
    public static int mode;

    public static int frameCount;
    public static boolean[] keys = new boolean[KEY_COUNT];
    public static boolean[] keysPressed = new boolean[KEY_COUNT];
    // The keys let go this frame.
    public static boolean[] keysReleased = new boolean[KEY_COUNT];
    public static boolean keyLatched;
    public static boolean keysLocked;
    // The character typed for this frame, for text fields; 0 when none is waiting.
    public static int typedChar;
    // The characters typed and not yet handed to a frame, in their order.
    private static final StringBuffer typedChars = new StringBuffer();
    private static Thread frameThread;

    public static int pointerX;
    public static int pointerY;
    // Where the pointer went down last.
    public static int pressX;
    public static int pressY;
    public static boolean pointerPressed;
    public static boolean pointerReleased;
    public static boolean pointerDown;
    public static boolean touchPending;
    public static Position[] touchAreas = new Position[] {new Position()};

    public static StringFormatter formatter;
    public static BitmapFont font;
    public static Position versionPos = new Position();
    public static Vector queue = new Vector();
    // The elements drawn over the current screen (weather, effects): updated after the screen's
    // input each frame and painted after it.
    public static Vector displayElements = new Vector();
    // The labels floating up over the map (FloatingLabel): map coordinates, they remove themselves.
    public static Vector floatingLabels = new Vector();
    // The map view of the world screens.
    public static MapView2 mapView = MapView2.getInstance();
    // The tutorial box shown over its screen; tutorialActive is set while a tutorial runs (a new
    // player's first session).
    public static TutorialScreen tutorial;
    public static boolean tutorialActive;
    // The frames left of a screen transition.
    public static int transition;
    // The part of the screen the map view uses: its width, and the point of it the camera keeps
    // the followed avatar near (viewX, viewY); offsetY shifts the boxes drawn over the view.
    public static int viewWidth;
    public static int viewX;
    public static int viewY;
    public static int offsetY;
    public static Backdrop background = new Backdrop();
    public static ScreenOverlay overlay = new ScreenOverlay();
    public static MenuScreen mainMenu = MenuScreen.getInstance();
    public static UiRenderer panelRenderer;
    public static UiRenderer renderer;
    // Further names callers give the same renderer: ListPanel's tab strip, framed panels, list
    // selections and the softkey bar of touch screens.
    public static UiRenderer listRenderer;
    public static UiRenderer frameDrawer;
    public static UiRenderer skin;
    public static UiRenderer buttonBar;
    public static UiRenderer softkeyBar;
    // The card tables' cards (Tile's draw methods).
    public static UiRenderer drawer;
    // The further text faces; they draw in the colour set on the Graphics.
    public static BitmapFont labelFont;
    public static BitmapFont smallFont;
    public static BitmapFont largeFont;
    public static BitmapFont infoFont;
    public static BitmapFont textFont;
    public static BitmapFont titleFont;
    public static BitmapFont timerFont;
    public static BitmapFont textPainter;
    public static BitmapFont infoPainter;
    public static BitmapFont titlePainter;
    // The second line under a title (InfoPanelOption).
    public static BitmapFont subtitleFont;
    public static BitmapFont softkeyFont;
    public static BitmapFont softkeyFontPressed;
    // The lucky wheel's reward texts.
    public static BitmapFont textDrawer;
    // A count the player is short of (the garden shop's materials, the garden timer).
    public static BitmapFont alertFont;
    // The touch-scrolled grid or list of the current screen.
    public static GridScroller gridCursor = new GridScroller();

    // The overlays: an open menu, a message or question dialog, a popup.
    public static Object menu;
    public static OptionListDialog dialog;
    public static ButtonScreen popup;
    // The fields of the army form while it is open (SendArmiesAction clears it once the armies are sent).
    public static Object pendingSelection;
    private static String menuTitle;
    private static Vector menuItems;
    private static int menuIndex;

    public static MenuItem3 backItem;
    public static MenuItem3 closeItem;
    public static MenuItem3 backButton;
    // The one-line input box of the automation's prompts (WaitRepeater, SetupStepTask ...).
    public static InputField2 inputField = new InputField2();
    public static InputField2 inputBox = inputField;
    // The fourth build's name of it (SpinAngleScreen: gameForm.ask, gameForm.input).
    public static InputField2 gameForm = inputField;
    // The login session the canvas works with (OpenListAction).
    public static Object listDisplay;

    private Thread loop;
    private volatile boolean running;

    public Navigator() {
        canvas = this;
        // The auto KC settings form goes back to the canvas it keeps (autokc.mainaa).
        unnamed.autokc.mainaa = this;
        setFullScreenMode(true);
        sizeChanged(getWidth(), getHeight());
        font = new BitmapFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
        formatter = font;
        backItem = new MenuItem3(Strings3.backLabel, 0);
        closeItem = cancelItem = backButton = backItem;
        panelRenderer = renderer = new UiRenderer();
        listRenderer = frameDrawer = skin = buttonBar = softkeyBar = drawer = panelRenderer;
        createFonts();
        // The height of a list's row (the top-up list's rows).
        BaseScreen3.pulseCount = font.getLineHeight() + 8;
        // The screens' text metrics, read by the panels, bubbles and boards and set by nothing
        // else: the line heights of the plain, small and bold fonts, and a panel's top and bottom
        // margin.
        ButtonScreen.lineHeight = ButtonScreen.touchX = (byte) font.getLineHeight();
        ButtonScreen.touchY = (byte) textDrawer.getLineHeight();
        ButtonScreen.padding = (byte) titleFont.getLineHeight();
        ButtonScreen.headerHeight = 10;
    }

    private static void createFonts() {
        Font small = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL);
        Font bold = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL);
        Font large = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_MEDIUM);
        smallFont = infoFont = textFont = timerFont = textPainter = infoPainter = textDrawer = subtitleFont = new BitmapFont(small);
        labelFont = titleFont = softkeyFont = alertFont = new BitmapFont(bold);
        largeFont = titlePainter = new BitmapFont(large);
        softkeyFontPressed = new BitmapFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD | Font.STYLE_UNDERLINED, Font.SIZE_SMALL));
    }

    // How far the pointer has moved since it went down.
    public static int dragDeltaX() {
        return pressX - pointerX;
    }

    public static int dragDeltaY() {
        return pressY - pointerY;
    }

    /**
     * One frame of the touch-scrolled grid while a screen has it set up: its keys and drag first;
     * once the pointer is up, the glide a fling left, which slows by a fifth each frame (momentum
     * is ten times the pixels per frame), and a list dragged past its ends springs back.
     */
    public static void updateGridCursor() {
        if (!gridCursor.active) {
            return;
        }
        gridCursor.update();
        if (!pointerDown) {
            int y = Math.max(0, Math.min(gridCursor.maxScrollY, GridScroller.scrollY + gridCursor.momentumY / 10));
            int x = Math.max(0, Math.min(gridCursor.maxScrollX, GridScroller.scrollX + gridCursor.momentumX / 10));
            if (y != GridScroller.scrollY) {
                GridScroller.scrollY = GridScroller.scrollTargetY = y;
            }
            if (x != GridScroller.scrollX) {
                GridScroller.scrollX = GridScroller.scrollTargetX = x;
            }
            gridCursor.momentumY = gridCursor.momentumY * 4 / 5;
            gridCursor.momentumX = gridCursor.momentumX * 4 / 5;
            if (gridCursor.momentumY > -10 && gridCursor.momentumY < 10) {
                gridCursor.momentumY = 0;
            }
            if (gridCursor.momentumX > -10 && gridCursor.momentumX < 10) {
                gridCursor.momentumX = 0;
            }
        }
    }

    // Closes the popup panel (MessagePanel and the like).
    public static void popScreen() {
        popup = null;
    }

    // The texts of the info lines: a position "x, y", a size "w x h" (both in brackets when asked),
    // a status number, and an amount with its thousands grouped by dots (12.345).
    public static String formatPosition(int x, int y, boolean bracketed) {
        String text = x + ", " + y;
        return bracketed ? "(" + text + ")" : text;
    }

    public static String formatSize(int w, int h, boolean bracketed) {
        String text = w + "x" + h;
        return bracketed ? "(" + text + ")" : text;
    }

    public static String formatStatus(int status) {
        return String.valueOf(status);
    }

    public static String formatValue(int value) {
        String digits = String.valueOf(value < 0 ? -value : value);
        StringBuffer text = new StringBuffer();
        for (int i = 0; i < digits.length(); i++) {
            if (i > 0 && (digits.length() - i) % 3 == 0) {
                text.append('.');
            }
            text.append(digits.charAt(i));
        }
        return value < 0 ? "-" + text : text.toString();
    }

    public void sizeChanged(int w, int h) {
        width = screenWidth = getWidth();
        height = screenHeight = getHeight();
        centerX = screenWidth / 2;
        centerY = screenHeight / 2;
        footerHeight = bottomBarHeight = font == null ? 16 : font.getLineHeight() + 4;
        viewHeight = screenHeight;
        viewWidth = screenWidth;
        viewX = viewWidth / 2;
        viewY = viewHeight / 2;
        touchAreas[0].y = screenHeight - bottomBarHeight;
        versionPos.x = screenWidth - 2;
        versionPos.y = screenHeight - bottomBarHeight - 2;
        versionPos.z = Graphics.RIGHT | Graphics.BOTTOM;
    }

    public void start() {
        if (loop == null) {
            running = true;
            loop = new Thread(this);
            loop.start();
        }
    }

    public void stop() {
        running = false;
        loop = null;
    }

    public void run() {
        while (running) {
            long began = System.currentTimeMillis();
            tick();
            repaint();
            serviceRepaints();
            long spent = System.currentTimeMillis() - began;
            try {
                Thread.sleep(spent < 70 ? 70 - spent : 1);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    // One frame: the open menu or dialog takes the keys, otherwise the current screen does.
    public static synchronized void tick() {
        frameCount++;
        frameThread = Thread.currentThread();
        // One typed character a frame, in the order they were typed.
        if (typedChars.length() > 0) {
            typedChar = typedChars.charAt(0);
            typedChars.deleteCharAt(0);
        }
        if (menu != null) {
            menuKeys();
        } else if (dialog != null) {
            dialog.handleKeys();
        } else if (popup != null) {
            ButtonScreen shown = popup;
            shown.processInput();
            if (popup == shown) {
                shown.onExit();
            }
        } else if (currentScreen != null) {
            BaseScreen3 screen = currentScreen;
            activeScreen = screen;
            updateGridCursor();
            if (tutorial != null) {
                tutorial.processInput();
            }
            screen.processInput();
            screen.onExit();
        }
        for (int i = displayElements.size() - 1; i >= 0; i--) {
            ((DisplayElement) displayElements.elementAt(i)).update();
        }
        for (int i = floatingLabels.size() - 1; i >= 0; i--) {
            ((FloatingLabel) floatingLabels.elementAt(i)).tick();
        }
        for (int i = 0; i < KEY_COUNT; i++) {
            keysPressed[i] = false;
            keysReleased[i] = false;
        }
        pointerPressed = false;
        pointerReleased = false;
        touchPending = false;
        // A typed character is for the frame it came in; one no field took is dropped.
        typedChar = 0;
    }

    private static void menuKeys() {
        int count = menuItems.size();
        if (isKeyPressed(2) && menuIndex > 0) {
            menuIndex--;
        } else if (isKeyPressed(8) && menuIndex < count - 1) {
            menuIndex++;
        } else if (isKeyPressed(RIGHT_SOFT)) {
            closeMenu();
        } else if (isKeyPressed(5) || isKeyPressed(LEFT_SOFT)) {
            MenuItem3 item = (MenuItem3) menuItems.elementAt(menuIndex);
            closeMenu();
            clearInput();
            if (item != backItem) {
                item.fire();
            }
        }
    }

    protected void paintScreen(Graphics g) {
        BaseScreen3 screen = currentScreen;
        if (screen != null) {
            screen.paintScreen(g);
            paintElements(g);
        } else {
            g.setColor(0);
            g.fillRect(0, 0, screenWidth, screenHeight);
        }
    }

    // Paints the display elements and the tutorial box over the screen.
    private static void paintElements(Graphics g) {
        for (int i = 0; i < displayElements.size(); i++) {
            ((DisplayElement) displayElements.elementAt(i)).render(g);
            paintBackground(g);
        }
        paintFloatingLabels(g);
        if (tutorial != null) {
            tutorial.paintScreen(g);
            paintBackground(g);
        }
    }

    // The floating labels draw in map coordinates: from the camera's corner, in the labels' yellow.
    public static void paintFloatingLabels(Graphics g) {
        for (int i = 0; i < floatingLabels.size(); i++) {
            g.translate(-CameraController2.getInstance().offsetX, -CameraController2.getInstance().offsetY);
            g.setColor(0xffff66);
            ((FloatingLabel) floatingLabels.elementAt(i)).paint(g);
            paintBackground(g);
        }
    }

    // Puts the graphics back to the whole screen: origin at the top left, no clip.
    public static void paintBackground(Graphics g) {
        g.translate(-g.getTranslateX(), -g.getTranslateY());
        g.setClip(0, 0, screenWidth, screenHeight);
    }

    // A panel that paints itself on the whole screen (TransactionInfoPanel) starts from here.
    public static void paintChrome(Graphics g) {
        paintBackground(g);
    }

    // The text shown for a level.
    public static String levelName(int level) {
        return String.valueOf(level);
    }

    // Paints the open menu or dialog over a darkened screen.
    public static void paintOverlays(Graphics g) {
        if (menu != null && menuCell > 0) {
            paintCells(g);
        } else if (menu != null) {
            int lineHeight = font.getLineHeight() + 4;
            int boxHeight = lineHeight * (menuItems.size() + 1) + 4;
            int top = Math.max(0, (screenHeight - boxHeight) / 2);
            paintBox(g, 10, top, screenWidth - 20, boxHeight);
            g.setColor(0xffcc00);
            font.drawText(g, menuTitle, centerX, top + 2, Graphics.HCENTER | Graphics.TOP);
            for (int i = 0; i < menuItems.size(); i++) {
                MenuItem3 item = (MenuItem3) menuItems.elementAt(i);
                int y = top + 2 + lineHeight * (i + 1);
                if (i == menuIndex) {
                    g.setColor(0x335588);
                    g.fillRect(12, y - 1, screenWidth - 24, lineHeight);
                }
                g.setColor(0xffffff);
                font.drawText(g, item.label, 16, y, Graphics.LEFT | Graphics.TOP);
            }
        } else if (dialog != null) {
            dialog.paint(g);
        } else if (popup != null) {
            popup.paintScreen(g);
        }
    }

    // A menu of icon cells: a grid of cells under the title, each item painting itself (its
    // icon) in the middle of its cell; the keys go through the cells in order.
    private static void paintCells(Graphics g) {
        int cell = menuCell + 4;
        int columns = Math.max(1, (screenWidth - 28) / cell);
        int rows = (menuItems.size() + columns - 1) / columns;
        int lineHeight = font.getLineHeight() + 4;
        int boxHeight = lineHeight + rows * cell + 6;
        int top = Math.max(0, (screenHeight - boxHeight) / 2);
        int left = (screenWidth - columns * cell) / 2;
        paintBox(g, 10, top, screenWidth - 20, boxHeight);
        g.setColor(0xffcc00);
        font.drawText(g, menuTitle, centerX, top + 2, Graphics.HCENTER | Graphics.TOP);
        for (int i = 0; i < menuItems.size(); i++) {
            int x = left + (i % columns) * cell;
            int y = top + 2 + lineHeight + (i / columns) * cell;
            if (i == menuIndex) {
                g.setColor(0x335588);
                g.fillRect(x, y, cell, cell);
            }
            g.setColor(0xffffff);
            ((MenuItem3) menuItems.elementAt(i)).paint(g, x + cell / 2, y + cell / 2);
        }
    }

    private static void paintBox(Graphics g, int x, int y, int w, int h) {
        g.setColor(0x202040);
        g.fillRect(x, y, w, h);
        g.setColor(0xffffff);
        g.drawRect(x, y, w - 1, h - 1);
    }

    // The screens' top margin: no bar is drawn above them.
    public static int topBarHeight;
    // A table zeroes it when the player leaves (BattleScene).
    public static int exitCount;
    private static OptionListDialog waitingDialog;

    // Synonyms of the back item that some menus add.
    public static MenuItem3 cancelItem;
    // Menus open: the canvas's menu and the pop-up menus (MenuBuilder7).
    public static int menuDepth;
    // Where pop-up menus open, and whether they use the large layout.
    public static int menuAnchor;
    public static boolean largeMenus;
    // The icon cell of the open menu when it was opened with one (MenuBuilder7: the land map's
    // menus, the emoticon list); 0 = a menu of text rows.
    public static int menuCell;
    // The land map's drag position.
    public static int dragX;
    // 1 while a map's data is being loaded, 0 once it is in.
    public static int loadingState;
    // A dialog or screen waiting to be shown after the current one.
    public static OptionListDialog pendingDialog;
    public static BaseScreen3 pendingScreen;
    // The server dialog open (-1: none) and the code that waits behind it (GameController3's
    // mode 9 only clears the waiting code while a dialog is open).
    public static int dialogId = -1;
    public static int pendingDialogId = -1;
    // The area (and its parameter) to enter after the current one (mode 9 after mode 12).
    public static int nextScreen = -1;
    public static int nextParam = -1;
    // Set when a purchase changed the balances the HUD shows.
    public static int refreshFlag;

    public static void refreshScreen() {
        redraw();
    }

    // The text of a count on a label (thousands grouped).
    public static String getLabel(int count) {
        return formatValue(count);
    }

    public static void showNotice(String text) {
        showMessage(text);
    }

    public static void showAlert(String text) {
        showMessage(text);
    }

    // A question whose yes hands code to the current screen, as a soft key does.
    public static void showQuestion(String text, int code, Command3 noAction) {
        final int answer = code;
        showConfirm(text, new Command3() {
            public void execute2() {
                currentScreen.onPointerPressed(answer, 0);
            }
        });
    }

    public static void showYesNo(String text, int code) {
        showQuestion(text, code, null);
    }

    // A menu of the given items under a title.
    public static void showDialog(String title, Vector items) {
        showMenu(title, items);
    }

    public static void showConfirm(String text, int code, ButtonScreen screen) {
        showDialog(text, code, screen);
    }

    public static void showPrompt(String text, Command3 action) {
        showConfirm(text, action);
    }

    // Shows the text and runs the action when it is acknowledged.
    public static void showScreen(String text, Command3 action) {
        showConfirm(text, action);
    }

    // The two prices of a purchase (coins, gems): each option runs its action.
    public static void showPriceDialog(int price, int otherPrice, Command3 action, Command3 otherAction, Command3 cancel) {
        Vector items = new Vector();
        items.addElement(new MenuItem3(formatValue(price) + " " + Strings3.goldUnit, action));
        items.addElement(new MenuItem3(formatValue(otherPrice) + " " + Strings3.gemUnit, otherAction));
        items.addElement(cancel == null ? backItem : new MenuItem3(Strings3.backLabel, cancel));
        showMenu(Strings3.priceTitle, items);
    }

    // Floating labels on the map (map coordinates; they rise for a second).
    public static void showFloatingText(String text, int x, int y, int style, int delay) {
        floatingLabels.addElement(new FloatingLabel(x, y, text, style, 0, delay));
    }

    public static void showGain(int amount, int x, int y, short iconId) {
        floatingLabels.addElement(new FloatingLabel(x, y, amount, 0, null, 0, iconId, -1));
    }

    public static void showEffect(int amount, int x, int y, Image image, int delay) {
        floatingLabels.addElement(new FloatingLabel(x, y, amount, 0, image, delay, -1, -1));
    }

    public static void showScoreFloat(int amount, int x, int y, int frames) {
        floatingLabels.addElement(new FloatingLabel(x, y, amount, 0, null, 0, -1, -1));
    }

    public static void showYieldIcon(int count, int x, int y, int iconId) {
        floatingLabels.addElement(new FloatingLabel(x, y, count, 0, null, 0, iconId, -1));
    }

    public static void showYieldImage(int count, int x, int y, Image image, int delay) {
        floatingLabels.addElement(new FloatingLabel(x, y, count, 0, image, delay, -1, -1));
    }

    public static void showCoinText(int amount, int x, int y, int delay) {
        floatingLabels.addElement(new FloatingLabel(x, y, "+" + amount + " " + Strings3.goldUnit, 0, 0, delay));
    }

    // A change of a balance, floating up from its place on the HUD.
    public static void showAmount(int amount, int x, int y, int delay) {
        new FloatingText((amount > 0 ? "+" : "") + amount, x, y, 1, delay < 0 ? 0 : delay, 30).attach();
    }

    // Shows the text on the canvas while a mode switch runs: the screen the switch opens closes it
    // (hideWaiting), as a requested list does.
    public static void switchTo(String text) {
        Strings3.splashText = text;
        dialog = waitingDialog = new OptionListDialog(text, null);
    }

    // Aliases of the key arrays, as some screens name them: held keys and this frame's presses;
    // the wheel's "pressed" keys are this frame's releases (a tap, a release, stops its pointer).
    public static boolean[] keysDown = keys;
    public static boolean[] keysHeld = keys;
    public static boolean[] keyStates = keysPressed;
    public static boolean[] held = keys;
    public static boolean[] pressed = keysReleased;

    public static int getTick() {
        return frameCount;
    }

    public static String formatMoney(int amount) {
        return formatValue(amount);
    }

    // A price in gold and, when it has one, gems: "1.200 + 5 gems", in brackets when asked.
    public static String formatAmount(int gold, int gems, boolean bracketed) {
        String text = formatValue(gold) + (gems > 0 ? " + " + formatValue(gems) + " " + Strings3.gemUnit : "");
        return bracketed ? "(" + text + ")" : text;
    }

    // The HUD's info lines (Hud3), in a box at the top of the screen while the panel is shown.
    public static void paintHud(Graphics g) {
        int lines = Hud3.infoLines.size();
        if (lines == 0 || currentScreen != Hud3.instance) {
            return;
        }
        int lineHeight = font.getLineHeight();
        g.setColor(0x202040);
        g.fillRect(0, 0, screenWidth, lineHeight * lines + 4);
        g.setColor(0xffffff);
        for (int i = 0; i < lines; i++) {
            font.drawText(g, (String) Hud3.infoLines.elementAt(i), 2, 2 + i * lineHeight, Graphics.LEFT | Graphics.TOP);
        }
    }

    // After a screen's map, drawn in map coordinates: the HUD on the whole canvas.
    public static void paintOverlay(Graphics g) {
        drawBackground(g);
        paintHud(g);
    }

    public static void redraw() {
        if (canvas != null) {
            canvas.repaint();
        }
    }

    // Undoes a screen's translation and clip, so that it paints on the whole canvas again.
    public static void drawBackground(Graphics g) {
        g.translate(-g.getTranslateX(), -g.getTranslateY());
        g.setClip(0, 0, screenWidth, screenHeight);
    }

    // A table opens without the keys that were down when it was entered, or the waiting message.
    public static void prepareScene() {
        clearInput();
        hideWaiting();
    }

    // Closes the popup panel after a screen has read its prompt.
    public static void resetView() {
        popScreen();
    }

    // A text over the screen at (x, y): after delay frames it shows for 30, rising in style 1.
    public static void showText(String text, int x, int y, int style, int delay) {
        new FloatingText(text, x, y, style, delay, 30).attach();
    }

    // An amount shown at a seat (a bet); a negative delay shows it at once.
    public static void drawMarker(int amount, int x, int y, int delay) {
        showText(String.valueOf(amount), x, y, 1, delay < 0 ? 0 : delay);
    }

    // A notice in the middle of the screen for frames frames; with an action it asks instead.
    public static void showTimedMessage(String text, int frames, Command3 action) {
        if (action != null) {
            showConfirm(text, action);
        } else {
            new FloatingText(text, centerX, centerY, 0, 0, frames).attach();
        }
    }

    // Paints the popup panel over a screen that draws another screen under itself (FriendList).
    public static void paintPopups(Graphics g) {
        if (popup != null) {
            popup.paintScreen(g);
        }
    }

    // A message shown while a list is requested; hideWaiting closes it unless another replaced it.
    public static void showWaiting() {
        dialog = waitingDialog = new OptionListDialog(Strings3.loadingText, null);
    }

    public static void hideWaiting() {
        if (dialog == waitingDialog) {
            closeDialog();
        }
    }

    public static void showMessage(String text) {
        dialog = new OptionListDialog(text, null);
    }

    public static void showInfo(String text) {
        showMessage(text);
    }

    // A running automation's notice (RecordSchedulerTask).
    public static void showStatus(String text) {
        showMessage(text);
    }

    public static void openMenu(String title, Vector items) {
        showMenu(title, items);
    }

    // A key press and release injected by the auto-key runner (RecordSchedulerTask).
    public void onKeyPressed(int keyCode) {
        KeyPressed(keyCode);
    }

    public void onKeyReleased(int keyCode) {
        KeyReleased(keyCode);
    }

    // A question whose yes hands code to the screen (its onKeyReleased, as a menu item with a
    // handler does): BattleScene's leave.
    public static void showDialog(String text, final int code, final ButtonScreen screen) {
        showConfirm(text, new Command3() {
            public void execute2() {
                screen.onKeyReleased(code);
            }
        });
    }

    public static void showConfirm(String text, Command3 action) {
        dialog = new OptionListDialog(text, action);
    }

    public static void closeDialog() {
        dialog = null;
    }

    public static void showMenu(String title, Vector items) {
        menuTitle = title == null ? "" : title;
        menuItems = items;
        menuIndex = 0;
        menu = items;
        menuCell = 0;
    }

    public static void closeMenu() {
        menu = null;
    }

    // Closes every overlay.
    public static void clearScreen() {
        closeMenu();
        closeDialog();
        popup = null;
    }

    // The fourth build's names of clearInput and redraw (SowingScene).
    public static void resetInput() {
        clearInput();
    }

    public static void update() {
        redraw();
    }

    // The overlays close before a card table deals (CardTableHandler).
    public static void closeDialogs() {
        clearScreen();
    }

    // A server entry's section opens on a clean screen (OpenUrlCommand).
    public static void resetScreen() {
        clearScreen();
    }

    public static boolean isKeyPressed(int index) {
        return keysPressed[index];
    }

    public static boolean isKeyHeld(int index) {
        return keys[index];
    }

    // Drops this frame's presses and releases; a key still held down stays held. The frame's typed
    // character goes too, but not from another thread (a server message): the frame is its own.
    public static void clearInput() {
        for (int i = 0; i < KEY_COUNT; i++) {
            keysPressed[i] = false;
            keysReleased[i] = false;
        }
        if (Thread.currentThread() == frameThread) {
            typedChar = 0;
        }
    }

    public static boolean isTouchIn(int x, int y, int w, int h) {
        return pointerX >= x && pointerX < x + w && pointerY >= y && pointerY < y + h;
    }

    public static boolean isTapped() {
        return pointerReleased;
    }

    public static boolean isRegionTapped(int x, int y, int w, int h) {
        return pointerReleased && isTouchIn(x, y, w, h);
    }

    // The key index of a key code; -1 for keys the game doesn't use.
    public int keyIndex(int keyCode) {
        if (keyCode >= Canvas.KEY_NUM0 && keyCode <= Canvas.KEY_NUM9) {
            return keyCode - Canvas.KEY_NUM0;
        }
        switch (keyCode) {
        case Canvas.KEY_STAR:
            return 10;
        case Canvas.KEY_POUND:
            return 11;
        case -6:
            return LEFT_SOFT;
        case -7:
            return RIGHT_SOFT;
        }
        int action;
        try {
            action = getGameAction(keyCode);
        } catch (IllegalArgumentException e) {
            return -1;
        }
        switch (action) {
        case Canvas.UP:
            return 2;
        case Canvas.LEFT:
            return 4;
        case Canvas.FIRE:
            return 5;
        case Canvas.RIGHT:
            return 6;
        case Canvas.DOWN:
            return 8;
        }
        return -1;
    }

    protected void onKeyDown(int keyCode) {
        synchronized (Navigator.class) {
            if (keyCode > 0) {
                typedChars.append((char) keyCode);
            } else if (keyCode == -8) {
                typedChars.append((char) 8);
            } else if (menu == null && dialog == null && popup == null && currentScreen != null) {
                // The phone's own key codes reach the screen too (the chat's tabs step on -3/-4);
                // typed characters come to the fields through typedChar.
                currentScreen.onKeyPressed(keyCode);
            }
            int index = keyIndex(keyCode);
            if (index >= 0) {
                keys[index] = true;
                keysPressed[index] = true;
            }
        }
    }

    protected void onKeyUp(int keyCode) {
        int index = keyIndex(keyCode);
        if (index >= 0) {
            keys[index] = false;
            keysReleased[index] = true;
        }
    }

    protected void onPress(int x, int y) {
        pointerX = pressX = x;
        pointerY = pressY = y;
        pointerPressed = true;
        pointerDown = true;
        touchPending = true;
    }

    protected void onDrag(int x, int y) {
        pointerX = x;
        pointerY = y;
    }

    protected void onRelease(int x, int y) {
        pointerX = x;
        pointerY = y;
        pointerDown = false;
        pointerReleased = true;
        touchPending = true;
    }

    // Takes the canvas back to its first state: no overlays and no input waiting.
    public void reset() {
        OptionListDialog waiting = dialog == waitingDialog ? waitingDialog : null;
        clearScreen();
        clearInput();
        queue.removeAllElements();
        // The waiting text of a mode switch stays until the screen of the switch is up.
        dialog = waiting;
    }

    // Lays the screen out again for the canvas's size.
    public static void refresh() {
        canvas.sizeChanged(canvas.getWidth(), canvas.getHeight());
    }
}
