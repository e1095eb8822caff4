/*
 * Holds an image together with its width, height and a frame index. The empty constructor leaves
 * the frame at -1, while the image constructor sets it to 0 and copies the image's size into short
 * fields.
 */
package unnamed;

import javax.microedition.lcdui.Image;

import calrarel.CalraRel;

public final class SpriteFrames {
    public Image image;
    public short width;
    public short height;
    public int currentFrame;

    public SpriteFrames() {
        this.currentFrame = -1;
    }

    public SpriteFrames(final Image image) {
        this.currentFrame = -1;
        this.image = image;
        this.currentFrame = 0;
        this.width = (short)image.getWidth();
        this.height = (short)image.getHeight();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("dcd");
    }

    public static void staticSuperCleaningRoutine() {
    }

    static {
        CalraRel.classLoaded("dcd");
    }
}
