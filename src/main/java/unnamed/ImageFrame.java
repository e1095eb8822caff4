/*
 * Holds an image with its size cached as shorts; frameIndex stays -1 for a frame built without an
 * image and is 0 once one is given, and the image passed in must be non-null since its size is
 * read at once.
 */
package unnamed;

import javax.microedition.lcdui.Image;

import calrarel.CalraRel;

public final class ImageFrame {

	public Image image;
	public short width, height;
	public int frameIndex = -1;

	static {
		CalraRel.classLoaded("bvq");
	}

	public ImageFrame() {
	}

	public ImageFrame(Image _image) {
		image = _image;
		frameIndex = 0;

		width = (short)image.getWidth();
		height = (short)image.getHeight();
	}
	
	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bvq");
	}
	public static void staticSuperCleaningRoutine() {}
}
