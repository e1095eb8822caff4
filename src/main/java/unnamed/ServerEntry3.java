/*
 * Plain data record holding a slot number, five strings and a Vector of entries, with no behaviour
 * of its own.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

public final class ServerEntry3 {
    public int slot;
    public String hostName;
    public String title;
    public String message;
    public String url;
    public String token;
    public Vector entries;

    static {
       CalraRel.classLoaded("cvz");
    }

    public static void staticClinitSuperClone() {
       CalraRel.classLoaded("cvz");
    }

    public static void staticSuperCleaningRoutine() {}
 }
