package unnamed;

/**
 * Written for this build from its callers: no build of the tree holds this class.
 * The yes answer of the land's cancel question: cancels the running work of every item (-1)
 * and closes the panel.
 */
final class CancelOption implements Command3 {
    public final void execute2() {
        PacketSender3.getInstance().requestCancel((short) -1);
        Hud3.getInstance().close();
    }
}
