/*
 * Action bound to one map object; running it sends that object's id with the value 2 through
 * Commands2, reading the id at run time rather than at construction.
 */
package unnamed;

import calrarel.CalraRel;

final class TargetAction
  implements Action
{
  private final MapObject target;
  
  static
  {
    CalraRel.classLoaded("yi");
  }
  
  TargetAction(MapObject paramMapObject)
  {
    this.target = paramMapObject;
  }
  
  public final void run()
  {
    Commands2.getInstance().send(this.target.id, 2);
  }
  
  public static void staticClinitSuperClone()
  {
    CalraRel.classLoaded("yi");
  }
  
  public static void staticSuperCleaningRoutine() {}
}
