/*
 * Startup screen that clears the display, shows a centred logo and counts frames in onExit(),
 * which adds one to timer per call. With a nonzero PlatformFlags.startMode, it starts GameEngine
 * and opens the main menu. Otherwise, at frame 52 it loads saved data and opens Building, going
 * through selectOption(0) on a first run. Keys '2' and '3' pick option 0 or 1 at once.
 */
package unnamed;

import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import calrarel.CalraRel;

public final class LogoSplashScreen extends BaseScreen3 {
   public static LogoSplashScreen instance;
   private static int timer;
   private static Image logo;

   static {
      CalraRel.classLoaded("cxu");
      // If loading fails, logo stays null and paintScreen() skips it.
      timer = 20;

      try {
         logo = CalraRel.createImage(Strings3.imageDir().concat(GameUtils.decodeChars(new int[]{54, 115, 110, 53, 119, 117, 110, 6})), "cxu");
      } catch (IOException e) {
         ;
      }
   }

   public static LogoSplashScreen getInstance() {
      if(instance == null) {
         instance = new LogoSplashScreen();
      }

      return instance;
   }

   /**
    * Resetting timer to 0 lets onExit() do the start-mode hand-off on the first frame.
    */
   public final void activate() {
      PlatformFlags.showSplash = false;
      timer = 0;
      if(PlatformFlags.startMode != 0) {
         logo = logoImage;
      }

      super.activate();
      MenuBuilder.initOnce();
   }

   public final void onPointerPressed(int keyCode, int gameAction) {
      switch(keyCode) {
      case '2':
         selectOption(0);
         break;
      case '3':
         selectOption(1);
      }

   }

   public final void onExit() {
      // Past frame 51 only startMode 2 is handled. The data load for startMode 0 runs only on the
      // frame where timer is exactly 52.
      if(timer > 51) {
         if(PlatformFlags.startMode != 0) {
            if(PlatformFlags.startMode == 2) {
               GameEngine.getInstance().start();
               logo = null;
               PlatformFlags.startMode = 0;
               main.Navigator.mainMenu.open();
            }
         } else if(timer == 52) {
            Building.getInstance().loadData();
            PlayerData.getInstance().loadData();
            // On a first run the avatar group is loaded and option 0 is chosen. Later runs open
            // Building unless the game session screen is current.
            if(!Building.introShown) {
               Building.introShown = true;
               Catalog2.loadGroup("avatarSV");
               Catalog2.finishLoading();
               selectOption(0);
            } else {
               Catalog2.finishLoading();
               Building.getInstance().prepare();
               if(GameSession.getInstance() != main.Navigator.currentScreen) {
                  Building.getInstance().open();
               }

               logo = null;
            }
         }
      } else if(PlatformFlags.startMode != 0 && timer == 0) {
         GameEngine.getInstance().start();
         logo = null;
         PlatformFlags.startMode = 0;
         main.Navigator.mainMenu.open();
      }

      ++timer;
   }

   /**
    * Stores the choice in options[4], saves it, opens Building and drops the logo image.
    */
   private static void selectOption(int option) {
      main.Navigator.canvas.reset();
      PlayerData.getInstance().options[4] = option;
      PlayerData.getInstance().save(0);
      Building.getInstance().prepare();
      Building.getInstance().open();
      logo = null;
   }

   public final void paintScreen(Graphics graphics) {
      ListPanel.fillBox(0, 0, main.Navigator.screenWidth, main.Navigator.canvas.getHeight(), 0, graphics);
      // The logo is left out while timer is 0 or 1. Anchor 3 centres it on the screen.
      if(timer > 1 && logo != null) {
         graphics.drawImage(logo, main.Navigator.screenWidth >> 1, main.Navigator.screenHeight >> 1, 3);
      }

   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("cxu");
      timer = 20;

      try {
         logo = CalraRel.createImage(Strings3.imageDir().concat(GameUtils.decodeChars(new int[]{54, 115, 110, 53, 119, 117, 110, 6})), "cxu");
      } catch (IOException e) {
         ;
      }

   }

   public static void staticSuperCleaningRoutine() {
      instance = null;
      timer = 0;
      logo = null;
   }
}
