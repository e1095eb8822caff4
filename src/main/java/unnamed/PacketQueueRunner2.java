/*
 * Sends queued outgoing packets over a server connection on its own thread. enqueue appends to a
 * Vector. run loops while the connection is connected, drains the queue oldest first only when the
 * connection is encrypted, and sleeps 10 ms each pass. Packets queued before encryption wait in
 * the queue.
 */
package unnamed;

import java.io.IOException;
import java.util.Vector;

import calrarel.CalraRel;

final class PacketQueueRunner2 implements Runnable {
    private final Vector queue;
    private ServerConnection connection;

    public PacketQueueRunner2(final ServerConnection connection) {
        this.connection = connection;
        this.queue = new Vector();
    }

    public final void enqueue(final Packet packet) {
        this.queue.addElement(packet);
    }

    public final void run() {
        try {
            if (false) {
                throw (IOException) null;
            }
            while (this.connection.connected) {
                if (this.connection.encrypted) {
                    while (this.queue.size() > 0) {
                        // The head is read before it is removed, which keeps sending first in,
                        // first out.
                        final Packet packet = (Packet)this.queue.elementAt(0);
                        this.queue.removeElementAt(0);
                        ServerConnection.sendTo(this.connection, packet);
                    }
                }
                try {
                    // The short sleep stops the loop from spinning. An interrupt is ignored and
                    // the loop goes on.
                    Thread.sleep(10L);
                }
                catch (InterruptedException ex) {}
            }
        }
        catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("dbz");
    }

    public static void staticSuperCleaningRoutine() {
    }

    static {
        CalraRel.classLoaded("dbz");
    }
}
