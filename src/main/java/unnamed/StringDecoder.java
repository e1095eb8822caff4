/*
 * decode turns an int array into a String. It subtracts the array length from each element and
 * narrows the result through short to char. For example, {72, 73} has length 2 and yields char
 * codes 70 and 71.
 */
package unnamed;

import calrarel.CalraRel;

public final class StringDecoder
{

    public static String decode(int[] arri)
    {
        String string = "";
        int i = 0;
        for(int j = arri.length; i < j; i++)
        {
            // Each step builds a new String by concatenation, so the cost grows with the square of
            // the length.
            string = String.valueOf(string).concat(String.valueOf((char)(short)(arri[i] - j)));
        }

        return string;
    }

    private static byte mode;
    private static byte phase;
    public static String lastText;
    public static int lastValue;

    static 
    {
        CalraRel.classLoaded("bkb");
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("bkb");
    }

    /**
     * Resets mode, lastText and lastValue; phase is left unchanged.
     */
    public static void staticSuperCleaningRoutine()
    {
        mode = 0;
        lastText = null;
        lastValue = 0;
    }
}
