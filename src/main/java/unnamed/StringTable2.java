/*
 * Static helper whose decode turns an int array into a string one character at a time.
 */
package unnamed;

import calrarel.CalraRel;

public final class StringTable2
{

	static
	{
		CalraRel.classLoaded("cbc");
	}

	/**
	 * Each element has the array length subtracted before it is narrowed to a char; for example,
	 * every value in a 3-element array is lowered by 3.
	 */
	public static String decode(int data[])
	{
		String s = "";
		int len = data.length;
		for(int i = 0; i < len; i++)
		{
			s = String.valueOf(s).concat(String.valueOf((char)(short)(data[i] - len)));
		}
		return s;
	}

	public static void staticClinitSuperClone()
	{
		CalraRel.classLoaded("cbc");
	}

	public static void staticSuperCleaningRoutine()
	{
		mask = 0;
		text = null;
		count = 0;
	}

	private static byte mask;
	private static byte mode;
	public static String text = null;
	public static int count;
}
