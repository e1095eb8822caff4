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
        addGameEntries(items);
        // The chat (opened on its newest tab) and the friend list.
        items.addElement(new MenuItem3(Strings3.chatLabel, new Command3() {
            public void execute2() {
                ChatPanel2.getInstance().enterScreen(main.Navigator.currentScreen);
            }
        }));
        items.addElement(new MenuItem3(Strings3.friendsLabel, new Command3() {
            public void execute2() {
                FriendList.getInstance().showList(false);
            }
        }));
        items.addElement(main.Navigator.backItem);
        main.Navigator.showMenu(Strings3.menuLabel, items);
    }

    /**
     * The game's own entries of menu A (the land's menu A has them too): the bag, the top-up list
     * (the land's exchange in area 25), and giving money to the player selected on the map.
     */
    public static void addGameEntries(Vector items) {
        items.addElement(new MenuItem3(Strings3.itemsLabel, ItemPanel.getInstance()));
        items.addElement(new MenuItem3(Strings3.topUpLabel, new RechargeAction()));
        items.addElement(new MenuItem3(Strings3.armyLabel, new ArmyHandler()));
        if (GameState4.selectedAvatar != null && GameState4.selectedAvatar != main.MidletContext.player) {
            items.addElement(new MenuItem3(Strings3.transferLabel, new OpenTransferMenuAction()));
        }
    }

    // The home menu (menu B): the farm tools, care and build menus, the auto farm, then the
    // shared entries and back. The farm tools, care and build read the land, as menu A offers
    // care and build only there: off the land they are left out, and the auto farm is offered
    // only to stop it (its start is the land screen's code 21).
    public void openHome() {
        Vector items = new Vector();
        MenuBuilder.buildAltMenu(items);
        if (GameState4.state != 25) {
            for (int i = 0; i < 3; i++) {
                items.removeElementAt(0);
            }
            if (!AutoFarmer.running) {
                items.removeElementAt(0);
            }
        }
        items.addElement(new MenuItem3(Strings3.farmLabel, new EnterLandTask()));
        if (GameState4.state == 25) {
            // On the land: its garden shop, the recipes and the time left of the one being made.
            items.addElement(new MenuItem3(Strings3.gardenShopTitle, new Command3() {
                public void execute2() {
                    LandMapScreen.getInstance().openGardenShop();
                }
            }));
        }
        items.addElement(main.Navigator.backItem);
        main.Navigator.showMenu(Strings3.homeLabel, items);
    }

    public void onExit() {
    }
}
