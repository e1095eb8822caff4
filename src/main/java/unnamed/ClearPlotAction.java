/*
 * Moves the land-map cursor to the tile under a player unit and asks the map screen to confirm
 * clearing there, after resetting the local player's path index.
 */
package unnamed;

import calrarel.CalraRel;

final class ClearPlotAction implements Command3 {
  private LandMapScreen owner;
  
  private final PlayerUnit target;

  static {
    CalraRel.classLoaded("dbl");
  }
  
  ClearPlotAction(LandMapScreen owner, PlayerUnit target) {
    this.owner = owner;
    this.target = target;
  }
  
  public final void execute2() {
    main.MidletContext.player.pathIndex = 0;
    // Integer division turns pixels into a tile index, e.g. x 95 with tile size 32 gives column 2.
    LandMapScreen.cursor.x = this.target.x / GameState4.tileSize;
    LandMapScreen.cursor.y = this.target.y / GameState4.tileSize;
    LandMapScreen.confirmClear(this.owner, this.target);
  }

  public static void staticClinitSuperClone() {
    CalraRel.classLoaded("dbl");
  }

  public static void staticSuperCleaningRoutine() {}
}
