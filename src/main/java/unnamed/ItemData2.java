/*
 * A plain mutable record of public fields with no behaviour beyond the classLoaded notice, which
 * staticClinitSuperClone repeats so it can run again without reloading the class.
 */
package unnamed;

import calrarel.CalraRel;

public final class ItemData2
{
  public byte typeCode;
  public byte subType;
  public byte level;
  public boolean enabled;
  public boolean visible;
  public int value;
  public String label;

  static
  {
    CalraRel.classLoaded("bre");
  }

  public static void staticClinitSuperClone()
  {
    CalraRel.classLoaded("bre");
  }

  public static void staticSuperCleaningRoutine()
  {
  }
}
