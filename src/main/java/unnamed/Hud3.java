package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

/**
 * Written for this build from its callers: no build of the tree holds this class.
 * The item panel: a screen of tabs, each a grid of menu items (shop goods, buildings, the
 * storage ...) or a single item, with the info lines of the selected item below the grid. The
 * arrows move the selection, 5 uses the selected item, * and # change the tab, the digit keys set
 * the quantity, the left softkey runs the tab's command and the right softkey closes the panel.
 * When the selection changes, the panel publishes it in the static fields the items read (under
 * the names their code uses) and lets the item fill the info lines (onActivate).
 */
public class Hud3 extends BaseScreen3 {
    // The HUD text saved between runs (GameUtils2.loadSettings).
    public static String savedText;
    // The lines of the info panel (the selected item's name and price ...).
    public static java.util.Vector infoLines = new java.util.Vector();

    public static Hud3 instance;
    // The panel as a screen (the tutorials point at it).
    public static BaseScreen3 panel;
    public static int cellSize = 24;
    // The grid as the items draw into it (set each time it is painted): an item's cell (iconSize,
    // the same as cellSize), the grid's size, its visible rows and the space below them.
    public static int iconSize = cellSize;
    public static int panelWidth;
    public static int panelHeight;
    public static int rowCount;
    public static int bottomMargin;
    // The selected item: its index in the tab, and the same index under the names the items
    // compare with (a toolbar button's tag is its index).
    public static int selectedIndex;
    public static int infoMode;
    public static int slotCount;
    public static int currentAction;
    // Set while the panel is shown.
    public static boolean open;
    public static boolean infoEnabled;
    public static boolean sellMode;
    public static int activeTab;
    // The mode in which the panel's items act when selected (the look panel's items are made in it).
    public static int activeMode;
    // The panel's contents changed and want a refresh; busy while a request of it is under way.
    public static boolean dirty;
    public static boolean busy;
    // Set by the table messages; apply refreshes the panel once they are read.
    public static boolean refreshNeeded;
    private static int quantity = 1;

    private String[] titles = new String[0];
    private Vector[] lists = new Vector[0];
    private Vector extras;
    private MenuItem3[] commands = new MenuItem3[0];
    // Fewer info lines: the grid gets more room.
    public boolean compact;
    private int columns = 1;
    private BaseScreen3 previous;

    public static Hud3 getInstance() {
        if (instance == null) {
            instance = new Hud3();
            panel = instance;
        }
        return instance;
    }

    public static Hud3 currentScreen() {
        return getInstance();
    }

    private Hud3() {
        this.rightButton = new MenuItem3(Strings3.backLabel, 1, this);
    }

    public static void clearInfo() {
        infoLines.removeAllElements();
    }

    public static void addInfo(String line) {
        infoLines.addElement(line);
    }

    public static void addLine(String line) {
        addInfo(line);
    }

    public static void addInfoLine(String line) {
        addInfo(line);
    }

    public static void addText(String line) {
        addInfo(line);
    }

    public static void clearText() {
        clearInfo();
    }

    public static void clearLines() {
        clearInfo();
    }

    public static void clear() {
        clearInfo();
    }

    public static void apply() {
        if (refreshNeeded && instance != null) {
            refreshNeeded = false;
            instance.refresh();
        }
    }

    public static int getQuantity() {
        return quantity;
    }

    public static boolean hasSelection() {
        return instance != null && instance.selectedItem() != null;
    }

    public static void showWarning() {
        main.Navigator.showMessage(Strings3.chooseItemText);
    }

    /** Empties the panel: no tabs, no commands, nothing selected. */
    public void reset() {
        this.titles = new String[0];
        this.lists = new Vector[0];
        this.extras = null;
        this.commands = new MenuItem3[0];
        this.compact = false;
        activeTab = 0;
        selectedIndex = 0;
        quantity = 1;
        clearInfo();
    }

    public void resetTabs() {
        reset();
    }

