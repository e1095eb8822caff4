/*
 * Loads emoticon PNGs by name from /emoticon/ and keeps every result, fallback included, in a
 * static Hashtable that later requests reuse.
 */
package unnamed;

import java.io.IOException;
import java.util.Hashtable;

import javax.microedition.lcdui.Image;

import calrarel.CalraRel;

public final class EmoticonCache2
{
    private static Hashtable cache;

    static
    {
        CalraRel.classLoaded("byr");
        cache = new Hashtable();
    }

    public static Image getImage(String name)
    {
        Image image;
        if((image = (Image)cache.get(name)) != null)
            return image;
        try
        {
            // A name maps to a path by concatenation, e.g. "smile" becomes /emoticon/smile.png.
            image = CalraRel.createImage(new StringBuffer().append("/emoticon/").append(name).append(".png").toString(), "byr");
        }
        catch(IOException e)
        {
            e.printStackTrace();
            // a 1x1 placeholder is cached so a missing emoticon is not reloaded
            image = Image.createImage(1, 1);
        }
        cache.put(name, image);
        return image;
    }

    /**
     * Recreates the empty cache. It must run after staticSuperCleaningRoutine, because getImage on
     * a null cache throws NullPointerException.
     */
    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("byr");
        cache = new Hashtable();
    }

    public static void staticSuperCleaningRoutine()
    {
        cache = null;
    }

}
