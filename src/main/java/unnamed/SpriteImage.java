/*
 * Holds an Image with its size and a frame index. The no-argument form leaves image null and
 * currentFrame -1, while the Image form sets frame 0 and copies the image size.
 */
package unnamed;

import javax.microedition.lcdui.Image;

public final class SpriteImage
{
	public Image image;
	public short width;
	public short height;
	public int currentFrame;
	public SpriteImage()
	{
		currentFrame = -1;
	}
	
	public SpriteImage(Image img)
	{
		currentFrame = -1;
		image = img;
		currentFrame = 0;
		// Casting to short limits the stored sizes to 32767.
		width = (short) img.getWidth();
		height = (short) img.getHeight();
	}
	
	static
	{
		calrarel.CalraRel.classLoaded(
				"cmr");
	}
	
	public static void staticClinitSuperClone()
	{
		calrarel.CalraRel.classLoaded(
				"cmr");
	}
	
	public static void staticSuperCleaningRoutine()
	{
		// Empty
	}
	
}
