/*
 * Wrapper over one Image cut into cells of width by height. load reads the image through
 * ResourceArchive, and each draw method copies one cell to a Graphics with drawRegion.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import calrarel.CalraRel;

public final class SpriteSheet2 {
    public Image _image;
    public int _width;
    public int _height;
    public int _frameCount;

    static {
        CalraRel.classLoaded("cfq");
    }

    public SpriteSheet2(Image image, int width, int height) {
        _image = image;
        _width = width;
        _height = height;
        // Frames are counted down the image height with integer division. A 100 px tall image with
        // 32 px frames gives 3, and the partial row is dropped; a height of 0 throws
        // ArithmeticException.
        _frameCount = image.getHeight() / height;
    }

    public static SpriteSheet2 load(String path, int width, int height) {
        Image image = ResourceArchive.loadImage(path);
        return new SpriteSheet2(image, width, height);
    }

    public final void drawFrame(int frame, int x, int y, int transform, int anchor, Graphics g) {
        if (frame >= 0 && frame < _frameCount) {
            int srcX = 0;
            int srcY = frame * _height;
            g.drawRegion(_image, srcX, srcY, _width, _height, transform, x, y, anchor);
        }
    }

    public final void drawRow(int rowIndex, int x, int y, int transform, Graphics g) {
        int srcX = 0;
        int srcY = rowIndex * _height;
        // No range check is made here, and the anchor is fixed at 0, which MIDP treats as
        // top-left.
        g.drawRegion(_image, srcX, srcY, _width, _height, transform, x, y, 0);
    }

    public final void drawColumn(int colIndex, int rowIndex, int x, int y, Graphics g) {
        if (colIndex >= 0 && colIndex < _frameCount) {
            int srcX = colIndex * _width;
            int srcY = rowIndex * _height;
            g.drawRegion(_image, srcX, srcY, _width, _height, 0, x, y, 0);
        }
    }

    public final void drawCell(int col, int row, int x, int y, int anchor, Graphics g) {
        // Only col is checked against _frameCount; row is used as given.
        if (col >= 0 && col < _frameCount) {
            int srcX = col * _width;
            int srcY = row * _height;
            g.drawRegion(_image, srcX, srcY, _width, _height, 0, x, y, anchor);
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("cfq");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
