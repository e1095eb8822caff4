/*
 * Plain holder for a box: four outer edges, an inner origin and width, and visible and focused
 * flags. All fields are package-private and set by the constructor.
 */
package unnamed;

import calrarel.CalraRel;

public final class Bounds {
    int left;
    int top;
    int right;
    int bottom;
    int innerLeft;
    int innerTop;
    int innerWidth;
    boolean visible;
    boolean focused;

    static {
        CalraRel.classLoaded("czh");
    }

    /**
     * Arguments come as left, top, innerTop, innerWidth, right, bottom, innerLeft, which is not
     * field order, so swapped ints still compile. focused always starts false.
     */
    public Bounds(int left, int top, int innerTop, int innerWidth, int right, int bottom, int innerLeft, boolean visible) {
        super();
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.innerLeft = innerLeft;
        this.innerTop = innerTop;
        this.innerWidth = innerWidth;
        this.focused = false;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("czh");
    }

    public static void staticSuperCleaningRoutine() {}
}
