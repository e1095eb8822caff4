/*
 * Command that builds a new three-entry menu and hands it to the shared menu builder to show. Each
 * entry pairs a fixed option label with its own numeric code.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

final class OptionsMenuAction2
  implements Command3
{
  public final void execute2()
  {
    // The list is rebuilt on every call, so entries from earlier calls never carry over.
    Vector vector = new Vector();
    vector.addElement(new MenuItem3(Strings3.labelOption1, 10));
    vector.addElement(new MenuItem3(Strings3.labelOption2, 8));
    vector.addElement(new MenuItem3(Strings3.labelOption3, 9));
    MenuBuilder7.getInstance().showMenu(vector, 0);
  }
  
  static
  {
    CalraRel.classLoaded("cvn");
  }
  
  public static void staticClinitSuperClone()
  {
    CalraRel.classLoaded("cvn");
  }
  
  public static void staticSuperCleaningRoutine() {}
}
