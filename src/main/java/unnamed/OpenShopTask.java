package unnamed;

import calrarel.CalraRel;

final class OpenShopTask implements Action3 {
   static {
      CalraRel.classLoaded("cxm");
   }

   public final void execute2() {
      main.navigator.openScreen(Labels.resetTitle, new ResetStateTask());
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("cxm");
   }

   public static void staticSuperCleaningRoutine() {
   }
}
