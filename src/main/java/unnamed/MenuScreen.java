package unnamed;

import java.util.Vector;

/**
 * Written for this build from its callers: no build of the tree holds this class.
 * The in-game main menu (menu A): the entries the menu injector adds, then back.
 */
public class MenuScreen extends BaseScreen3 {
    public static MenuScreen instance;

    public static MenuScreen getInstance() {
        if (instance == null) {
            instance = new MenuScreen();
        }
        return instance;
    }

    public void open() {
        Vector items = new Vector();
        MenuBuilder.buildMainMenu(items);
        items.addElement(main.Navigator.backItem);
        main.Navigator.showMenu(Strings3.menuLabel, items);
    }

    public void onExit() {
    }
}
