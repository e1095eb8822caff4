package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public abstract class Entity2
{
    public int posX;
    public int posY;
    public byte flags;
    public short timer;
    /**
     * Copied from ActionDispatcher.scale at class load and on reload only; later changes to that
     * value are not picked up.
     */
    public static int scale;

    static
    {
        CalraRel.classLoaded("coz");
        scale = ActionDispatcher.scale;
    }

    public Entity2()
    {
        flags = 0;
        timer = 0;
    }

    public void update(){}

    public void paint(Graphics graphics){}

    // Re-runs the static initialisation when CalraRel reloads the class
    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("coz");
        scale = ActionDispatcher.scale;
    }

    // Clears static state for CalraRel
    public static void staticSuperCleaningRoutine()
    {
        scale = 0;
    }
}
