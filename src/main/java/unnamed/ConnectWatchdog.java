package unnamed;

/**
 * Written for this build from its callers: no build of the tree holds this class.
 * The connect watchdog started by SocketConnector3: while the connector is still connecting
 * (closing) after the time limit, it gives the attempt up, drops the connection and tells the
 * listener once. It sets ServerConnection.reconnecting so that a late failure of the connector
 * itself is not reported a second time.
 */
final class ConnectWatchdog implements Runnable {
    static final long TIMEOUT = 15000L;

    private final SocketConnector3 connector;

    ConnectWatchdog(SocketConnector3 connector) {
        this.connector = connector;
    }

    public final void run() {
        ServerConnection client = this.connector.client;
        long start = System.currentTimeMillis();
        while (client.closing && System.currentTimeMillis() - start < TIMEOUT) {
            try {
                Thread.sleep(100L);
            } catch (InterruptedException e) {
                return;
            }
        }
        if (client.closing && !ServerConnection.reconnecting) {
            ServerConnection.reconnecting = true;
            client.disconnect();
            if (client.listener != null) {
                client.listener.onDisconnected();
            }
        }
    }
}
