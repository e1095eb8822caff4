package unnamed;

import calrarel.CalraRel;

/**
 * Resets the ServerHandler given at construction: clears its state, sets its focus and selected
 * indices to -1, then resets the canvas view.
 */
final class ResetAction8 implements Action4
{
    private ServerHandler target;

    static
    {
        CalraRel.classLoaded("cov");
    }

    ResetAction8(ServerHandler target)
    {
        this.target = target;
    }

    public final void run()
    {
        ServerHandler.clearState(target);
        ServerHandler server = target;
        ServerHandler.setFocusIndex(target, -1);
        ServerHandler.setSelectedIndex(server, -1);
        main.canvas.resetView();
    }

    // Re-runs the static initialisation when CalraRel reloads the class
    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("cov");
    }

    // Clears static state for CalraRel
    public static void staticSuperCleaningRoutine() {}
}
