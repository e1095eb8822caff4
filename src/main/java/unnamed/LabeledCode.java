package unnamed;

import calrarel.CalraRel;

final class LabeledCode {
   public int code;
   public String label;

   static {
      CalraRel.classLoaded("cxe");
   }

   public LabeledCode(int code, String label) {
      this.code = code;
      this.label = label;
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("cxe");
   }

   public static void staticSuperCleaningRoutine() {
   }
}
