/*
 * Command that, when executed, sends the id of the drawable it holds, with action code 1, to the
 * shared action dispatcher.
 */
package unnamed;

import calrarel.CalraRel;

final class ItemUseAction5
  implements Command3
{
  private final DrawableE item;
  
  ItemUseAction5(DrawableE paramDrawable3)
  {
    item = paramDrawable3;
  }
  
  public final void execute2()
  {
    ActionDispatcher3.getInstance().dispatch(item.id, 1);
  }
  
  static
  {
    CalraRel.classLoaded("cvm");
  }
  
  public static void staticClinitSuperClone()
  {
    CalraRel.classLoaded("cvm");
  }
  
  public static void staticSuperCleaningRoutine() {}
}
