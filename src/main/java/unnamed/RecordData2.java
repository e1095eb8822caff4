package unnamed;

import calrarel.CalraRel;

public final class RecordData2 {
   public String label;
   public int count;
   public byte type;
   public byte side;
   public byte rank;
   public boolean visible;
   public boolean enabled;

   static {
      CalraRel.classLoaded("cxr");
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("cxr");
   }

   public static void staticSuperCleaningRoutine() {
   }
}
