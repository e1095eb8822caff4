package unnamed;

import calrarel.CalraRel;

final class CallbackTask implements Command3 {
   private TutorialScreen callback;

   static {
      CalraRel.classLoaded("cxo");
   }

   CallbackTask(TutorialScreen callback) {
      this.callback = callback;
   }

   public final void execute2() {
      TutorialScreen.advanceTo(this.callback);
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("cxo");
   }

   public static void staticSuperCleaningRoutine() {
   }
}
