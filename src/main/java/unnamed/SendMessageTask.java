package unnamed;

import calrarel.CalraRel;

final class SendMessageTask implements Command3 {
   private final String message;

   static {
      CalraRel.classLoaded("cxb");
   }

   public SendMessageTask(String message) {
      this.message = message;
   }

   public final void execute2() {
      Network2.getInstance().sendMessage(this.message);
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("cxb");
   }

   public static void staticSuperCleaningRoutine() {
   }
}
