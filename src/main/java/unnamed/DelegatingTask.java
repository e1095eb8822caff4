package unnamed;

import calrarel.CalraRel;

final class DelegatingTask implements Command3 {
   private final Command3 task;

   static {
      CalraRel.classLoaded("cxn");
   }

   DelegatingTask(Command3 task) {
      this.task = task;
   }

   public final void execute2() {
      this.task.execute2();
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("cxn");
   }

   public static void staticSuperCleaningRoutine() {
   }
}
