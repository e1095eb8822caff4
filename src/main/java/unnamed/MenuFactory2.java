/*
 * Builds the navigator's option lists and holds a few shared static settings. Each add*MenuItems
 * method inserts labelled MenuItem2 entries at fixed positions into the caller's Vector, then
 * inserts more entries near the top depending on AppState.state and on flags of running tasks, so
 * later inserts push earlier ones down. getServerAddress loads a server address from a resource
 * pack once and caches it. The static initializer and staticClinitSuperClone assign the same
 * starting values, and staticSuperCleaningRoutine clears the lazy state so the address is reloaded
 * and initializeOnce can start its task again.
 */
package unnamed;

import java.util.Vector;

import main.MidletContext;
import main.Navigator;
import calrarel.CalraRel;

public final class MenuFactory2 {
    public static byte region;
    public static String serverName;
    public static byte[] tokenBytes;
    private static boolean initialized;
    /**
     * Starts at 30 and is replaced by the stored setting when that text parses as a long;
     * staticSuperCleaningRoutine sets it to 0.
     */
    public static long timeoutSeconds;
    /**
     * Null until the first getServerAddress call, and null again after staticSuperCleaningRoutine.
     */
    private static String cachedAddress;

    /**
     * The fixed entries take positions 0 to 6 and ScoreRecordAction then adds its own; the
     * state-dependent blocks insert at 0 or 1 afterwards, so in state 6 the music toggle ends up
     * first and the sound toggle second, ahead of every fixed entry; reordering these blocks
     * changes the final menu order.
     */
    public static void addMainMenuItems(Vector menu) {
        menu.insertElementAt(new MenuItem2(Strings.menuTitles[0][0], new MainMenuBuilder3()), 0);
        menu.insertElementAt(new MenuItem2(Strings.menuTitles[0][1], new OptionsMenuAction3()), 1);
        menu.insertElementAt(new MenuItem2(Strings.menuTitles[0][3], new TrainingAction()), 2);
        menu.insertElementAt(new MenuItem2(Strings.menuTitles[0][2], new OptionsMenuTask2()), 3);
        menu.insertElementAt(new MenuItem2(Strings.settingKeys[1], new LightSettingsScreen()), 4);
        menu.insertElementAt(new MenuItem2(Strings.closeLabel, new ResetAction9()), 5);
        menu.insertElementAt(new MenuItem2(Strings.tabLabels[2], new AccountListScreen()), 6);
        ScoreRecordAction.addMenuEntries(menu);
        if (AppState.state == 5) {
            menu.insertElementAt(new MenuItem2(Strings.refreshLabel, new WaitRepeater(false)), 0);
        }

        if (AppState.state == 6) {
            // When music is off the label is toggleLabels[0] and the task receives true; when it
            // is on, toggleLabels[1] and false.
            menu.insertElementAt(new MenuItem2(!GameState.musicOn ? Strings.toggleLabels[0] : Strings.toggleLabels[1], new FlagToggleTask(!GameState.musicOn)), 0);
            menu.insertElementAt(new MenuItem2(!GameState.soundOn ? Strings.toggleLabels[2] : Strings.toggleLabels[3], new ToggleSettingTask(!GameState.soundOn)), 1);
        }

        if (AppState.state == 23 && MessageSpamTask.selectedOption != 0) {
            menu.insertElementAt(new MenuItem2(Strings.tradeLabels[0], new MessageSpamTask(true, -1)), 0);
        }

        if (AppState.state == 25) {
            // These go in at 1 and 2; if AutoFarmer is running, its entry then goes in at 0 and
            // pushes them to 2 and 3.
            menu.insertElementAt(new MenuItem2(Strings.farmMenuLabels[1][2], new ShowMainMenuAction()), 1);
            menu.insertElementAt(new MenuItem2(Strings.farmMenuLabels[1][0], new NullTask()), 2);
            if (AutoFarmer.running) {
                menu.insertElementAt(new MenuItem2((new StringBuffer()).append(Strings.buttonLabels[6]).append(" ").append(Strings.promptTexts[1]).toString(), new AutoFarmer(false)), 0);
            }
        }

        // Inserted last, so this entry lands at the very top: a PollerMenuAction once the poller
        // has started, otherwise, in states 13 to 16 with a nonzero playerId, an entry that starts
        // a new HttpPoller.
        if (HttpPoller.started) {
            menu.insertElementAt(new MenuItem2(Strings.menuStrings[5], new PollerMenuAction(0)), 0);
        } else if (AppState.state >= 13 && AppState.state <= 16 && MessageFilter3.playerId != 0) {
            menu.insertElementAt(new MenuItem2(Strings.menuStrings[4], new HttpPoller(true)), 0);
        }

    }

    public static void addLoginMenuItems(Vector menu) {
        menu.insertElementAt(new MenuItem2(Strings.farmMenuLabels[0][3], new ToolsMenuScreen()), 0);
        menu.insertElementAt(new MenuItem2(Strings.farmMenuLabels[1][2], new ShowMainMenuAction()), 1);
        menu.insertElementAt(new MenuItem2(Strings.farmMenuLabels[1][0], new NullTask()), 2);
        menu.insertElementAt(new MenuItem2(Strings.promptTexts[1], new MenuBuilderTask2()), 3);
        menu.insertElementAt(new MenuItem2(Strings.menuTitles[0][3], new TrainingAction()), 4);
        menu.insertElementAt(new MenuItem2(Strings.settingKeys[1], new LightSettingsScreen()), 5);
        menu.insertElementAt(new MenuItem2(Strings.closeLabel, new ResetAction9()), 6);
        menu.insertElementAt(new MenuItem2(Strings.tabLabels[2], new AccountListScreen()), 7);
    }

