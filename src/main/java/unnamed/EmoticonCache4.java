/*
 * Loads emoticon images from /emoticon/<name>.png once per name and keeps them in a static
 * Hashtable. A failed load prints the trace and caches a 1x1 image, so the file is not tried
 * again. After staticSuperCleaningRoutine the table is null until staticClinitSuperClone recreates
 * it.
 */
package unnamed;

import java.io.IOException;
import java.util.Hashtable;

import javax.microedition.lcdui.Image;

import calrarel.CalraRel;

public final class EmoticonCache4 {
    private static Hashtable cache;

    static {
        CalraRel.classLoaded("qp");
        cache = new Hashtable();
    }

    public static Image loadEmoticon(String name) {
        Image existing;
        if ((existing = (Image) cache.get(name)) != null) {
            return (Image) existing;
        }

        Image img;
        try {
            img = CalraRel.createImage(
                    "/emoticon/" + name + ".png",
                    "qp");
        } catch (IOException e) {
            e.printStackTrace();
            img = Image.createImage(1, 1);
        }

        cache.put(name, img);
        return (Image) img;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("qp");
        cache = new Hashtable();
    }

    public static void staticSuperCleaningRoutine() {
        cache = null;
    }
}
