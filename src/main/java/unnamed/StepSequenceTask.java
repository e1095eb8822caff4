/*
 * Runs the static steps array on a background thread, one step per entry. Each step after the
 * first sends the level through ActionSender and waits for another thread to clear waiting. Then
 * it sets heading from the step value, opens a Dialog for the target, and presses key -5 when
 * focus reaches the back label and again at the done label. Setting stepDone from elsewhere ends
 * the run at any wait point, and busy keeps a second run from starting.
 */
package unnamed;

import calrarel.CalraRel;

final class StepSequenceTask implements Action2, Runnable {
  static {
    CalraRel.classLoaded("bxi");
    heading = 270;
    level = 0;
    steps = new int[0];
    stepDone = false;
    waiting = false;
    busy = false;
  }
  
  private final short target;
  public static int heading;     
  public static int level;       
  public static int[] steps;
  public static boolean stepDone;
  public static boolean waiting;
  public static boolean busy;
  public StepSequenceTask(short mode) {
    target = mode;
  }
  
  public final void execute() {
    if(busy)
      return;
    // There is nothing to run without steps and a nonzero level, so an error message is shown
    // instead.
    if(steps.length == 0 || level == 0) {
      main.g.showMessage(BotStrings.copyErrorMessages[2]);
      return;
    }
    new Thread(this).start();
  }
  
  public final void run() {
    busy = true;
    for(int i = 0; i < steps.length; i++) {
      // This is cleared at the start of every step, so a stop takes effect only if it is set after
      // this point.
      stepDone = false;
      if(i > 0) {
        waiting = true;
        ActionSender.getInstance().send(level, (byte) 1, 1);
        while(waiting) {
          Util.sleepMillis(20);
          if(stepDone) {
            busy = false;
            return;
          }
        }
      }
      // clamp the heading into (90, 270]
      heading = steps[i] + 90;
      // A step of -10 gives 80, which becomes 93; a step of 0 gives 90, which also becomes 93; a
      // step of 200 gives 290, which becomes 270.
      if(heading <= 90)
        heading = 93;
      else if(heading > 270)
        heading = 270;
      Util.sleepMillis(500);
      Hud2.getInstance().clear();
      Dialog.getInstance().open(main.g.currentScreen, target);
      while(true) {
        if(stepDone) {
          busy = false;
          return;
        }
        // Polls every 50 ms until focus is on the back label. The casts require the current screen
        // to be a BaseScreen whose focus is a MenuItem2.
        if(((MenuItem2) ((BaseScreen) main.g.currentScreen).focus).text
            .equals(Strings2.backLabel)) {
          main.g.keys.press(-5);
        } else {
          Util.sleepMillis(50);
          continue;
        }
        while(true) {
          if(stepDone) {
            busy = false;
            return;
          }
          if(((MenuItem2) ((BaseScreen) main.g.currentScreen).focus).text
              .equals(Strings2.doneLabel)) {
            main.g.keys.press(-5);
            main.g.keys.release(-5);
            Util.sleepMillis(500);
            break;
          }
          Util.sleepMillis(50);
        }
        // Leaves the polling loop once the done label is handled, so the next step begins.
        break;
      }
    }
    busy = false;
  }
  
  public static void staticClinitSuperClone() {
    CalraRel.classLoaded("bxi");
    heading = 270;
    level = 0;
    steps = new int[0];
    stepDone = false;
    waiting = false;
    busy = false;
  }
  public static void staticSuperCleaningRoutine() {
    heading = 0;
    level = 0;
    steps = null;
    stepDone = false;
    waiting = false;
    busy = false;
  }
}
