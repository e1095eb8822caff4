/*
 * Data holder with public fields only: a kind code, several strings and a Vector of entries, with
 * no logic beyond registering its class load.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

public final class ServerNotice
{
  public int kind;
  public String detail;
  public String text;
  public String name;
  public String owner;
  public String title;
  public Vector entries;
  
  static
  {
    CalraRel.classLoaded("yl");
  }
  
  public static void staticClinitSuperClone()
  {
    CalraRel.classLoaded("yl");
  }
  
  public static void staticSuperCleaningRoutine() {}
}
