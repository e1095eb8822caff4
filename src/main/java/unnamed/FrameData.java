/*
 * Holds the placement and grid layout of a framed area: origin, frame size, padding, row and
 * column counts, plus visible and dirty flags.
 */
package unnamed;

import calrarel.CalraRel;

public final class FrameData {

  boolean visible;

  int originX;

  int originY;

  int frameWidth;

  int frameHeight;

  int columns;

  int rows;

  int padding;

  boolean dirty;

  static {
    CalraRel.classLoaded("bbt");
  }

  /**
   * Arguments arrive with rows before cols, while the fields are declared with columns first.
   */
  public FrameData(int cx, int cy, int pad, int fw, int fh, int rows, int cols, boolean vis) {
    originX = cx;
    originY = cy;
    frameWidth = fw;
    frameHeight = fh;
    this.rows = rows;
    columns = cols;
    padding = pad;
    dirty = false;
  } 

  public static void staticClinitSuperClone() {
    CalraRel.classLoaded("bbt");
  }

  public static void staticSuperCleaningRoutine() {
  }
}
