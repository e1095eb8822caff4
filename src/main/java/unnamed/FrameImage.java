/*
 * Holder for an image with its size cached as shorts and an index that is -1 when empty and 0 once
 * an image is given.
 */
package unnamed;

import javax.microedition.lcdui.Image;

import calrarel.CalraRel;

public final class FrameImage
{
    public Image image;
    public short width;
    public short height;
    public int index;

    public FrameImage() {
        super();
        this.index = -1;
    }

    public FrameImage(final Image image) {
        super();
        this.index = -1;
        this.image = image;
        // Overwrites the -1 set above; dimensions above 32767 would wrap when narrowed to short.
        this.index = 0;
        this.width = (short)image.getWidth();
        this.height = (short)image.getHeight();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bep");
    }

    public static void staticSuperCleaningRoutine() {
    }

    static {
        CalraRel.classLoaded("bep");
    }
}
