package unnamed;

import calrarel.CalraRel;

/**
 * Plain mutable key/value holder. Both fields are public and may be null.
 */
final class StringPair4 {
   public String key;
   public String value;

   static {
      CalraRel.classLoaded("my");
   }

   public StringPair4(String key, String value) {
      super();
      this.key = key;
      this.value = value;
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("my");
   }

   public static void staticSuperCleaningRoutine() {
   }
}
