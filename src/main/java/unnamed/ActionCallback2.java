/*
 * Listener contract with four callbacks: readiness, each received Packet, a timeout, and
 * disconnection.
 */
package unnamed;

public interface ActionCallback2 {
    void onReady();

    void onMessage(Packet message);

    void onTimeout();

    void onDisconnected();
}
