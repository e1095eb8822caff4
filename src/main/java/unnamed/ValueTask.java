/*
 * A command that stores its fixed integer in the GameEngine setting named by
 * Texts.settingKeys[1][2].
 */
package unnamed;

import calrarel.CalraRel;

final class ValueTask implements Command3 {

  static {
    CalraRel.classLoaded("ddr");
  }

  private final int value;

  public ValueTask(int value) {
    this.value = value;
  }

  public final void execute2() {
    GameEngine.getInstance().setValue(Texts.settingKeys[1][2], this.value);
  }

  public static void staticClinitSuperClone() {
    CalraRel.classLoaded("ddr");
  }

  public static void staticSuperCleaningRoutine() {}
}
