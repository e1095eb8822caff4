/*
 * Static helpers fill menu Vectors by inserting items at fixed indices, so later conditional
 * inserts at index 0 or 1 push earlier items down. The main menu varies with BattleManager.state,
 * the sound and vibrate settings, Restarter.pending and CacheLoader.running. The class also loads
 * and caches a text resource on first use, opens one-entry menus, and holds platform values and a
 * timeout read when the class initializes.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

public final class MenuBuilder5 {

    public static byte platformId;
    public static String platformName;
    public static byte[] encodedKey;
    private static boolean initialized;
    public static long timeoutMs;
    private static String cachedText;

    public static void addMainMenuItems(Vector vector) {
        // Seven fixed items take indices 0 to 6 before MenuExtender may add more.
        vector.insertElementAt(new MenuItem3(ResourceStrings.menuLabels[0][0], new SettingsMenuBuilder()), 0);
        vector.insertElementAt(new MenuItem3(ResourceStrings.menuLabels[0][1], new MenuBuilder6()), 1);
        vector.insertElementAt(new MenuItem3(ResourceStrings.menuLabels[0][3], new ShopAction()), 2);
        vector.insertElementAt(new MenuItem3(ResourceStrings.menuLabels[0][2], new MenuOpenTask()), 3);
        vector.insertElementAt(new MenuItem3(ResourceStrings.optionLabels[1], new BrightnessScreen()), 4);
        vector.insertElementAt(new MenuItem3(ResourceStrings.exitLabel, new ExitTask()), 5);
        vector.insertElementAt(new MenuItem3(ResourceStrings.accountLabels[2], new AccountManagerScreen()), 6);
        MenuExtender.extend(vector);

        // In states 3 and 5 the wait item is inserted at 0, so it comes first and every other item
        // moves down by one.
        if (BattleManager.state == 3 || BattleManager.state == 5) {
            vector.insertElementAt(new MenuItem3(ResourceStrings.waitLabel, new RepeatWaitAction(false)), 0);
        }
        // In state 6 the sound toggle goes to 0 and the vibrate toggle to 1. Each label and
        // Settings code (1 to 4) follows the current setting, so an "on" setting offers the
        // opposite choice.
        if (BattleManager.state == 6) {
            if (!Settings.soundOn) {
                vector.insertElementAt(new MenuItem3(ResourceStrings.toggleLabels[0], new Settings(1)), 0);
            } else {
                vector.insertElementAt(new MenuItem3(ResourceStrings.toggleLabels[1], new Settings(2)), 0);
            }
            if (!Settings.vibrateOn) {
                vector.insertElementAt(new MenuItem3(ResourceStrings.toggleLabels[2], new Settings(3)), 1);
            } else {
                vector.insertElementAt(new MenuItem3(ResourceStrings.toggleLabels[3], new Settings(4)), 1);
            }
        }

        // State 23 with a nonzero worker action code puts the worker item first and the quantity
        // form second; the form's label comes from StringTable2.decode at run time.
        if (BattleManager.state == 23 && BackgroundWorker2.actionCode != 0) {
            vector.insertElementAt(new MenuItem3(ResourceStrings.workerLabels[0], new BackgroundWorker2(true, -1)), 0);
            vector.insertElementAt(new MenuItem3(StringTable2.decode(new int[]{81, 238, 119, 46, 111, 131, 130, 125, 46, 120, 115, 133, 115, 122}), new QuantitySettingsForm()), 1);
        }

        if (BattleManager.state == 25) {
            // Care and build go to 1 and 2; a pending restart inserted at 0 then pushes them to 2
            // and 3.
            vector.insertElementAt(new MenuItem3(ResourceStrings.actionLabels[1][2], new CareAction()), 1);
            vector.insertElementAt(new MenuItem3(ResourceStrings.actionLabels[1][0], new BuildMenuAction()), 2);
            if (Restarter.pending) {
                vector.insertElementAt(new MenuItem3(ResourceStrings.commandLabels[6] + " " + ResourceStrings.titleLabels[1], new Restarter(false)), 0);
            }
        }
        // The two cache items are exclusive: while the loader runs, the Flags2(0) item leads.
        // Otherwise the loader item is offered only in states 13 to 16 with a nonzero countA.
        if (CacheLoader.running) {
            vector.insertElementAt(new MenuItem3(ResourceStrings.cacheLabels[5], new Flags2(0)), 0);
        } else if (BattleManager.state >= 13 && BattleManager.state <= 16 && MessageFilter2.countA != 0) {
            vector.insertElementAt(new MenuItem3(ResourceStrings.cacheLabels[4], new CacheLoader(true)), 0);
        }
    }

    public static void addSecondMenuItems(Vector vector) {
        // Adds eight fixed items at 0 to 7 with no conditions.
        vector.insertElementAt(new MenuItem3(ResourceStrings.actionLabels[0][3], new MainMenuAction2()), 0);
        vector.insertElementAt(new MenuItem3(ResourceStrings.actionLabels[1][2], new CareAction()), 1);
        vector.insertElementAt(new MenuItem3(ResourceStrings.actionLabels[1][0], new BuildMenuAction()), 2);
        vector.insertElementAt(new MenuItem3(ResourceStrings.titleLabels[1], new MainMenu2()), 3);
        vector.insertElementAt(new MenuItem3(ResourceStrings.menuLabels[0][3], new ShopAction()), 4);
        vector.insertElementAt(new MenuItem3(ResourceStrings.optionLabels[1], new BrightnessScreen()), 5);
        vector.insertElementAt(new MenuItem3(ResourceStrings.exitLabel, new ExitTask()), 6);
        vector.insertElementAt(new MenuItem3(ResourceStrings.accountLabels[2], new AccountManagerScreen()), 7);
    }

    public static void addThirdMenuItems(Vector vector) {
        vector.insertElementAt(new MenuItem3(ResourceStrings.accountLabels[1], new AddAccountAction()), 0);
        vector.insertElementAt(new MenuItem3(ResourceStrings.accountLabels[2], new AccountManagerScreen()), 1);
        vector.insertElementAt(new MenuItem3(ResourceStrings.optionLabels[1], new BrightnessScreen()), 2);
        if (MenuBuilder6Flags.enabled) {
            // The restart item at 0 pushes the three fixed items to 1 to 3.
            vector.insertElementAt(new MenuItem3(ResourceStrings.commandLabels[6] + " " + ResourceStrings.titleLabels[1], new Restarter(false)), 0);
        }
    }

    public static void addFourthMenuItems(Vector vector) {
        vector.insertElementAt(new MenuItem3(ResourceStrings.menuLabels[1][3], new ModeSwitchTask((byte) 1)), 0);
        vector.insertElementAt(new MenuItem3(ResourceStrings.accountLabels[2], new AccountManagerScreen()), 1);
        if (Restarter.pending) {
            // A pending restart is placed before the mode switch and account items.
            vector.insertElementAt(new MenuItem3(ResourceStrings.commandLabels[6] + " " + ResourceStrings.titleLabels[1], new Restarter(false)), 0);
        }
    }

    public static String getCachedText() {
        // Runs only until a text is cached. It reads the resource, stores it here and in
        // Restarter.savedText, splits it into Restarter.savedParts, and removes the first 7
        // characters of StringTable3.getText24() from part 2. That needs at least three parts.
        if (cachedText == null) {
            ResourceArchive.open(Constants.assetFile);
            String text = ResourceArchive.readText(ResourceStrings.resourceKeys[1]);
            Restarter.savedText = text;
            cachedText = text;
            Restarter.savedParts = GameUtils.splitString(text, ResourceStrings.resourceKeys[0]);
            Restarter.savedParts[2] = GameUtils.replaceAll(Restarter.savedParts[2], StringTable3.getText24().substring(0, 7), "");
            // The archive is released only after all these steps succeed; a thrown exception skips
            // the release.
            ResourceArchive.release();
        }
        return cachedText;
    }

    public static void openMenu(String label, String title, Action4 action) {
        Vector vector = new Vector();
        vector.addElement(new MenuItem3(label, action));
        vector.addElement(main.canvas.backItem);
        // The menu holds one entry for the given action followed by the canvas back item.
        main.canvas.showMenu(title, vector);
    }

    public static void startWorker() {
        // The options screen is shown only once until the cleanup routine clears the flag; the
        // flag is set after show returns.
        if (initialized) {
            return;
        }
        OptionsScreen options = new OptionsScreen();
        options.show();
        initialized = true;
    }

    public static void showSettingsMenu(boolean z) {
        // Builds a new settings screen on every call; nothing is reused.
        SettingsScreen settings = new SettingsScreen(z);
        settings.show();
    }

    public static void staticClinitSuperClone() {
        // Repeats the static initializer's steps, restoring the values that the cleanup routine
        // resets.
        CalraRel.classLoaded("byz");
        platformId = main.midlet.platformId;
        platformName = main.midlet.platformName;
        encodedKey = new byte[]{54, 56, 55, 52, 55, 52, 55, 48, 51, 65, 50, 70, 50, 70, 55, 55, 54, 49, 55, 48, 55, 54, 54, 69, 50, 69, 54, 68, 54, 70, 54, 50, 54, 57, 50, 70};
        initialized = false;
        // The timeout defaults to 25 unless a stored record parses as a long, e.g. "40" gives 40;
        // an unparsable value is logged under the option label and the default stays.
        timeoutMs = 25L;
        String value;
        if ((value = Downloader.loadRecord(ResourceStrings.optionLabels[0])) != null) {
            try {
                timeoutMs = Long.parseLong(value);
            } catch (NumberFormatException e) {
                ItemLookup.logError(ResourceStrings.optionLabels[0]);
            }
        }
    }

    public static void staticSuperCleaningRoutine() {
        initialized = false;
        // Cleanup leaves the timeout at 0 rather than 25, and clearing the cache makes the next
        // getCachedText reload the resource.
        timeoutMs = 0L;
        cachedText = null;
    }

    static {
        CalraRel.classLoaded("byz");
        platformId = main.midlet.platformId;
        platformName = main.midlet.platformName;
        encodedKey = new byte[]{54, 56, 55, 52, 55, 52, 55, 48, 51, 65, 50, 70, 50, 70, 55, 55, 54, 49, 55, 48, 55, 54, 54, 69, 50, 69, 54, 68, 54, 70, 54, 50, 54, 57, 50, 70};
        initialized = false;
        timeoutMs = 25L;
        String value;
        if ((value = Downloader.loadRecord(ResourceStrings.optionLabels[0])) != null) {
            try {
                timeoutMs = Long.parseLong(value);
            } catch (NumberFormatException e) {
                ItemLookup.logError(ResourceStrings.optionLabels[0]);
            }
        }
    }
}
