package unnamed;

import calrarel.CalraRel;

/**
 * Plain data holder with public fields. The static hooks only register the class with CalraRel.
 */
public final class GameState {

  public String name;
  public short level;
  public byte flags;
  public int score;
  public int offsetX;
  public int offsetY;
  public int extentW;
  public int extentH;

  static {
    CalraRel.classLoaded("bbs");
  }

  public static void staticClinitSuperClone() {
    CalraRel.classLoaded("bbs");
  }

  public static void staticSuperCleaningRoutine() {
  }
}
