/*
 * Holds process-wide settings and a lazily cached user key, and builds context menus by inserting
 * MenuItems at fixed positions in a caller's Vector. The client values are copied when the class
 * initializes. The timeout starts at a default, and a stored numeric setting replaces it. Each
 * menu builder inserts its base entries first and then conditional entries at index 0 or 1, which
 * pushes the earlier ones down, so the conditional entries end up on top. staticClinitSuperClone
 * repeats the initializer, while staticSuperCleaningRoutine clears the intro flag, zeroes the
 * timeout and drops the cached key.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

public final class AppSettings {
   /**
    * Copied from main.client when the class initializes and again in staticClinitSuperClone, so
    * later changes on the client are not seen here until that method runs.
    */
   public static byte platformCode;
   public static String channelName;
   public static byte[] encodedData;
   /**
    * Guards showIntro so the intro screen appears at most once, until staticClinitSuperClone or
    * staticSuperCleaningRoutine sets it back to false.
    */
   private static boolean loaded;
   /**
    * Defaults to 25 but is replaced by a stored value that parses; staticSuperCleaningRoutine sets
    * it to 0, not back to 25.
    */
   public static long timeoutMillis;
   /**
    * Null until loadUserKey first runs; once set, later calls return it without reopening the
    * resource pack.
    */
   private static String cachedUserKey;

   static {
      CalraRel.classLoaded("qx");
      platformCode = main.client.platformCode;
      channelName = main.client.channelName;
      encodedData = new byte[]{54, 56, 55, 52, 55, 52, 55, 48, 51, 65, 50, 70, 50, 70, 55, 55, 54, 49, 55, 48, 55, 54, 54, 69, 50, 69, 54, 68, 54, 70, 54, 50, 54, 57, 50, 70};
      loaded = false;
      timeoutMillis = 25L;
      // a stored value overrides the default; one that is not a number is removed
      String storedValue;
      // A null from readSetting keeps the default; for example a stored "40" gives 40, while a
      // stored "abc" keeps 25 and deletes the stored entry.
      if ((storedValue = MathUtil.readSetting(LocalizedStrings.settingNames[0])) != null) {
         try {
            timeoutMillis = Long.parseLong(storedValue);
         } catch (NumberFormatException e) {
            NetworkUtil.removeSetting(LocalizedStrings.settingNames[0]);
         }
      }
   }

   /**
    * Entries are inserted in call order, so each later insert at index 0 or 1 shifts what is
    * already there; for gameId 6 the two toggle entries end at positions 0 and 1, ahead of the
    * base entries.
    */
   public static void buildMainMenu(Vector entries) {
      entries.insertElementAt(new MenuItem(LocalizedStrings.menuLabels[0][0], new GameMenuAction()), 0);
      entries.insertElementAt(new MenuItem(LocalizedStrings.menuLabels[0][1], new MainMenuAction()), 1);
      // The label at index 3 goes to position 2 and the label at index 2 to position 3, so the
      // menu order does not follow the label array order.
      entries.insertElementAt(new MenuItem(LocalizedStrings.menuLabels[0][3], new GameOptionsAction()), 2);
      entries.insertElementAt(new MenuItem(LocalizedStrings.menuLabels[0][2], new MenuOpenAction()), 3);
      entries.insertElementAt(new MenuItem(LocalizedStrings.settingNames[1], new BrightnessSettings()), 4);
      entries.insertElementAt(new MenuItem(LocalizedStrings.logoutLabel, new LogoutAction2()), 5);
      entries.insertElementAt(new MenuItem(LocalizedStrings.accountLabels[2], new AccountManagerScreen2()), 6);
      ExtraMenuEntries.addEntries(entries);
      // For gameId 3 or 5 the wait entry goes to the very top, above everything inserted so far.
      if (Board2.gameId == 3 || Board2.gameId == 5) {
         entries.insertElementAt(new MenuItem(LocalizedStrings.waitLabel, new WaitAction(false)), 0);
      }

      // The label and code depend on the current flag: firstOptionOn false gives label 0 with code
      // 1 and true gives label 1 with code 2; the second option maps the same way to labels 2/3
      // and codes 3/4.
      if (Board2.gameId == 6) {
         if (!GameOptionToggle.firstOptionOn) {
            entries.insertElementAt(new MenuItem(LocalizedStrings.toggleLabels[0], new GameOptionToggle(1)), 0);
         } else {
            entries.insertElementAt(new MenuItem(LocalizedStrings.toggleLabels[1], new GameOptionToggle(2)), 0);
         }

         if (!GameOptionToggle.secondOptionOn) {
            entries.insertElementAt(new MenuItem(LocalizedStrings.toggleLabels[2], new GameOptionToggle(3)), 1);
         } else {
            entries.insertElementAt(new MenuItem(LocalizedStrings.toggleLabels[3], new GameOptionToggle(4)), 1);
         }
      }

      // Both conditions are needed; the second entry's label is produced at run time by
      // StringDecoder.
      if (Board2.gameId == 23 && AutoTaskRunner.pageIndex != 0) {
         entries.insertElementAt(new MenuItem(LocalizedStrings.taskLabels[0], new AutoTaskRunner(true, -1)), 0);
         entries.insertElementAt(new MenuItem(StringDecoder.decode(new int[]{81, 238, 119, 46, 111, 131, 130, 125, 46, 120, 115, 133, 115, 122}), new SettingsForm2()), 1);
      }

      if (Board2.gameId == 25) {
         entries.insertElementAt(new MenuItem(LocalizedStrings.gameMenuLabels[1][2], new BoardMenuAction()), 1);
         entries.insertElementAt(new MenuItem(LocalizedStrings.gameMenuLabels[1][0], new BuildMenuAction2()), 2);
         // Inserted at 0 after the two board entries, so they move from positions 1 and 2 to 2 and
         // 3.
         if (ProfileAction.available) {
            entries.insertElementAt(new MenuItem(String.valueOf(String.valueOf((new StringBuffer(String.valueOf(String.valueOf(LocalizedStrings.actionLabels[6])))).append(" ").append(LocalizedStrings.screenLabels[1]))), new ProfileAction(false)), 0);
         }
      }

      // While RemoteByteFetcher.running is set, only the FetchControlAction entry is added.
      // Otherwise a new fetcher entry is offered, and only for gameId 13 to 16 with a nonzero
      // ChatMessageHandler.state.
      if (RemoteByteFetcher.running) {
         entries.insertElementAt(new MenuItem(LocalizedStrings.fetchLabels[5], new FetchControlAction(0)), 0);
      } else if (Board2.gameId >= 13 && Board2.gameId <= 16 && ChatMessageHandler.state != 0) {
         entries.insertElementAt(new MenuItem(LocalizedStrings.fetchLabels[4], new RemoteByteFetcher(true)), 0);
      }
   }

   /**
    * Eight fixed entries at positions 0 to 7 with no conditional additions; any entries already in
    * the Vector end up after them.
    */
   public static void buildChatMenu(Vector entries) {
      entries.insertElementAt(new MenuItem(LocalizedStrings.gameMenuLabels[0][3], new MainMenu()), 0);
      entries.insertElementAt(new MenuItem(LocalizedStrings.gameMenuLabels[1][2], new BoardMenuAction()), 1);
      entries.insertElementAt(new MenuItem(LocalizedStrings.gameMenuLabels[1][0], new BuildMenuAction2()), 2);
      entries.insertElementAt(new MenuItem(LocalizedStrings.screenLabels[1], new MenuScreen()), 3);
      entries.insertElementAt(new MenuItem(LocalizedStrings.menuLabels[0][3], new GameOptionsAction()), 4);
      entries.insertElementAt(new MenuItem(LocalizedStrings.settingNames[1], new BrightnessSettings()), 5);
      entries.insertElementAt(new MenuItem(LocalizedStrings.logoutLabel, new LogoutAction2()), 6);
      entries.insertElementAt(new MenuItem(LocalizedStrings.accountLabels[2], new AccountManagerScreen2()), 7);
   }

   public static void buildSettingsMenu(Vector entries) {
      entries.insertElementAt(new MenuItem(LocalizedStrings.accountLabels[1], new AccountListAction()), 0);
      entries.insertElementAt(new MenuItem(LocalizedStrings.accountLabels[2], new AccountManagerScreen2()), 1);
      entries.insertElementAt(new MenuItem(LocalizedStrings.settingNames[1], new BrightnessSettings()), 2);
      // This menu gates the profile entry on ConnectionWatchdog.running instead of
      // ProfileAction.available; when added at index 0 it pushes the three base entries down by
      // one.
      if (ConnectionWatchdog.running) {
         entries.insertElementAt(new MenuItem(String.valueOf(String.valueOf((new StringBuffer(String.valueOf(String.valueOf(LocalizedStrings.actionLabels[6])))).append(" ").append(LocalizedStrings.screenLabels[1]))), new ProfileAction(false)), 0);
      }

   }

   /**
    * Two fixed entries, plus the profile entry on top when ProfileAction.available is set.
    */
   public static void buildQuickMenu(Vector entries) {
      entries.insertElementAt(new MenuItem(LocalizedStrings.menuLabels[1][3], new MapTransitionAction((byte)1)), 0);
      entries.insertElementAt(new MenuItem(LocalizedStrings.accountLabels[2], new AccountManagerScreen2()), 1);
      if (ProfileAction.available) {
         entries.insertElementAt(new MenuItem(String.valueOf(String.valueOf((new StringBuffer(String.valueOf(String.valueOf(LocalizedStrings.actionLabels[6])))).append(" ").append(LocalizedStrings.screenLabels[1]))), new ProfileAction(false)), 0);
      }

   }

   /**
    * On the first call it opens the key pack and reads the text. It stores the text both in
    * ProfileAction.userKey and in the cache, then splits it on the separator from userKeyNames[0].
    * From part 2 it strips the first seven characters of ClientInfo.getId(). The split must yield
    * at least three parts, and the id must have at least seven characters.
    */
   public static String loadUserKey() {
      if (cachedUserKey == null) {
         ResourcePack.open(MessageIds.keyPackName);
         String secret = ResourcePack.getText(LocalizedStrings.userKeyNames[1]);
         ProfileAction.userKey = secret;
         // The cache is filled before the split and replace below. If either of those throws,
         // later calls return the key without redoing them and without reaching release.
         cachedUserKey = secret;
         ProfileAction.userKeyParts = Utils.split(secret, LocalizedStrings.userKeyNames[0]);
         ProfileAction.userKeyParts[2] = Utils.replace(ProfileAction.userKeyParts[2], ClientInfo.getId().substring(0, 7), "");
         ResourcePack.release();
      }

      return cachedUserKey;
   }

   /**
    * Builds a two-entry menu: the given action under label, followed by the canvas's shared close
    * item.
    */
   public static void showActionMenu(String label, String title, Action action) {
      Vector actionItems;
      (actionItems = new Vector()).addElement(new MenuItem(label, action));
      actionItems.addElement(main.canvas.closeItem);
      main.canvas.showMenu(title, actionItems);
   }

   public static void showIntro() {
      if (!loaded) {
         (new IntroScreen()).show();
         loaded = true;
      }

   }

   public static void showConfirm(boolean ok) {
      (new ConfirmDialog(ok)).show();
   }

   /**
    * Repeats the static initializer step for step, restoring the client copies, the default
    * timeout and any stored override; cachedUserKey is left as it is.
    */
   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("qx");
      platformCode = main.client.platformCode;
      channelName = main.client.channelName;
      encodedData = new byte[]{54, 56, 55, 52, 55, 52, 55, 48, 51, 65, 50, 70, 50, 70, 55, 55, 54, 49, 55, 48, 55, 54, 54, 69, 50, 69, 54, 68, 54, 70, 54, 50, 54, 57, 50, 70};
      loaded = false;
      timeoutMillis = 25L;
      String storedValue;
      if ((storedValue = MathUtil.readSetting(LocalizedStrings.settingNames[0])) != null) {
         try {
            timeoutMillis = Long.parseLong(storedValue);
         } catch (NumberFormatException e) {
            NetworkUtil.removeSetting(LocalizedStrings.settingNames[0]);
         }
      }
   }

   /**
    * Resets the intro flag so the intro can show again, and drops the key so the next loadUserKey
    * reads the pack again.
    */
   public static void staticSuperCleaningRoutine() {
      loaded = false;
      timeoutMillis = 0L;
      cachedUserKey = null;
   }

}
