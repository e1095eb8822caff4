/*
 * Turns an int array into a string: each code minus the array's length becomes one char, appended
 * in order. For example, in a 3-element array, the code 100 yields char 97.
 */
package unnamed;

import calrarel.CalraRel;

public final class TextDecoder {

    /**
     * decode reads none of these statics. staticSuperCleaningRoutine resets key, text and count.
     */
    private static byte key;
    private static byte shift;
    public static String text;
    public static int count;

    // Each character is stored shifted up by the array length
    public static String decode(int[] keys) {
        String var2;

        var2 = "";
        int var3 = keys.length;
        for (int i = 0; i < var3; i++) {
            var2 = String.valueOf(var2).concat(String.valueOf((char) (short) (keys[i] - var3)));
        }

        return var2;
    }

    static {
        CalraRel.classLoaded("qb");
    }

    public static void staticSuperCleaningRoutine() {
        key = 0;
        text = null;
        count = 0;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("qb");
    }
}
