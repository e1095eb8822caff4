/*
 * Abstract base holding a sprite's position, state byte and timer; update and paint do nothing
 * until a subclass overrides them.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public abstract class Sprite2 {
    public int posX;
    public int posY;
    public static int baseFlag;
    public byte state = 0;
    public short timer = 0;
    static {
        CalraRel.classLoaded("bxy");
        // baseFlag copies Component.defaultFlag at class load; staticClinitSuperClone repeats this
        // and staticSuperCleaningRoutine sets it to 0.
        baseFlag = Component.defaultFlag;
    }

    public void update() {
    }

    public void paint(Graphics graphics) {
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bxy");
        baseFlag = Component.defaultFlag;
    }

    public static void staticSuperCleaningRoutine() {
        baseFlag = 0;
    }
}
