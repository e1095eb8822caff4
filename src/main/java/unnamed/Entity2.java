package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

/**
 * Base class for drawable entities that holds a position, a kind and a type. Subclasses override
 * reset and paint, which do nothing here. The static scale copies ButtonScreen.scale when the
 * class loads and is used to turn logical coordinates into pixels.
 */
public abstract class Entity2
{
    public int x;
    public int y;
    public byte kind;
    public short type;
    public static int scale;

    static
    {
        CalraRel.classLoaded("coz");
        scale = ButtonScreen.scale;
    }

    public Entity2()
    {
        kind = 0;
        type = 0;
    }

    public void reset(){}

    public void paint(Graphics graphics){}

    // Re-runs the static initialisation when CalraRel reloads the class
    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("coz");
        scale = ButtonScreen.scale;
    }

    // Clears static state for CalraRel
    public static void staticSuperCleaningRoutine()
    {
        scale = 0;
    }
}
