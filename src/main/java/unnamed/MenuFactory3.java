/*
 * Builds the option menus for different screens by inserting MenuItem5 entries into a caller's
 * Vector, with extra entries chosen by CollisionMap.mapId and feature flags. It also holds static
 * session settings loaded at class init, lazily reads and caches a stored token, and starts a
 * one-time Bootstrap thread.
 */
package unnamed;

import java.util.Vector;

import main.GameMidlet;
import main.Messages;

import calrarel.CalraRel;

public final class MenuFactory3 {

   public static byte platformCode;

   public static String appVersion;

   public static byte[] encodedKey;

   private static boolean initialized;

   public static long sessionTimeout;

   private static String cachedToken;

   /**
    * Each insert at a fixed index shifts the entries already at or after it, so later conditional
    * inserts at 0 or 1 end up ahead of the seven base entries and the items MenuLayout adds.
    */
   public static void addMainItems(Vector vector) {
      vector.insertElementAt(new MenuItem5(Strings.menuLabels[0][0], new MenuBuilder8()), 0);
      vector.insertElementAt(new MenuItem5(Strings.menuLabels[0][1], new SettingsAction2()), 1);
      vector.insertElementAt(new MenuItem5(Strings.menuLabels[0][3], new HelpAction2()), 2);
      vector.insertElementAt(new MenuItem5(Strings.menuLabels[0][2], new ExitAction3()), 3);
      vector.insertElementAt(new MenuItem5(Strings.optionTexts[1], new BackAction()), 4);
      vector.insertElementAt(new MenuItem5(Strings.musicLabel, new MusicAction()), 5);
      vector.insertElementAt(new MenuItem5(Strings.commonLabels[2], new VibrateAction()), 6);
      MenuLayout.addItems(vector);
      // Map 3 or 5 puts the switch entry first.
      if(CollisionMap.mapId == 3 || CollisionMap.mapId == 5) {
         vector.insertElementAt(new MenuItem5(Strings.switchLabel, new MenuSwitch(false)), 0);
      }

      // On map 6 two theme entries go to slots 0 and 1, each labelled and parameterised by its own
      // on or off flag: firstOn picks action 1 or 2, secondOn picks 3 or 4.
      if(CollisionMap.mapId == 6) {
         if(!ThemeAction.firstOn) {
            vector.insertElementAt(new MenuItem5(Strings.themeLabels[0], new ThemeAction(1)), 0);
         } else {
            vector.insertElementAt(new MenuItem5(Strings.themeLabels[1], new ThemeAction(2)), 0);
         }

         if(!ThemeAction.secondOn) {
            vector.insertElementAt(new MenuItem5(Strings.themeLabels[2], new ThemeAction(3)), 1);
         } else {
            vector.insertElementAt(new MenuItem5(Strings.themeLabels[3], new ThemeAction(4)), 1);
         }
      }

      if(CollisionMap.mapId == 23 && AvatarAction.stepCount != 0) {
         vector.insertElementAt(new MenuItem5(Strings.avatarLabels[0], new AvatarAction(true, -1)), 0);
         vector.insertElementAt(new MenuItem5(TextDecoder.decode(new int[]{81, 238, 119, 46, 111, 131, 130, 125, 46, 120, 115, 133, 115, 122}), new SalesSettingsForm()), 1);
      }

      // Font goes to slot 1 and Action7 to 2, and if Setting2 is inserted at 0 afterwards they
      // move to slots 2 and 3.
      if(CollisionMap.mapId == 25) {
         vector.insertElementAt(new MenuItem5(Strings.actionLabels[1][2], new FontAction()), 1);
         vector.insertElementAt(new MenuItem5(Strings.actionLabels[1][0], new Action7()), 2);
         if(Setting2.available) {
            vector.insertElementAt(new MenuItem5((new StringBuffer()).append(Strings.prefixWords[6]).append(" ").append(Strings.extraLabels[1]).toString(), new Setting2(false)), 0);
         }
      }

      // An open forum takes precedence; otherwise the forum entry appears only on maps 13 to 16
      // while NetworkState.status is nonzero. Either entry is inserted at 0, pushing the map
      // entries above down by one.
      if(ForumAction.isOpen) {
         vector.insertElementAt(new MenuItem5(Strings.forumLabels[5], new ReplayAction(0)), 0);
      } else if(CollisionMap.mapId >= 13 && CollisionMap.mapId <= 16 && NetworkState.status != 0) {
         vector.insertElementAt(new MenuItem5(Strings.forumLabels[4], new ForumAction(true)), 0);
      }

   }

   /**
    * Fills eight fixed slots, 0 to 7, in list order with no conditional entries.
    */
   public static void addSecondaryItems(Vector vector) {
      vector.insertElementAt(new MenuItem5(Strings.actionLabels[0][3], new PhotoAction()), 0);
      vector.insertElementAt(new MenuItem5(Strings.actionLabels[1][2], new FontAction()), 1);
      vector.insertElementAt(new MenuItem5(Strings.actionLabels[1][0], new Action7()), 2);
      vector.insertElementAt(new MenuItem5(Strings.extraLabels[1], new ExtraMenu()), 3);
      vector.insertElementAt(new MenuItem5(Strings.menuLabels[0][3], new HelpAction2()), 4);
      vector.insertElementAt(new MenuItem5(Strings.optionTexts[1], new BackAction()), 5);
      vector.insertElementAt(new MenuItem5(Strings.musicLabel, new MusicAction()), 6);
      vector.insertElementAt(new MenuItem5(Strings.commonLabels[2], new VibrateAction()), 7);
   }

