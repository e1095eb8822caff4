/*
 * A ground sprite that counts its instances in a static counter and picks random positions on the
 * map. spawn() either places it from scratch or advances it and re-rolls the target when the new
 * spot is not walkable. adjustLayout() scatters the target around a given origin.
 * staticSuperCleaningRoutine resets the counter and savedLayout.
 */
package unnamed;

import calrarel.CalraRel;

public final class GroundAnimal extends Sprite3 {

   public static int instanceCount;
   public static Position savedLayout;

   static {
      CalraRel.classLoaded("cvg");
      instanceCount = 0;
   }


   public GroundAnimal(int id, byte type) {
      super(id, type);
      this.groupX = 0;
      super.direction = 0;
      ++instanceCount;
   }

   public final void spawn() {
      this.target = new Position();
      int posX;
      int posY;
      Position position;
      // When groupX equals lineCount, the sprite is placed from scratch. x is (mapHeight + 3) * 24
      // plus a random offset, and y is 72 plus four times randomInt(24). Target, start and current
      // position all take these values. Example: mapHeight 10 gives a base x of 312.
      if(this.groupX == this.lineCount) {
         position = this.target;
         posX = (LandMapScreen.mapHeight + 3) * 24 + computeOffset();
         position.x = posX;
         this.startX = posX;
         this.x = posX;
         position = this.target;
         posY = 72 + (GameUtils2.randomInt(24) << 2);
         position.y = posY;
         this.startY = posY;
         this.y = posY;
      } else {
         this.advance();
         // If advancing leads onto ground that is not walkable, a fresh target is rolled the same
         // way as a new placement. Either way, start and current position jump to the target.
         if(!GameState4.isWalkable(this.x, this.y)) {
            posX = (LandMapScreen.mapHeight + 3) * 24 + computeOffset();
            posY = 72 + (GameUtils2.randomInt(24) << 2);
            this.target = position = new Position(posX, posY);
         }

         this.x = this.startX = this.target.x;
         this.y = this.startY = this.target.y;
      }
   }

   /**
    * Random x offset in steps of 4. Six times the map width, less the land map width, the land map
    * height and 5, bounds the draw. Example: mapWidth 40 with a 10 by 10 land map gives
    * randomInt(90) << 2.
    */
   private static int computeOffset() {
      return GameUtils2.randomInt((GameState4.mapWidth - LandMapScreen.mapWidth - LandMapScreen.mapHeight - 5) * 6) << 2;
   }

   public final void adjustLayout(Position origin) {
      Position source = origin;
      // The target lies 48 left of and 48 above the origin, plus the same random x offset and
      // random y step of 4 used in spawn.
      origin = new Position(source.x - 48 + computeOffset(), source.y - 48 + (GameUtils2.randomInt(24) << 2));
      this.target = origin;
   }

   public final void update() {
      super.update();
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("cvg");
      instanceCount = 0;
   }

   public static void staticSuperCleaningRoutine() {
      instanceCount = 0;
      savedLayout = null;
   }
}
