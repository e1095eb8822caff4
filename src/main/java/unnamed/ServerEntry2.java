/*
 * Plain holder for a server's name, url and icon text, set and read directly by other code.
 */
package unnamed;

import calrarel.CalraRel;

public final class ServerEntry2 {

   public String name;
   public String url;
   public String icon;

   static {
      CalraRel.classLoaded("cka");
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("cka");
   }

   public static void staticSuperCleaningRoutine() {
   }

}
