/*
 * A singleton popup panel that lists ItemSlot2 rows, each with a one- or two-line label to its
 * left, centered above the bottom bar. setItems must be called before painting or input, because
 * it fixes the panel height, places each item and marks one selected. Keys 2 and 8 move the
 * selection with wraparound, and the right softkey always mirrors the selected item's button.
 * Pointer code 0 closes the popup, and other codes go to the current screen.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public final class ListScreen extends ActiveScreen {
    
    private String[][] itemLabels;
    private ItemSlot2[] items;
    private int selectedIndex;
    public static ListScreen instance = null;
    private String title;
    /**
     * Width is 200 plus 88 per layoutMode step, e.g. 288 in mode 1. Reads main.Navigator, so the
     * navigator must exist before construction.
     */
    private int panelWidth = 200 + (main.Navigator.layoutMode * 88);
    private int panelHeight;
    private int originX;
    private int originY;
    private int titleWidth;

    static {
        CalraRel.classLoaded("cst");
    }
    
    public static ListScreen getInstance() {
        if (instance == null) {
            instance = new ListScreen();
            return instance;
        }
        return instance;
    }
    
    public ListScreen() {
        // Only the horizontal origin is fixed here; for example, screen width 240 with panel width
        // 200 gives originX 20. originY waits for setItems.
        originX = (main.Navigator.screenWidth - panelWidth) / 2;
    }
    
    public final void onKeyPressed(int i) {
        // Each item reporting isActive gets the key before the base class handles it.
        for (int i2 = 0; i2 < items.length; i2++) {
            if (items[i2].isActive()) {
                items[i2].onKeyPressed(i);
            }
        }
        super.onKeyPressed(i);
    }
    
    public final void paintScreen(Graphics g) {
        main.Navigator.paintHud(g);
        main.Navigator.panelRenderer.draw(g, originX, originY, panelHeight, panelWidth,
                0, 0, ListPanel.getInstance().rowHeight,
                titleWidth, ListPanel.borderStyle, 1, 1,
                ListPanel.getInstance().rowFlags, ListPanel.getInstance().rowValues, title);
        
        for (int i = 0; i < items.length; i++) {
            // The clip is the panel interior minus a 4*scale margin on each side, and it is set
            // again before each item is painted.
            g.setClip(4 * ButtonScreen.scale + originX, originY, panelWidth - 8 * ButtonScreen.scale, panelHeight);
            // A label ends 5 pixels left of its item, but it never starts right of the inner
            // margin plus 5; with originX 20 and scale 1, that cap is 29.
            int labelX = items[i].x - main.Navigator.font.stringWidth(itemLabels[i][0]) - 5;
            if (labelX > originX + 4 * ButtonScreen.scale + 5) {
                labelX = originX + 4 * ButtonScreen.scale + 5;
            }
            
            int lineCount = 2;
            // An empty second string means a one-line label; the lines are stacked and centered
            // vertically on the item.
            if (itemLabels[i][1].equals("")) lineCount = 1;
            
            for (int j = 0; j < lineCount; j++) {
                main.Navigator.font.drawString(g, itemLabels[i][j], labelX,
                        items[i].y + items[i].height / 2 - ButtonScreen.lineHeight * lineCount / 2 + ButtonScreen.lineHeight * j, 0);
            }
            items[i].paint(g);
        }
        super.paintScreen(g);
    }
    
    public final void setItems(ItemSlot2[] items, String title, String[][] itemLabels, MenuItem3 centerButton) {
        super.leftButton = new MenuItem3(Strings3.backLabel, 0);
        super.centerButton = centerButton;
        this.title = title;
        this.items = items;
        this.itemLabels = itemLabels;
        // items must hold at least one element, because items[0] is read. Each item takes twice
        // the first item's height, so 3 items of height 20 add 120 to pulseMax, the header, one
        // text line and 12 per layoutMode step.
        panelHeight = BaseScreen3.pulseMax + ButtonScreen.headerHeight + ButtonScreen.lineHeight + (items[0].height << 1) * items.length + 12 * main.Navigator.layoutMode;
        originY = (main.Navigator.screenHeight - main.Navigator.bottomBarHeight - panelHeight) / 2;
        
        for (int i = 0; i < items.length; i++) {
            // The width is derived from the first label for every item, so all items share one
            // width and a right edge 10*(layoutMode+1) inside the panel.
            items[i].width = this.panelWidth - 40 * (main.Navigator.layoutMode + 1) - main.Navigator.font.stringWidth(itemLabels[0][0]);
            items[i].x = originX + this.panelWidth - items[i].width - 10 * (main.Navigator.layoutMode + 1);
            // Rows are spaced by twice the first item's height, below the border, the header and
            // one text line.
            items[i].y = originY + ListPanel.borderStyle + ButtonScreen.headerHeight + ButtonScreen.lineHeight + (items[0].height * i << 1);
        }
        
        // The title width gets 20*scale of padding, with a floor of 50+20*scale.
        titleWidth = main.Navigator.font.stringWidth(title) + 20 * ButtonScreen.scale;
        if (titleWidth < 50 + 20 * ButtonScreen.scale) {
            titleWidth = 50 + 20 * ButtonScreen.scale;
        }
        updateSelection();
    }
    
    public final void processInput() {
        boolean move = false;
        // All items update every frame, before key handling.
        for (int i = 0; i < items.length; i++) items[i].update();
        
        if (main.Navigator.isKeyPressed(2)) {
            // Wraparound: up from index 0 goes to the last item, and down from the last item goes
            // back to 0.
            selectedIndex--;
            if (selectedIndex < 0) {
                selectedIndex = items.length - 1;
            }
            move = true;
        } else if (main.Navigator.isKeyPressed(8)) {
            selectedIndex++;
            if (selectedIndex > items.length - 1) {
                selectedIndex = 0;
            }
            move = true;
        }
        
        if (move) updateSelection();
        super.processInput();
    }
    
    private void updateSelection() {
        for (int i = 0; i < items.length; i++) items[i].setActive(false);
        // Exactly one item is active afterwards, and the right softkey is replaced by that item's
        // button.
        items[selectedIndex].setActive(true);
        super.rightButton = items[selectedIndex].getButton();
    }
    
    public final void onPointerPressed(int i, int y) {
        switch (i) {
            case 0:
                // Code 0 clears the navigator's popup, which closes this list; all other codes are
                // passed on unchanged.
                main.Navigator.popup = null;
                return;
            default:
                main.Navigator.currentScreen.onPointerPressed(i, y);
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("cst");
    }

    public static void staticSuperCleaningRoutine() {
        instance = null;
    }
}
