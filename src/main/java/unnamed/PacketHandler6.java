package unnamed;

/**
 * Written for this build from its callers: no build of the tree holds this class.
 * The handler of mode 12, which no build holds: it reads only the messages every mode shares,
 * the server's reply (76) and notice (77) texts.
 */
public final class PacketHandler6 implements ActionHandler {
    public static PacketHandler6 instance;

    public final void onResult(Packet packet) {
        try {
            switch (packet.type) {
                case 76:
                    NetMessageRouter.handleQueued(packet);
                    break;
                case 77:
                    NetMessageRouter.handleStatus(packet);
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
