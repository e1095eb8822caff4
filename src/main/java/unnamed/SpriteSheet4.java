/*
 * Holds an image cut into equal frames stacked vertically, with frameCount derived from the image
 * height, and draws single frames or grid cells through Graphics.drawRegion. load() falls back to
 * a blank, fully transparent image 16 frames tall when there is no resource pack, the image does
 * not load, or the image is shorter than one frame. In each of these cases the caller still gets a
 * sheet.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import calrarel.CalraRel;

public final class SpriteSheet4 {

   public Image image;
   public int frameWidth;
   public int frameHeight;
   public int frameCount;

   static {
      CalraRel.classLoaded("cvd");
   }


   public SpriteSheet4(Image image, int frameWidth, int frameHeight) {
      this.image = image;
      this.frameWidth = frameWidth;
      this.frameHeight = frameHeight;
      // Integer division drops any partial row: a 100-pixel image with 32-pixel frames gives 3
      // frames. frameHeight must not be zero.
      this.frameCount = image.getHeight() / frameHeight;
   }

   public static SpriteSheet4 load(String path, int frameWidth, int frameHeight) {
      Image loaded = ResourcePack2.instance != null ? ResourcePack2.loadImage(path) : null;
      // The fallback is width × height × 16 zeroed ARGB values with alpha processing on, so it
      // draws nothing. Each dimension is clamped to at least 1 before sizing.
      return new SpriteSheet4(loaded != null && loaded.getHeight() >= frameHeight ? loaded : Image.createRGBImage(new int[Math.max(1, frameWidth) * Math.max(1, frameHeight) * 16], Math.max(1, frameWidth), Math.max(1, frameHeight) * 16, true), frameWidth, frameHeight);
   }

   public final void drawFrame(int frame, int x, int y, int transform, int anchor, Graphics graphics) {
      // Frame indices outside 0 to frameCount - 1 are ignored. drawFrameDefault has no such check,
      // so its callers must pass a valid frame.
      if(frame >= 0 && frame < this.frameCount) {
         graphics.drawRegion(this.image, 0, frame * this.frameHeight, this.frameWidth, this.frameHeight, transform, x, y, anchor);
      }

   }

   public final void drawFrameDefault(int frame, int x, int y, int transform, Graphics graphics) {
      graphics.drawRegion(this.image, 0, frame * this.frameHeight, this.frameWidth, this.frameHeight, transform, x, y, 0);
   }

   public final void drawCell(int column, int row, int x, int y, Graphics graphics) {
      // A cell is drawn only if the whole column fits inside the image width and the row is a real
      // frame. Example: an image 96 wide with frameWidth 32 allows columns 0 to 2.
      if(column >= 0 && (column + 1) * this.frameWidth <= this.image.getWidth() && row >= 0 && row < this.frameCount) {
         graphics.drawRegion(this.image, column * this.frameWidth, row * this.frameHeight, this.frameWidth, this.frameHeight, 0, x, y, 0);
      }

   }

   /**
    * Uses the same bounds as drawCell, but the caller chooses the anchor. The transform is still
    * 0.
    */
   public final void drawCellFlip(int column, int row, int x, int y, int anchor, Graphics graphics) {
      if(column >= 0 && (column + 1) * this.frameWidth <= this.image.getWidth() && row >= 0 && row < this.frameCount) {
         graphics.drawRegion(this.image, column * this.frameWidth, row * this.frameHeight, this.frameWidth, this.frameHeight, 0, x, y, anchor);
      }

   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("cvd");
   }

   public static void staticSuperCleaningRoutine() {}
}