    /**
     * Fills the tabs and shows the panel. A tab whose list is null shows the single item extras
     * holds at its index.
     */
    public void showTabs(String[] titles, Vector[] lists, Vector extras) {
        this.titles = titles;
        this.lists = lists;
        this.extras = extras;
        if (this.commands.length != titles.length) {
            MenuItem3[] commands = new MenuItem3[titles.length];
            System.arraycopy(this.commands, 0, commands, 0, Math.min(commands.length, this.commands.length));
            this.commands = commands;
        }
        if (activeTab >= titles.length) {
            activeTab = 0;
        }
        layout();
        display();
        selectTab(activeTab);
    }

    public void setTabs(String[] titles, Vector[] lists, Vector extras) {
        showTabs(titles, lists, extras);
    }

    public void show(String[] titles, Vector[] lists, Vector extras) {
        showTabs(titles, lists, extras);
    }

    /** The command the left softkey runs while tab is shown. */
    public void setCommand(MenuItem3 command, int tab) {
        if (tab >= this.commands.length) {
            MenuItem3[] commands = new MenuItem3[tab + 1];
            System.arraycopy(this.commands, 0, commands, 0, this.commands.length);
            this.commands = commands;
        }
        this.commands[tab] = command;
        if (tab == activeTab) {
            this.leftButton = command;
        }
    }

    /** Shows the panel over the current screen. */
    public void display() {
        if (main.Navigator.currentScreen != this) {
            this.previous = main.Navigator.currentScreen;
            activate();
        }
        open = infoEnabled = sellMode = true;
    }

    /** Back to the screen the panel was opened from. */
    public void close() {
        open = infoEnabled = sellMode = false;
        clearInfo();
        if (main.Navigator.currentScreen == this) {
            if (this.previous != null) {
                this.previous.activate();
            } else {
                GameEngine.getInstance().resume();
            }
        }
        this.previous = null;
    }

    public void dismiss() {
        if (open) {
            close();
        }
    }

    public void selectTab(int tab) {
        activeTab = tab;
        this.leftButton = tab < this.commands.length ? this.commands[tab] : null;
        select(0);
    }

    /** Fits the grid columns to the screen width. */
    public void layout() {
        this.columns = Math.max(1, (main.Navigator.screenWidth - 8) / (cellSize * ButtonScreen.scale));
    }

    /** Lets the selected item fill the info lines again. */
    public void refresh() {
        dirty = false;
        select(selectedIndex);
    }

    private Vector currentList() {
        return activeTab < this.lists.length ? this.lists[activeTab] : null;
    }

    private MenuItem3 selectedItem() {
        Vector list = currentList();
        if (list != null) {
            return selectedIndex >= 0 && selectedIndex < list.size() ? (MenuItem3) list.elementAt(selectedIndex) : null;
        }
        if (this.extras != null && activeTab < this.extras.size()) {
            return (MenuItem3) this.extras.elementAt(activeTab);
        }
        return null;
    }

    private void select(int index) {
        selectedIndex = infoMode = slotCount = currentAction = index;
        clearInfo();
        MenuItem3 item = selectedItem();
        if (item != null) {
            item.onActivate();
        }
    }

    public void processInput() {
        if (dirty) {
            refresh();
        }
        Vector list = currentList();
        int count = list == null ? 0 : list.size();
        if (main.Navigator.isKeyPressed(4) && selectedIndex > 0) {
            select(selectedIndex - 1);
        } else if (main.Navigator.isKeyPressed(6) && selectedIndex < count - 1) {
            select(selectedIndex + 1);
        } else if (main.Navigator.isKeyPressed(2) && selectedIndex >= this.columns) {
            select(selectedIndex - this.columns);
        } else if (main.Navigator.isKeyPressed(8) && selectedIndex + this.columns < count) {
            select(selectedIndex + this.columns);
        } else if (main.Navigator.isKeyPressed(10) && this.titles.length > 1) {
            selectTab((activeTab + this.titles.length - 1) % this.titles.length);
        } else if (main.Navigator.isKeyPressed(11) && this.titles.length > 1) {
            selectTab((activeTab + 1) % this.titles.length);
        } else if (main.Navigator.isKeyPressed(5)) {
            MenuItem3 item = selectedItem();
            if (item != null) {
                main.Navigator.clearInput();
                item.fire();
            }
        } else {
            for (int digit = 1; digit <= 9; digit++) {
                if (main.Navigator.isKeyPressed(digit)) {
                    quantity = digit;
                }
            }
            super.processInput();
        }
    }

