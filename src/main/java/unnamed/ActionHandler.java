package unnamed;

public interface ActionHandler
{
    /**
     * Receives one incoming packet.
     */
    void accept(Packet packet);
}
