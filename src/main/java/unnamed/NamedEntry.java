/*
 * A mutable pair of an int id and a name. SettingsSync builds one per parsed row so that the id
 * can be replaced before the row is written back.
 */
package unnamed;

import calrarel.CalraRel;

final class NamedEntry
{
  public int id;
  public String name;

  static
  {
    CalraRel.classLoaded("bqr");
  }

  public NamedEntry(int id, String name)
  {
    this.id = id;
    this.name = name;
  }

  public static void staticClinitSuperClone()
  {
    CalraRel.classLoaded("bqr");
  }

  public static void staticSuperCleaningRoutine()
  {
  }
}
