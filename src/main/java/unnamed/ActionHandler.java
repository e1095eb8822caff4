package unnamed;

/**
 * Callback that takes a Packet when a result arrives.
 */
public interface ActionHandler
{
    void onResult(Packet packet);
}