    public static void addSettingsMenuItems(Vector menu) {
        menu.insertElementAt(new MenuItem2(Strings.tabLabels[1], new AccountRegisterTask()), 0);
        menu.insertElementAt(new MenuItem2(Strings.tabLabels[2], new AccountListScreen()), 1);
        menu.insertElementAt(new MenuItem2(Strings.settingKeys[1], new LightSettingsScreen()), 2);
        // When ConnectionWatchdog2 is running, an AutoFarmer(false) entry labelled from
        // buttonLabels[6] and promptTexts[1] goes to the top.
        if (ConnectionWatchdog2.running) {
            menu.insertElementAt(new MenuItem2((new StringBuffer()).append(Strings.buttonLabels[6]).append(" ").append(Strings.promptTexts[1]).toString(), new AutoFarmer(false)), 0);
        }

    }

    public static void addHelpMenuItems(Vector menu) {
        menu.insertElementAt(new MenuItem2(Strings.menuTitles[1][3], new StageAction((byte)1)), 0);
        menu.insertElementAt(new MenuItem2(Strings.tabLabels[2], new AccountListScreen()), 1);
        if (AutoFarmer.running) {
            menu.insertElementAt(new MenuItem2((new StringBuffer()).append(Strings.buttonLabels[6]).append(" ").append(Strings.promptTexts[1]).toString(), new AutoFarmer(false)), 0);
        }

    }

    /**
     * The first call loads the pack, reads the address, stores it in AutoFarmer.sessionUrl and the
     * cache, splits it on urlTexts[0] into AutoFarmer.messages, and removes the first seven
     * characters of the version text from element 2 before releasing the pack; the split needs at
     * least three parts and the version text at least seven characters, or an exception is thrown
     * here.
     */
    public static String getServerAddress() {
        // loaded once from the resource pack and cached
        if (cachedAddress == null) {
            ResourcePack3.load(Labels.resourceFile);
            String address = ResourcePack3.getText(Strings.urlTexts[1]);
            AutoFarmer.sessionUrl = address;
            cachedAddress = address;
            AutoFarmer.messages = MiscUtil.split(address, Strings.urlTexts[0]);
            AutoFarmer.messages[2] = MiscUtil.replace(AutoFarmer.messages[2], KeyStrings.versionText().substring(0, 7), "");
            ResourcePack3.release();
        }

        return cachedAddress;
    }

    /**
     * Shows a two-entry menu under message: the given action under label, then the shared back
     * item.
     */
    public static void showScreen(String label, String message, Action3 action) {
        Vector items;
        (items = new Vector()).addElement(new MenuItem2(label, action));
        items.addElement(Navigator.backItem);
        Navigator.showMenu(message, items);
    }

    /**
     * Starts BackgroundFlagTask only while initialized is false; staticSuperCleaningRoutine clears
     * the flag, so the next call starts another task.
     */
    public static void initializeOnce() {
        if (!initialized) {
            BackgroundFlagTask task;
            (task = new BackgroundFlagTask()).start37();
            initialized = true;
        }
    }

    public static void showConnectDialog(boolean flag) {
        ConnectDialog dialog;
        (dialog = new ConnectDialog(flag)).show();
    }

    static {
        // Copies region and server name from MidletContext and sets the timeout; a stored value of
        // "45" gives 45 seconds, while non-numeric text is logged under the setting key and leaves
        // 30.
        CalraRel.classLoaded("ddd");
        region = MidletContext.region;
        serverName = MidletContext.serverName;
        tokenBytes = new byte[]{54, 56, 55, 52, 55, 52, 55, 48, 51, 65, 50, 70, 50, 70, 55, 55, 54, 49, 55, 48, 55, 54, 54, 69, 50, 69, 54, 68, 54, 70, 54, 50, 54, 57, 50, 70};
        initialized = false;
        timeoutSeconds = 30L;
        String stored;
        if ((stored = GameUtils2.loadString(Strings.settingKeys[0])) != null) {
            try {
                timeoutSeconds = Long.parseLong(stored);
            } catch (NumberFormatException e) {
                IconDrawer.logError(Strings.settingKeys[0]);
            }
        }

    }

    /**
     * Repeats the static initializer's assignments so the load-time values can be restored without
     * reloading the class.
     */
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ddd");
        region = MidletContext.region;
        serverName = MidletContext.serverName;
        tokenBytes = new byte[]{54, 56, 55, 52, 55, 52, 55, 48, 51, 65, 50, 70, 50, 70, 55, 55, 54, 49, 55, 48, 55, 54, 54, 69, 50, 69, 54, 68, 54, 70, 54, 50, 54, 57, 50, 70};
        initialized = false;
        timeoutSeconds = 30L;
        String stored;
        if ((stored = GameUtils2.loadString(Strings.settingKeys[0])) != null) {
            try {
                timeoutSeconds = Long.parseLong(stored);
            } catch (NumberFormatException e) {
                IconDrawer.logError(Strings.settingKeys[0]);
            }
        }
    }

    /**
     * After this, getServerAddress reloads from the pack, and the timeout stays 0, not 30, until
     * staticClinitSuperClone runs.
     */
    public static void staticSuperCleaningRoutine() {
        initialized = false;
        timeoutSeconds = 0L;
        cachedAddress = null;
    }
}
