package unnamed;

import calrarel.CalraRel;

public final class Rect
{

    static {
        CalraRel.classLoaded("bsu");
    }

    /**
     * Stores the geometry as given. The flag parameter is not used, and both enabled and visible
     * start false.
     */
    public Rect(int x, int y, int columns, int rows, int width, int height, int spacing, boolean flag)
    {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.spacing = spacing;
        this.columns = columns;
        this.rows = rows;
        enabled = false;
    }

    int x;
    int y;
    int width;
    int height;
    int columns;
    int rows;
    int spacing;
    
    boolean visible;
    boolean enabled;

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bsu");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
