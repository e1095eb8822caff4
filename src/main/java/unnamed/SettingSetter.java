/*
 * Action that copies the source cell's value into Profile.value when kind is 2, and into
 * Preferences.value for every other kind. The cell is read at the moment perform runs, not when
 * the setter is built.
 */
package unnamed;

import calrarel.CalraRel;

final class SettingSetter implements Action9 {

   private final byte kind;
   private final Cell4 source;

   static {
      CalraRel.classLoaded("ck");
   }

   SettingSetter(byte kind, Cell4 source) {
      this.kind = kind;
      this.source = source;
   }

   public final void perform() {
      if(this.kind == 2) {
         Profile.value = this.source.value;
      } else {
         Preferences.value = this.source.value;
      }

   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("ck");
   }

   public static void staticSuperCleaningRoutine() {
   }
}
