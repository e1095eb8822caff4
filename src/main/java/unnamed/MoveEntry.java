/*
 * Record for one move entry; WorldMessageHandler fills all three bytes from the stream, while the
 * two-argument constructor leaves slot at 0.
 */
package unnamed;

import calrarel.CalraRel;

public final class MoveEntry
{
  public byte kind;
  public byte slot;
  public byte quantity;
  
  static
  {
    CalraRel.classLoaded("yq");
  }
  
  public MoveEntry(byte nType, byte nItemId)
  {
    this.kind = nType;
    this.slot = 0;
    this.quantity = nItemId;
  }
  
  public MoveEntry() {}
  
  public static void staticClinitSuperClone()
  {
    CalraRel.classLoaded("yq");
  }
  
  public static void staticSuperCleaningRoutine() {}
}