   public static void addTopItems(Vector vector) {
      vector.insertElementAt(new MenuItem5(Strings.commonLabels[1], new AccountRegistration2()), 0);
      vector.insertElementAt(new MenuItem5(Strings.commonLabels[2], new VibrateAction()), 1);
      vector.insertElementAt(new MenuItem5(Strings.optionTexts[1], new BackAction()), 2);
      // The optional entry is inserted last at slot 0, so when present it pushes the other three
      // down to slots 1 to 3.
      if(FlagHolder.enabled) {
         vector.insertElementAt(new MenuItem5((new StringBuffer()).append(Strings.prefixWords[6]).append(" ").append(Strings.extraLabels[1]).toString(), new Setting2(false)), 0);
      }

   }

   public static void addLimitedItems(Vector vector) {
      vector.insertElementAt(new MenuItem5(Strings.menuLabels[1][3], new ConfigAction((byte)1)), 0);
      vector.insertElementAt(new MenuItem5(Strings.commonLabels[2], new VibrateAction()), 1);
      if(Setting2.available) {
         vector.insertElementAt(new MenuItem5((new StringBuffer()).append(Strings.prefixWords[6]).append(" ").append(Strings.extraLabels[1]).toString(), new Setting2(false)), 0);
      }

   }

   /**
    * The first call reads the token from the session store and also fills Setting2.rawToken and
    * Setting2.tokenParts; later calls return the cached value until the cleaning routine clears
    * it.
    */
   public static String getToken() {
      if(cachedToken == null) {
         Session5.open(Labels.sessionStore);
         String token = Session5.readString(Strings.tokenFields[1]);
         cachedToken = Setting2.rawToken = token;
         // The split must yield at least three parts, since part 2 is rewritten next.
         Setting2.tokenParts = StringUtils.split(token, Strings.tokenFields[0]);
         Setting2.tokenParts[2] = StringUtils.replace(Setting2.tokenParts[2], ObfuscatedStrings.getText().substring(0, 7), "");
         Session5.close();
      }

      return cachedToken;
   }

   /**
    * Shows a menu with a single entry followed by the shared back item.
    */
   public static void addMenuItem(String label, String title, Action9 action) {
      Vector items = new Vector();
      items.addElement(new MenuItem5(label, action));
      items.addElement(Messages.backItem);
      Messages.showMenu(title, items);
   }

   /**
    * The flag makes repeated calls start the Bootstrap thread only once, until the cleaning
    * routine resets it.
    */
   public static void ensureInitialized() {
      if(!initialized) {
         (new Bootstrap()).start();
         initialized = true;
      }

   }

   public static void showDialog(boolean flag) {
      (new LoginDialog(flag)).show();
   }


   static {
      CalraRel.classLoaded("pa");
      platformCode = GameMidlet.platformCode;
      appVersion = GameMidlet.appVersion;
      // Kept as a fixed byte sequence.
      encodedKey = new byte[]{54, 56, 55, 52, 55, 52, 55, 48, 51, 65, 50, 70, 50, 70, 55, 55, 54, 49, 55, 48, 55, 54, 54, 69, 50, 69, 54, 68, 54, 70, 54, 50, 54, 57, 50, 70};
      initialized = false;
      // Defaults to 25, replaced by a stored value when one parses as a long; a malformed value is
      // reported and the default is kept.
      sessionTimeout = 25L;
      String stored;
      if((stored = Prefs.read(Strings.optionTexts[0])) != null) {
         try {
            sessionTimeout = Long.parseLong(stored);
         } catch (NumberFormatException e) {
            ErrorLogger.report(Strings.optionTexts[0]);
         }
      }

   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("pa");
      platformCode = GameMidlet.platformCode;
      appVersion = GameMidlet.appVersion;
      encodedKey = new byte[]{54, 56, 55, 52, 55, 52, 55, 48, 51, 65, 50, 70, 50, 70, 55, 55, 54, 49, 55, 48, 55, 54, 54, 69, 50, 69, 54, 68, 54, 70, 54, 50, 54, 57, 50, 70};
      initialized = false;
      sessionTimeout = 25L;
      String stored;
      if((stored = Prefs.read(Strings.optionTexts[0])) != null) {
         try {
            sessionTimeout = Long.parseLong(stored);
         } catch (NumberFormatException e) {
            ErrorLogger.report(Strings.optionTexts[0]);
            return;
         }
      }

   }

   public static void staticSuperCleaningRoutine() {
      initialized = false;
      // Sets the timeout to 0, not to the default 25, until staticClinitSuperClone runs again.
      sessionTimeout = 0L;
      cachedToken = null;
   }
}
