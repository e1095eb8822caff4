/*
 * Menu command that asks GameEngine to show the item whose image id is stored on the given map
 * tile.
 */
package unnamed;

import calrarel.CalraRel;

   final class ShowMapObjectAction implements Command3 {

      private final MapTile province;

      static {
         CalraRel.classLoaded("cuw");
      }


      ShowMapObjectAction(GameEngine engine, MapTile province) {
         this.province = province;
      }

      public final void execute2() {
         // imageId is read when the action runs, not when it is built, so later changes to the
         // tile are picked up.
         GameEngine.showItem(this.province.imageId);
      }

      public static void staticClinitSuperClone() {
         CalraRel.classLoaded("cuw");
      }

      public static void staticSuperCleaningRoutine() {}
}
