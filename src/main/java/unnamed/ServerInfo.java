/*
 * Holds a server's name, address and key as public fields; the static hooks only register the
 * class.
 */
package unnamed;

import calrarel.CalraRel;

public final class ServerInfo {
  public String name;
  public String address;
  public String key;

  static {
    CalraRel.classLoaded("bby");
  }

  public static void staticClinitSuperClone() {
    CalraRel.classLoaded("bby");
  }

  public static void staticSuperCleaningRoutine() {
  }

}
