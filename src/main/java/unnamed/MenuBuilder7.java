package unnamed;

import java.util.Vector;

/**
 * Written for this build from its callers: no build of the tree holds this class.
 * The pop-up menu of a screen: opens a list of MenuItem3 entries on the canvas's menu overlay.
 * The canvas places every menu in the middle of the screen, so the callers' anchor (0 the
 * default place) does not move it.
 */
public class MenuBuilder7 {
    private static MenuBuilder7 instance;
    // The icons the menus' entries draw (IconButton3, TileItem, GridCellItem ...): 16 px cells of
    // the menu icon sheet, a blank placeholder while the art is missing.
    public static SpriteSheet4 iconSheet = SpriteSheet4.load("menuicons", 16, 16);

    public static MenuBuilder7 getInstance() {
        if (instance == null) {
            instance = new MenuBuilder7();
        }
        return instance;
    }

    public void show(Vector items, int anchor) {
        main.Navigator.showMenu("", items);
    }

    // The land map's menus give the size of an entry's icon cell too: the canvas paints them as a
    // grid of icon cells.
    public void show(Vector items, int anchor, int cellWidth, int cellHeight) {
        show(items, anchor);
        main.Navigator.menuCell = cellHeight;
    }

    public void open(Vector items, int anchor) {
        show(items, anchor);
    }

    public void openMenu(Vector items, int anchor) {
        show(items, anchor);
    }

    public void showMenu(Vector items, int anchor) {
        show(items, anchor);
    }
}
