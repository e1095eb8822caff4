package unnamed;

import calrarel.CalraRel;

final class ResetStateTask implements Action3 {
   static {
      CalraRel.classLoaded("cxp");
   }

   public final void execute2() {
      main.navigator.paused = false;
      main.navigator.pendingCommand = null;
      Camera2.frozen = false;
      ((ButtonScreen)ScreenManager.getInstance()).leftButton = ScreenManager.getInstance().defaultButton;
      Rules.getInstance().onEnter();
      Building.getInstance().onEnter();
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("cxp");
   }

   public static void staticSuperCleaningRoutine() {
   }
}
