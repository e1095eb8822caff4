package unnamed;

/**
 * Written for this build from its callers: no build of the tree holds this class.
 * The tools menu's "collect" entry (SettingsMenuBuilder): asks the server for the gift waiting
 * to be collected.
 */
public class CollectAction implements Command3 {

    public void execute2() {
        PacketSender3.getInstance().requestGift();
    }
}
