/*
 * Loads emoticon images by name from /emoticon/<name>.png and keeps each result in a static table,
 * so every name is read from resources at most once.
 */
package unnamed;

import java.io.IOException;
import java.util.Hashtable;

import javax.microedition.lcdui.Image;

import calrarel.CalraRel;

public final class EmoticonCache3 {

   private static Hashtable cache;


   static {
      CalraRel.classLoaded("ow");
      cache = new Hashtable();
   }

   public static Image getImage(String name) {
      Image image;
      if((image = (Image)cache.get(name)) != null) {
         return image;
      }

      Image loaded;
      try {
         // For example, the name "smile" loads "/emoticon/smile.png".
         loaded = CalraRel.createImage(new StringBuffer().append("/emoticon/").append(name).append(".png").toString(), "ow");
      } catch (IOException e) {
         e.printStackTrace();
         // a missing emoticon is cached as a 1x1 placeholder image
         loaded = Image.createImage(1, 1);
      }

      cache.put(name, loaded);
      return loaded;
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("ow");
      cache = new Hashtable();
   }

   public static void staticSuperCleaningRoutine() {
      // After this, getImage needs staticClinitSuperClone to rebuild the table before its next
      // call.
      cache = null;
   }
}
