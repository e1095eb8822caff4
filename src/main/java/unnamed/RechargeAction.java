package unnamed;

/**
 * Written for this build from its callers: no build of the tree holds this class.
 * Top up: asks the server for its list of top-up entries, whose answer opens TopUpMenu (menu A's
 * entry; the room picker's "not enough coins" question, RoomScreen.promptRecharge).
 */
public class RechargeAction implements Command3 {
    public void execute2() {
        CommandQueue.getInstance().requestTopUp();
    }
}
