/*
 * Mutable holder for two strings, set by the constructor and readable or replaceable through its
 * public fields.
 */
package unnamed;

import calrarel.CalraRel;

final class StringPair2 {
   public String first;
   public String second;

   static {
      CalraRel.classLoaded("cna");
   }

   public StringPair2(String first, String second) {
      this.first = first;
      this.second = second;
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("cna");
   }

   public static void staticSuperCleaningRoutine() {
   }
}