    /**
     * The land's panel items without an action (LandMapScreen's build, shop and storage tabs), by
     * their code and their index: 8 a building (its price dialog), 9 a tool of the shop (its price
     * dialog, for the quantity typed), 11 stored goods (sold, all of them), 12 seeds (sown on the
     * plot at the cursor).
     */
    public void onPointerDrag(int code, int index) {
        LandMapScreen land = LandMapScreen.getInstance();
        if (code == 8) {
            land.refreshItemInfo((BuildingType) Catalog2.buildingTypes.elementAt(index));
        } else if (code == 9) {
            land.showTradeDialog(((SpriteFrame7) Catalog2.tools.elementAt(index)).x, 4);
        } else if (code == 11) {
            EntryRecord goods = (EntryRecord) LandMapScreen.storedGoods.elementAt(index);
            land.selectItem(goods.id, goods.count);
        } else if (code == 12) {
            close();
            land.onPointerDrag(5, index);
        }
    }

    // The right softkey (code 1) closes the panel.
    public void onKeyReleased(int code) {
        if (code == 1) {
            close();
        }
    }

    public void onExit() {
    }

    public void paintScreen(Graphics g) {
        int width = main.Navigator.screenWidth;
        int lineHeight = main.Navigator.font.getLineHeight();
        int cell = cellSize * ButtonScreen.scale;
        g.setColor(0x203040);
        g.fillRect(0, 0, width, main.Navigator.screenHeight);
        // tabs
        int tabWidth = this.titles.length == 0 ? width : width / this.titles.length;
        for (int i = 0; i < this.titles.length; i++) {
            g.setColor(i == activeTab ? 0x4070a0 : 0x304050);
            g.fillRect(i * tabWidth, 0, tabWidth - 1, lineHeight + 4);
            g.setColor(0xffffff);
            main.Navigator.font.drawText(g, this.titles[i], i * tabWidth + tabWidth / 2, 2, Graphics.HCENTER | Graphics.TOP);
        }
        int top = lineHeight + 8;
        int infoTop = main.Navigator.screenHeight - main.Navigator.bottomBarHeight
                - (lineHeight + 2) * (this.compact ? 2 : 4) - 4;
        Vector list = currentList();
        panelWidth = width;
        panelHeight = infoTop - top;
        rowCount = Math.max(1, (infoTop - top) / cell);
        bottomMargin = 0;
        if (list != null) {
            int rows = Math.max(1, (infoTop - top) / cell);
            int first = Math.max(0, selectedIndex / this.columns - rows + 1) * this.columns;
            for (int i = first; i < list.size() && i < first + rows * this.columns; i++) {
                int x = 4 + (i % this.columns) * cell;
                int y = top + (i / this.columns - first / this.columns) * cell;
                if (i == selectedIndex) {
                    g.setColor(0xffcc00);
                    g.drawRect(x, y, cell - 1, cell - 1);
                }
                MenuItem3 item = (MenuItem3) list.elementAt(i);
                if (item != null) {
                    item.paint(g, x, y);
                    // An item may have clipped to its own part of the grid.
                    g.setClip(0, 0, width, main.Navigator.screenHeight);
                }
            }
        } else {
            MenuItem3 item = selectedItem();
            if (item != null) {
                item.paint(g, 4, top);
            }
        }
        g.setColor(0xffffff);
        for (int i = 0; i < infoLines.size(); i++) {
            main.Navigator.font.drawText(g, (String) infoLines.elementAt(i), 4, infoTop + i * (lineHeight + 2), Graphics.LEFT | Graphics.TOP);
        }
        if (quantity > 1) {
            main.Navigator.font.drawText(g, "x" + quantity, width - 4, infoTop, Graphics.RIGHT | Graphics.TOP);
        }
        super.paintScreen(g);
    }
}
