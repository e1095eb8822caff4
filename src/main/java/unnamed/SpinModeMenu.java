/*
 * Opens a menu of five spin modes for the given spinId. Each entry has a Vietnamese caption and
 * builds a SpinAngleScreen with mode 1, 2, 3, 4 or 10. The menu is shown through MenuBuilder7 with
 * argument 2.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

final class SpinModeMenu implements Command3 {
  static {
    CalraRel.classLoaded("cnl");
  }
  private final short spinId;

  public SpinModeMenu(short sId) {
    this.spinId = sId;
  }

  public final void execute2() {
    Vector v = new Vector();
    v.addElement(new MenuItem3("\u0051uay nh\u1eadp g\u00f3c", new SpinAngleScreen(this.spinId, 1)));
    v.addElement(new MenuItem3("\u0051uay t\u00f9y ch\u1ecdn", new SpinAngleScreen(this.spinId, 2)));
    v.addElement(new MenuItem3("\u0051uay m\u1ed9t g\u00f3c", new SpinAngleScreen(this.spinId, 3)));
    v.addElement(new MenuItem3("\u0051uay ng\u1eabu nhi\u00ean", new SpinAngleScreen(this.spinId, 4)));
    // This entry passes mode 10, not 5, so SpinAngleScreen receives 10.
    v.addElement(new MenuItem3("\u0051uay th\u00f4ng th\u01b0\u1eddng", new SpinAngleScreen(this.spinId, 10)));
    MenuBuilder7.getInstance().open(v, 2);
  }

  public static void staticClinitSuperClone() {
    CalraRel.classLoaded("cnl");
  }

  public static void staticSuperCleaningRoutine() {
  }
}
