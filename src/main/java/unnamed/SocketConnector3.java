/*
 * Opens a socket for a ServerConnection on a background thread. Once the streams exist, it starts
 * the send and read threads and sends an opening packet of type -27. A watchdog thread is started
 * before connecting. On failure the connector waits half a second and, unless a reconnect has
 * begun, disconnects the client and notifies its listener.
 */
package unnamed;

import javax.microedition.io.Connector;
import javax.microedition.io.InputConnection;
import javax.microedition.io.OutputConnection;
import javax.microedition.io.SocketConnection;

import calrarel.CalraRel;

final class SocketConnector3 implements Runnable {
    private final String url;

    final ServerConnection client;

    static {
        CalraRel.classLoaded("czr");
    }

    SocketConnector3(ServerConnection client, String url) {
        super();
        this.client = client;
        this.url = url;
    }
    public final void run() {
        ServerConnection.reconnecting = false;
        new Thread(new ConnectWatchdog(this)).start();
        // closing stays true while setup runs and is cleared only after every step succeeds.
        client.closing = true;
        client.connected = true;

        try {
            String addr = url;
            SocketConnector3 c = this;
            ServerConnection.setSocket(client, (SocketConnection)Connector.open(addr));
            ServerConnection.setOutput(c.client, ((OutputConnection)ServerConnection.getSocket(c.client)).openDataOutputStream());
            c.client.input = ((InputConnection)ServerConnection.getSocket(c.client)).openDataInputStream();
            // Both streams are opened before these threads start, so the send queue and the packet
            // reader never see a missing stream.
            new Thread(ServerConnection.getSendQueue(c.client)).start();
            c.client.readThread = new Thread(new PacketReader(c.client));
            c.client.readThread.start();
            c.client.timestamp = System.currentTimeMillis();
            ServerConnection.sendTo(c.client, new Packet((byte)-27));
            c.client.closing = false;
        }
        catch(Exception e) {
            e.printStackTrace();

            try {
                // The pause gives other code time to set reconnecting; if it is set by then, the
                // failure is not reported.
                Thread.sleep(500L);
            }
            catch(InterruptedException e1) {
            }

            if (!ServerConnection.reconnecting) {
                if (client.listener != null) {
                    client.disconnect();
                    client.listener.onDisconnected();
                }
            }
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("czr");
    }

    public static void staticSuperCleaningRoutine() {}
}
