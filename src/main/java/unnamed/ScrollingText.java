/*
 * Map marker with a line of text whose horizontal offset moves one pixel per advance call and
 * wraps back to -20.
 */
package unnamed;

import calrarel.CalraRel;

public final class ScrollingText extends MapMarker
{

	static
	{
		CalraRel.classLoaded("cbm");
	}

	public ScrollingText()
	{

		speed = 1;
		offset = 0;
		counter = 0;
	}

	public ScrollingText(String s, int i)
	{

		speed = 1;
		offset = 0;
		counter = 0;
		text = s;
		width = i;
	}

	public ScrollingText(int i, int j, String s)
	{

		speed = 1;
		offset = 0;
		counter = 0;
		this.x = i;
		this.y = j;
		text = s;
	}

	/**
	 * Example: with width 100 and 40 pixels passed in, the offset resets to -20 once it passes 60,
	 * which is the 61st call from 0.
	 */
	public final void advance(int pixels)
	{

		offset += speed;
		if(offset > width - pixels) offset = -20;
	}

	public static void staticClinitSuperClone()
	{
		CalraRel.classLoaded("cbm");
	}

	public static void staticSuperCleaningRoutine()
	{
	}

	public String text;
	public String subText;
	public int width;
	private int speed;
	public int offset;
	public int counter;
}
