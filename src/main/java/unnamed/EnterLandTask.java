package unnamed;

/**
 * Written for this build from its callers: no build of the tree holds this class.
 * The home menu's way to one's own land, as the auto farm goes there (AutoFarmer): the screen
 * wanted is the own land (ModeHolder 7) and the farm mode (10) is asked for; the mode's handler
 * (GameController3) then asks for the land and lays it out.
 */
final class EnterLandTask implements Command3 {
    public final void execute2() {
        ModeHolder.getInstance().pendingMode = 7;
        CommandQueue.getInstance().enqueue(10);
    }
}
