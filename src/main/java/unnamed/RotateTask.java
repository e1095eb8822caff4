/*
 * Reads a number from the shared input field. A non-negative value becomes angle plus 90, so 30
 * gives 120, and then the wheel screen opens for this slot. Negative or non-numeric input is
 * ignored.
 */
package unnamed;

import calrarel.CalraRel;

final class RotateTask implements Command3 {

  static {
    CalraRel.classLoaded("ddu");
  }

  private final short slot;

  public static int angle = 270;

  public RotateTask(short slot) {
    this.slot = slot;
  }

  public final void execute2() {
    try {
      InputField2 inputField = main.Navigator.inputField;

      int parseInt = Integer.parseInt(inputField.textBox.getText());

      if (parseInt >= 0) {
        angle = parseInt + 90;

        Hud3.getInstance().dismiss();

        LuckyWheelScreen.getInstance().open(
            main.Navigator.currentScreen, this.slot);
      }
      return;
    } catch (NumberFormatException e) {
      return;
    }
  }

  public static void staticClinitSuperClone() {
    CalraRel.classLoaded("ddu");
    angle = 270;
  }

  public static void staticSuperCleaningRoutine() {
    angle = 0;
  }
}
