/*
 * Plain data record of an index, a kind, a score, a rectangle given as left, top, width and
 * height, and a label, with fields set directly by callers.
 */
package unnamed;

import calrarel.CalraRel;

public final class PlayerStats {

   public short index;
   public byte kind;
   public int score;
   public int left;
   public int top;
   public int width;
   public int height;
   public String label;

   static {
      CalraRel.classLoaded("cju");
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("cju");
   }

   public static void staticSuperCleaningRoutine() {
   }

}
