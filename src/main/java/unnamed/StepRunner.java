/*
 * Runs a list of steps on a background thread, where each step sets a speed level and then drives
 * the wheel screen with simulated fire-key presses. The static fields hold the shared state. steps
 * and channel must be set before execute2 starts a run. aborted stops the run at any polling
 * point. waitingAck must be cleared from elsewhere before each step after the first can go ahead.
 * running blocks a second run from starting while one is active.
 */
package unnamed;

import calrarel.CalraRel;

final class StepRunner implements Command3, Runnable {
   public static int speedLevel;
   public static int channel;
   public static int[] steps;
   public static boolean aborted;
   public static boolean waitingAck;
   public static boolean running;
   private final short slot;

   static {
      CalraRel.classLoaded("coj");
      speedLevel = 270;
      channel = 0;
      steps = new int[0];
      aborted = false;
      waitingAck = false;
      running = false;
   }

   public StepRunner(short slot) {
      this.slot = slot;
   }

   /**
    * Clears the shared state, leaving speedLevel at 0 and steps null rather than the initializer
    * values.
    */
   public static void staticSuperCleaningRoutine() {
      speedLevel = 0;
      channel = 0;
      steps = null;
      aborted = false;
      waitingAck = false;
      running = false;
   }

   public final void execute2() {
      if (running) {
         return;
      }

      // An empty step list or channel 0 shows an error message instead of starting a thread.
      if (steps.length == 0 || channel == 0) {
         main.Navigator.showMessage(Texts.copyErrors[2]);
         return;
      }

      aborted = false;
      running = true;
      Thread t = new Thread(this);
      t.start();
   }

   public final void run() {
      running = true;
      int i = 0;

      label76:
      while (i < steps.length) {
         // Each step after the first sends a command on the channel and polls every 20 ms until
         // waitingAck is cleared or aborted is set.
         if (i > 0) {
            waitingAck = true;

            Network2.getInstance().sendCommand(channel, (byte)1, 1);
            while (waitingAck) {
               GameUtils.sleep(20);
               if (aborted) {
                  running = false;
                  return;
               }
            }
         }

         // The step value is offset by 90 and then clamped, so 0 gives 90, which becomes 93, 50
         // gives 140, and 200 gives 290, which is capped at 270.
         speedLevel = 90 + steps[i];

         if (speedLevel <= 90) {
            speedLevel = 93;
         } else if (speedLevel > 270) {
            speedLevel = 270;
         }

         GameUtils.sleep(500);
         Hud3.getInstance().dismiss();
         LuckyWheelScreen.getInstance().open(main.Navigator.currentScreen, this.slot);

         while(true) {
            if (aborted) {
               running = false;
               return;
            }

            // Wait for the confirm item, press the fire key (-5), then wait for the done item
            if (main.Navigator.currentScreen.centerButton.label.equals(Strings3.idleLabel)) {
               main.Navigator.canvas.onKeyPressed(-5);

               while(true) {
                  if (aborted) {
                     running = false;
                     return;
                  }

                  if (main.Navigator.currentScreen.centerButton.label.equals(Strings3.stopLabel)) {
                     main.Navigator.canvas.onKeyPressed(-5);
                     main.Navigator.canvas.onKeyReleased(-5);
                     GameUtils.sleep(500);
                     // Advancing i and jumping to the outer loop begins the next step, and after
                     // the last step running is cleared.
                     ++i;
                     continue label76;
                  }

                  GameUtils.sleep(50);
               }
            }

            GameUtils.sleep(50);
         }
      }

      running = false;
   }

   /**
    * Restores the same values as the static initializer, including an empty step array.
    */
   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("coj");
      speedLevel = 270;
      channel = 0;
      steps = new int[0];
      aborted = false;
      waitingAck = false;
      running = false;
   }
}
