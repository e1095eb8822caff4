/*
 * When executed, copies an EntryRecord's count into one of two option values: kind 2 sets
 * profileValue and any other kind sets preferenceValue.
 */
package unnamed;

import calrarel.CalraRel;

final class SettingSetter implements Command3 {

   private final byte kind;
   private final EntryRecord source;

   static {
      CalraRel.classLoaded("ck");
   }

   SettingSetter(byte kind, EntryRecord source) {
      this.kind = kind;
      this.source = source;
   }

   public final void execute2() {
      if(this.kind == 2) {
         OptionFlags.profileValue = this.source.count;
      } else {
         OptionFlags.preferenceValue = this.source.count;
      }

   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("ck");
   }

   public static void staticSuperCleaningRoutine() {
   }
}
