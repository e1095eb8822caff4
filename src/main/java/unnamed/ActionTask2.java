/*
 * Command that stores an action type and an x/y pair when it is constructed; each execution
 * forwards all three values unchanged to sendCommand on the shared Network2 instance.
 */
package unnamed;

import calrarel.CalraRel;

final class ActionTask2
implements Command3
{
    private final int actionType;

    private final int actionX;
    private final int actionY;

    ActionTask2(final int actionType, final int actionX, final int actionY)
    {
        this.actionType = actionType;
        this.actionX = actionX;
        this.actionY = actionY;
    }

    /**
     * Reads only final fields, so every call sends the same triple.
     */
    public final void execute2()
    {
        Network2.getInstance().sendCommand(this.actionType, this.actionX, this.actionY);
    }

    static {
        CalraRel.classLoaded("chd");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("chd");
    }

    public static void staticSuperCleaningRoutine() {}
}
