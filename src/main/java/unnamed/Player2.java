/*
 * Player state whose target is either the shared static shape or a random point, depending on
 * held. updateHeld sets held from pressed unless the shared state is -1, and resetShape then picks
 * the target. update releases the hold once the player is within 18 units of shape and calls
 * GameScreen.setAction with state and slot. count rises on each construction with a source index.
 */
package unnamed;

import calrarel.CalraRel;

public final class Player2
        extends PlayerState
{

    public static MenuEntry shape;
    public static byte count;
    public static short state;

    static
    {
        CalraRel.classLoaded("bpx");
        count = 0;
        state = -1;
    }

    public Player2()
    {
    }

    public Player2(int sourceIndex, byte sourceSlot)
    {
        super(0, 0, sourceIndex, sourceSlot);
        count++;
    }

    public final void reposition()
    {
        // With columns 2, x starts at 120 and y at 48, and each then gets a random value times 4
        // added.
        int x = (GameScreen.columns + 3) * 24;
        int y = 48;
        x += (MathUtil2.random((GameState2.screenWidth - GameScreen.rows - GameScreen.columns - 5) * 6) << 2);
        y += (MathUtil2.random(30) << 2);
        setPosition(x, y);
    }

    public final void updateHeld()
    {
        if (state == -1)
        {
            held = false;
            return;
        }
        if (pressed && !held)
            held = true;
    }

    public final void createShape()
    {
        position = new MenuEntry();
        resetShape();
    }

    public final void resetShape()
    {
        if (held)
        {
            animFrame = 2;
            position = shape;
        }
        else
        {
            int x = 72 * 4;
            int y = 6 * 4;
            x += (MathUtil2.random(126) << 2);
            y += (MathUtil2.random(36) << 2);
            position = new MenuEntry(x, y);
        }
    }

    public final void update()
    {
        if (!held && MathUtil2.roll() == 0)
            timer = 200;

        // shape must be non-null whenever held is true, since its x and y are read here.
        if (held && MathUtil2.distance(shape.x, shape.y, x, y) < 18)
        {
            held = false;
            pressed = false;
            timer = 200;
            GameScreen.getSender();
            GameScreen.setAction(state, slot);
        }

        super.update();
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("bpx");
        count = 0;
        state = -1;
    }

    public static void staticSuperCleaningRoutine()
    {
        shape = null;
        count = 0;
        // Cleanup sets state to 0, not the -1 of initialization, so afterwards updateHeld no
        // longer forces held off.
        state = 0;
    }

}
