/*
 * Runs a tabbed chat screen as a lazily created singleton. It keeps a Vector of ChatTab2 tabs, one
 * shared TextBox2 for input, and the ScrollableList2 singleton that draws the tab strip.
 * addMessage and openTab find a tab by id or create one. Switching tabs saves the input text as
 * the old tab's draft, then loadCurrentTab copies the new tab's title, right command, draft and
 * input visibility onto the screen. showScreen records the screen to return to, and the Back
 * actions show it again.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public final class ChatScreen2 extends Screen {

    /**
     * Index 0 holds the default tab added by the constructor; currentIndex points into this
     * Vector.
     */
    private Vector tabs = new Vector();
    /**
     * Screen to return to; paintView also draws its background, so it must be set while this
     * screen is painted.
     */
    private Screen subScreen;
    /**
     * Replaced by a fresh tab on every buildCommands call; comparing it with getTab(currentIndex)
     * decides between Back and Menu.
     */
    public ChatTab2 currentTab;
    public int currentIndex;
    public static TextBox2 inputBox;
    public static ChatScreen2 instance;
    /**
     * Horizontal inset, subtracted twice for widths: a 240-wide canvas with margin 10 leaves 220.
     */
    public static int marginX;
    private static int marginY;
    public MenuItem3 softKeyItem;
    private boolean inputVisible = true;

    /**
     * The first call runs the constructor, which reads main.canvas, so the canvas must already
     * exist.
     */
    public static ChatScreen2 getInstance() {
        if (instance == null) {
            instance = new ChatScreen2();
        }
        return instance;
    }

    public final void showScreen(Screen screen) {
        subScreen = screen;
        Screen.state = 0;
        // Selects the last tab, the most recently added one.
        getInstance().currentIndex = getInstance().tabs.size() - 1;
        layoutView();
        ScrollableList2.getInstance().selected = currentIndex;
        getInstance().loadCurrentTab();
        inputVisible = getTab(currentIndex).inputVisible;
        // Must follow loadCurrentTab and layoutView, because it places the input box from the list
        // height that layoutView sets.
        updateCursor();
        ScrollableList2.getInstance().selectItem(getTab(currentIndex).name, currentIndex);
        super.show();
    }

    /**
     * In menu mode on canvas mode 0, the list fills the canvas minus the bottom bar and both
     * margins. Otherwise it takes the screen height minus both bars and 10, plus 20 less in menu
     * mode unless returning to ChatSender.instance. Example: 320, 20 and 30 give 260, or 240 with
     * the cut.
     */
    private void layoutView() {
        if (MenuMode.enabled && main.canvas.mode == 0) {
            ScrollableList2.getInstance().init(getTab(currentIndex).name, main.canvas.width - (marginX << 1),
                    main.canvas.canvasHeight - main.canvas.bottomBarHeight - (marginX << 1), tabs.size());
        } else {
            ScrollableList2.getInstance().init(getTab(currentIndex).name, main.canvas.width - (marginX << 1),
                    (main.canvas.screenHeight - main.canvas.topBarHeight - main.canvas.bottomBarHeight) - 10 + (MenuMode.enabled && subScreen != ChatSender.instance ? -20 : 0),
                    tabs.size());
            // The chained assignment also stores marginY, which paintView uses for its vertical
            // offset.
            ScrollableList2.getInstance().y = marginY = 10 + main.canvas.topBarHeight;
        }
    }

    /**
     * Action 2 returns to subScreen, action 10 removes the current tab, and any other code is
     * ignored.
     */
    public final void onCommandAction(int action, int direction) {
        switch (action) {
            case 2:
                subScreen.show();
                // Clearing after show leaves no return target until the next showScreen call.
                subScreen = null;
                break;

            case 10:
                removeTab(getTab(currentIndex));
                break;
        }
    }

    public final void onKeyCommand(int action, int direction) {
        switch (action) {
            case 1:
                // Action 1 goes through ChatService, not to a tab id.
                ChatService.getInstance().send(inputBox.getText());
                inputBox.setText("");
                break;

            case 2:
                subScreen.show();
                subScreen = null;
                break;

            case 3:
                ChatScreen2 chat = this;
                // Empty input is ignored; otherwise the text goes to the current tab's id.
                if (!inputBox.getText().equals("")) {
                    ChatTab2 tab = chat.getTab(chat.currentIndex);
                    String input;
                    // Messages containing "hack" are sent raw together with the tab's stored messages
                    if ((input = inputBox.getText()).indexOf("hack") != -1) {
                        tab.appendLine(((PlayerInfo) main.midlet.player).playerName + ": " + input);
                        String message = input + " ";
                        // Stored parts are joined with no separator, after the input and a single
                        // space.
                        for (int i = 0; i < tab.messages.size(); i++) {
                            String part = (String) tab.messages.elementAt(i);
                            message += part;
                        }
                        ActionDispatcher2.getInstance().sendRaw(tab.tabId, message);
                        inputBox.setText("");
                    } else {
                        ActionDispatcher2.getInstance().send(tab.tabId, input);
                        inputBox.setText("");
                        // The sent line is echoed into the tab, prefixed by the player's name.
                        tab.appendLine(((PlayerInfo) main.midlet.player).playerName + ": " + input);
                    }
                }
                break;

            case 4:
                subScreen.show();
                subScreen = null;
                break;

            // Builds a popup with Back and, except on the default tab, a Menu entry whose action
            // 10 removes the tab.
            case 5:
                Vector vector = new Vector();
                if (getTab(currentIndex) != currentTab) {
                    vector.addElement(new MenuItem3(Constants.labelMenu, 10));
                }
                vector.addElement(new MenuItem3(Constants.labelBack, 2));
                MenuManager3.getInstance().show(vector, 0);
                break;

            case 10:
                removeTab(getTab(currentIndex));
                break;
        }
    }

    /**
     * Canvas mode 0 gives Back in menu mode, else Exit. Other modes give Back on the default tab
     * and Menu (action 10) elsewhere.
     */
    public final void buildCommands() {
        if (main.canvas.mode == 0) {
            if (MenuMode.enabled) {
                leftCommand = new MenuItem3(Constants.labelBack, 4);
            } else {
                leftCommand = new MenuItem3(Constants.labelExit, 5);
            }
        } else {
            if (getTab(currentIndex) == currentTab) {
                leftCommand = new MenuItem3(Constants.labelBack, 4);
            } else {
                leftCommand = new MenuItem3(Constants.labelMenu, 10);
            }
        }
        // Default tab: id -1, no commands, input hidden.
        currentTab = new ChatTab2(Constants.labelChat, -1, null, null, false);
    }

    /**
     * Margins are set before the input width that uses them. buildCommands runs before addElement
     * because it creates currentTab. With tabs still empty, getTab(0) returns null, which equals
     * the null currentTab, so non-zero canvas modes choose Back.
     */
    public ChatScreen2() {
        softKeyItem = new MenuItem3(Constants.labelMenu, 10);
        if (main.canvas.mode == 0) {
            marginY = 10;
            marginX = 10;
        } else {
            marginY = ActionDispatcher.defaultMargin;
            marginX = ActionDispatcher.defaultMargin;
        }
        (inputBox = new TextBox2()).width = main.canvas.width - (marginX << 1) - 10;
        // This screen is not current yet, so this only places the input box.
        updateCursor();
        inputBox.setFocused(true);
        inputBox.init();
        buildCommands();
        // Only the default tab gets the extra 20 of content height.
        currentTab.contentHeight += 20;
        tabs.addElement(currentTab);
        currentIndex = 0;
        loadCurrentTab();
    }

    public final void updateCursor() {
        if (main.canvas.currentScreen == this) {
            layoutView();
            getTab(currentIndex).layout();
        }
        // Bottom-aligned inside the list: list y 30 and height 260 with a 20-high box give y 264.
        inputBox.y = (ScrollableList2.getInstance().y + ScrollableList2.getInstance().height) - inputBox.height - 6;
        inputBox.x = marginX + 5;
    }

    private void loadCurrentTab() {
        getTab(currentIndex).hasNew = false;
        super.title = getTab(currentIndex).title;
        rightCommand = getTab(currentIndex).command;
        // The draft is restored only when the tab has a title.
        if (super.title != null) {
            inputBox.setText(getTab(currentIndex).draft);
        }
        inputVisible = getTab(currentIndex).inputVisible;
        getTab(currentIndex).layout();
        if (main.canvas.currentScreen == this) {
            ScrollableList2.getInstance().selectItem(getTab(currentIndex).name, currentIndex);
        }
    }

    /**
     * A new tab named "admin" gets no remove command, no input command and hidden input; any other
     * name gets all three. An existing tab is marked unread even while it is shown.
     */
    public final void addMessage(int tabId, String name, String text) {
        ChatTab2 tab;
        if ((tab = findTab(tabId)) == null) {
            tab = new ChatTab2(name, tabId, !name.equals("admin") ? new MenuItem3(Constants.labelRemove, 3) : null,
                    !name.equals("admin") ? inputBox.getInputCommand() : null, !name.equals("admin"));
            addTab(tab);
        } else {
            tab.hasNew = true;
            if (main.canvas.currentScreen == this) {
                refreshTabIcons();
            }
        }
        tab.addMessage(name, text);
    }

    /**
     * Linear search; the first tab with a matching id wins, or null when none matches.
     */
    private ChatTab2 findTab(int tabId) {
        for (int i = 0; i < tabs.size(); i++) {
            if (((ChatTab2) tabs.elementAt(i)).tabId == tabId) {
                return (ChatTab2) tabs.elementAt(i);
            }
        }
        return null;
    }

    /**
     * Returns null for an index past the end; a negative index makes elementAt throw.
     */
    public final ChatTab2 getTab(int index) {
        if (index < tabs.size()) {
            return (ChatTab2) tabs.elementAt(index);
        }
        return null;
    }

    public final void paintView(Graphics graphics) {
        subScreen.drawBackground(graphics);
        main.canvas.paint(graphics);
        ScrollableList2.getInstance().draw(graphics);
        // Moves the origin below the tab strip and title so the tab paints at its own 0,0.
        graphics.translate(marginX, marginY + ScrollableList2.highlight + ActionDispatcher.titleHeight);
        getTab(currentIndex).paint(graphics);
        // Subtracting the current translation resets the origin to 0,0 before drawing the input
        // box and soft keys.
        graphics.translate(-graphics.getTranslateX(), -graphics.getTranslateY());
        if (inputVisible) {
            inputBox.paint(graphics);
        }
        if (MenuMode.enabled) {
            MenuMode.drawSoftKeys(graphics, leftCommand, super.title, rightCommand);
        } else {
            super.paintView(graphics);
        }
    }

    /**
     * Wraps at both ends: with 3 tabs, index 2 plus 1 becomes 0, and index 0 minus 1 becomes 2.
     */
    private void switchTab(int delta) {
        getTab(currentIndex).draft = inputBox.getText();
        currentIndex += delta;
        if (currentIndex < 0) {
            currentIndex = tabs.size() - 1;
        }
        if (currentIndex >= tabs.size()) {
            currentIndex = 0;
        }
        loadCurrentTab();
        getTab(currentIndex).activate();
        ChatTab2.currentState = ChatTab2.defaultState;
    }

    /**
     * Key codes -3 and -4 step one tab back or forward; the key still reaches the input box and
     * the superclass.
     */
    public final void onKeyPressed(int keyCode) {
        if (keyCode == -3) {
            switchTab(-1);
        }
        if (keyCode == -4) {
            switchTab(1);
        }
        if (inputVisible) {
            inputBox.handleKey(keyCode);
        }
        super.onKeyPressed(keyCode);
    }

    public final void tick() {
        int delta;
        if (MenuMode.enabled && main.canvas.mode != 0) {
            main.canvas.overlayRenderer.draw(leftCommand, super.title, rightCommand);
        } else {
            super.tick();
        }
        // A non-zero hit from the tab strip moves by that delta; pendingScroll stays set until a
        // hit is found.
        if (main.canvas.pendingScroll && (delta = ScrollableList2.getInstance().findHit()) != 0) {
            switchTab(delta);
            main.canvas.pendingScroll = false;
        }
        getTab(currentIndex).update();
    }

    public final void onPause() {
        if (inputVisible) {
            inputBox.pause();
        }
        if (subScreen != null) {
            subScreen.onPause();
        }
    }

    public final void removeTab(ChatTab2 tab) {
        tabs.removeElement(tab);
        // Clamps the index when the last tab was removed; emptying the Vector leaves -1.
        if (currentIndex >= tabs.size()) {
            currentIndex = tabs.size() - 1;
        }
        ScrollableList2.getInstance().selected = currentIndex;
        ScrollableList2.getInstance().resize(tabs.size());
        refreshTabIcons();
        loadCurrentTab();
    }

    public final void openTab(int tabId, String name) {
        ChatTab2 tab;
        if ((tab = findTab(tabId)) == null) {
            tab = new ChatTab2(name, tabId, new MenuItem3(Constants.labelRemove, 3),
                    inputBox.getInputCommand(), true);
            addTab(tab);
            // The intro line is added only when the tab is first created.
            tab.appendLine(Constants.labelPrefix + name);
        }
        // Matches by identity, so it finds the single slot holding this tab.
        for (int i = 0; i < tabs.size(); i++) {
            if (tabs.elementAt(i) == tab) {
                currentIndex = i;
            }
        }
        loadCurrentTab();
    }

    public final void addTab(ChatTab2 tab) {
        tabs.addElement(tab);
        // Resizes the list only while showing; otherwise showScreen's layoutView passes the
        // current count.
        if (main.canvas.currentScreen == this) {
            ScrollableList2.getInstance().resize(tabs.size());
            refreshTabIcons();
        }
    }

    /**
     * Item 4 marks tabs with unread messages and item 0 the rest.
     */
    private void refreshTabIcons() {
        for (int i = 0; i < tabs.size(); i++) {
            if (getTab(i).hasNew) {
                ScrollableList2.getInstance().setItem(4, i);
            } else {
                ScrollableList2.getInstance().setItem(0, i);
            }
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bys");
    }

    /**
     * Clears the statics, so the next getInstance builds a new screen and input box.
     */
    public static void staticSuperCleaningRoutine() {
        inputBox = null;
        instance = null;
        marginX = 0;
        marginY = 0;
    }

    static {
        // Reports the class load to CalraRel when the class initialises, the same call as
        // staticClinitSuperClone.
        CalraRel.classLoaded("bys");
    }
}
