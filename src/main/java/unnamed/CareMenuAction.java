/*
 * Builds a menu of five MenuItems, each pairing a caption from Resources.careMenu with the action
 * it runs, and shows it through MenuManager3 with index 0. The vector is rebuilt on every execute,
 * so each entry gets a new action object.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

final class CareMenuAction implements Action2 {
  static {
    CalraRel.classLoaded("cnr");
  }
  public CareMenuAction() {
  }

  public final void execute() {
    Vector v = new Vector();
    v.addElement(new MenuItem(Resources.careMenu[0][2], new BackgroundWorker()));
    v.addElement(new MenuItem(Resources.careMenu[0][1], new MainMenuBuilder2()));
    v.addElement(new MenuItem(Resources.careMenu[0][0], new FarmMenuBuilder()));
    v.addElement(new MenuItem(Resources.careMenu[1][1], new CareItemAction()));
    v.addElement(new MenuItem(Resources.careMenu[1][4], new QuitAction()));
    MenuManager3.instance().show(v, 0);
  }

  public static void staticClinitSuperClone() {
    CalraRel.classLoaded("cnr");
  }

  public static void staticSuperCleaningRoutine() {
  }
}
