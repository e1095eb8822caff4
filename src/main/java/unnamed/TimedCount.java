/*
 * Pairs an int count with a long time value; both fields are public, mutable and set together by
 * the constructor.
 */
package unnamed;

import calrarel.CalraRel;

final class TimedCount {
   public int count;
   public long time;

   public TimedCount(int count, long time) {
      this.count = count;
      this.time = time;
   }

   static {
      CalraRel.classLoaded("qk");
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("qk");
   }

   public static void staticSuperCleaningRoutine() {}
}
