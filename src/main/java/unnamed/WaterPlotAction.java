/*
 * Points the land-map cursor at the tile holding a player unit, then sets the map screen to mode 1
 * with the pending plot.
 */
package unnamed;

import calrarel.CalraRel;

final class WaterPlotAction implements Command3 {
  private LandMapScreen mapScreen1;
  private final PlayerUnit position;

  // Class name is reported to the CalraRel runtime, which looks classes up by name.
  static {
    CalraRel.classLoaded("dbf");
  }
  
  WaterPlotAction(LandMapScreen mapScreen, PlayerUnit position) {
    this.mapScreen1 = mapScreen;
    this.position = position;
  }
  
  public final void execute2() {
    // Integer division turns pixels into tile indices, e.g. x 70 with tile size 32 gives column 2.
    LandMapScreen.cursor.x = this.position.x / GameState4.tileSize;
    LandMapScreen.cursor.y = this.position.y / GameState4.tileSize;
    LandMapScreen.setModeOf(this.mapScreen1, (byte)1, LandMapScreen.pendingPlot);
  }

  public static void staticClinitSuperClone() {
    CalraRel.classLoaded("dbf");
  }

  public static void staticSuperCleaningRoutine() {}
}
