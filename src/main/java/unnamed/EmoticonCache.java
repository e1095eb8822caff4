/*
 * Loads emoticon images from /emoticon/<name>.png once each and keeps them in a static table keyed
 * by name. Later calls for the same name return the cached Image without reading the file again.
 */
package unnamed;

import java.io.IOException;
import java.util.Hashtable;

import javax.microedition.lcdui.Image;

import calrarel.CalraRel;

public final class EmoticonCache 
{
	static
	{
		CalraRel.classLoaded("bhq");
	}
	
	 private static Hashtable cache = new Hashtable();
	 public static Image getEmoticon(final String name) 
     {
          Image temp = (Image)cache.get(name);
          if (temp != null)
          {
               return (Image)temp;
          }
          else 
          {
               try 
               {
                    temp = CalraRel.createImage("/emoticon/" + name + ".png", "bhq");
               }catch(final IOException e) 
               {
            	   e.printStackTrace();
            	   temp = Image.createImage(1, 1);
               }
          }
          cache.put(name, temp);
          return temp;
     }
	 	
    
	public static void staticClinitSuperClone() 
	{
	    CalraRel.classLoaded("bhq");
		// Gives getEmoticon a fresh, empty table; the cleaning routine leaves it null.
		cache = new Hashtable();
	}

	public static void staticSuperCleaningRoutine() {
		cache = null;
	}

}
