package unnamed;

import java.util.Vector;

import main.MainScreen;

import calrarel.CalraRel;

/**
 * Repeats one avatar action on a background thread until running is cleared. The static running
 * and mode are shared by all instances.
 */
public final class AvatarAction implements Action9, Runnable {
   public static boolean running;
   public static int stepCount;
   private static int mode;
   private final int action;
   private final boolean fromMenu;
   /**
    * Throttle: after every sl requests the loop runs the garbage collector and sleeps qn ms. With
    * 100 and 1500, that is a 1.5 s pause after each 100 requests.
    */
   public static int sl;
   public static int qn;

   static {
      CalraRel.classLoaded("nb");
      running = false;
      stepCount = 0;
      mode = -1;
      sl = 100;
      qn = 1500;
   }

   public AvatarAction(boolean fromMenu, int action) {
      super();
      this.fromMenu = fromMenu;
      this.action = action;
   }

   /**
    * Modes with no case of their own, such as 4, 9 and 10 from the menu, get the default label.
    */
   private static String currentLabel() {
      String label;
      switch(mode) {
         case 2:
            label = Strings.avatarTexts[7];
            break;
         case 3:
            label = Strings.avatarTexts[8];
            break;
         default:
            label = Strings.avatarTexts[10];
            break;
         case 5:
            label = Strings.avatarTexts[1];
            break;
         case 6:
            label = Strings.avatarTexts[2];
            break;
         case 7:
            label = Strings.avatarTexts[3];
            break;
         case 8:
            label = Strings.avatarTexts[4];
      }

      return label;
   }

   public final void execute() {
      // A non-menu instance, such as the stop item offered below, clears running. The loop then
      // ends after its current pass.
      if (!this.fromMenu) {
         running = false;
      }

      if (running) {
         MenuFactory3.addMenuItem(
            Strings.avatarTexts[11], new StringBuffer().append(Strings.avatarTexts[12]).append(currentLabel()).append(Strings.avatarTexts[13]).toString(), new AvatarAction(false, -1)
         );
      } else if (this.action == -1) {
         Vector items;
         (items = new Vector()).addElement(new MenuItem5(Strings.avatarTexts[14], new AvatarAction(true, 7)));
         items.addElement(new MenuItem5(Strings.avatarTexts[15], new AvatarAction(true, 8)));
         items.addElement(new MenuItem5(Strings.avatarTexts[16], new AvatarAction(true, 9)));
         items.addElement(new MenuItem5(Strings.avatarTexts[17], new AvatarAction(true, 10)));
         items.addElement(new MenuItem5(Strings.avatarTexts[20], new AvatarAction(true, 4)));
         items.addElement(new MenuItem5(Strings.avatarTexts[21], new AvatarAction(true, 5)));
         MenuManager2.getInstance().showList(items, 2);
      } else {
         // Set before the thread starts so that currentLabel in run() reflects this action.
         mode = this.action;
         (new Thread(this)).start();
      }
   }

   public final void run() {
      MainScreen.showStatus(new StringBuffer().append(Strings.avatarTexts[23]).append(currentLabel()).append(Strings.avatarTexts[24]).toString());
      running = true;
      int iterations = 0;

      while(running) {
         // Leaving map 23 stops the loop, but the request in this same pass is still sent.
         if (CollisionMap.mapId != 23) {
            running = false;
         }

         ActionSender.getInstance().send(stepCount, 0, this.action);
         // Every sl requests, collect garbage and pause for qn milliseconds.
         if (++iterations >= sl) {
            iterations = 0;
            System.gc();
            StringUtils.sleep(qn);
         }
      }
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("nb");
      running = false;
      stepCount = 0;
      mode = -1;
      sl = 100;
      qn = 1500;
   }

   public static void staticSuperCleaningRoutine() {
      running = false;
      stepCount = 0;
      // With sl at 0, every pass meets the throttle check, so a collection and a zero-length sleep
      // follow each request.
      mode = 0;
      sl = 0;
      qn = 0;
   }
}
