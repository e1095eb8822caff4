/*
 * Base for objects that update and render themselves through the screen's displayObjects Vector.
 * register and unregister add and remove the object there.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

/**
 * Object kept in the screen's display list.
 */
public abstract class DisplayObject {
    public boolean visible = false;
    public short layer = -1;

    static {
        CalraRel.classLoaded("cgo");
    }

    public abstract void update();

    public abstract void render(Graphics graphics);

    /**
     * Vector.addElement accepts duplicates, so registering twice adds the object twice and one
     * unregister removes only the first copy.
     */
    public final void register() {
        main.screen.displayObjects.addElement(this);
    }

    public void unregister() {
        main.screen.displayObjects.removeElement(this);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("cgo");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
