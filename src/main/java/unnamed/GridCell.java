/*
 * Plain holder for a cell's start and end coordinates, stride, offset, span and two flags, set
 * once by the constructor and read directly by other code.
 */
package unnamed;

import calrarel.CalraRel;

final class GridCell {

   int startX;
   int startY;
   int endX;
   int endY;
   int stride;
   int offset;
   int span;
   boolean flipped;
   boolean visible;

   static {
      CalraRel.classLoaded("cjv");
   }

   /**
    * The last argument is not assigned to any field, so flipped keeps its default of false and
    * visible is set to false.
    */
   public GridCell(int startX, int startY, int offset, int span, int endX, int endY, int stride, boolean flag) {
      this.startX = startX;
      this.startY = startY;
      this.endX = endX;
      this.endY = endY;
      this.stride = stride;
      this.offset = offset;
      this.span = span;
      this.visible = false;
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("cjv");
   }

   public static void staticSuperCleaningRoutine() {
   }

}
