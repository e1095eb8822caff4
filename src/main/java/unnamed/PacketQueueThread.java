/*
 * Sender loop that drains a FIFO of messages onto a SocketClient. Callers append with enqueue; run
 * polls every 10 ms while the connection is running and, only while it is connected, sends queued
 * messages oldest first. Messages queued while disconnected stay in the Vector until a later pass
 * finds the connection up.
 */
package unnamed;

import java.io.IOException;
import java.util.Vector;

import calrarel.CalraRel;

final class PacketQueueThread implements Runnable
{
    private final Vector queue;
    private SocketClient connection;

    static {
        CalraRel.classLoaded("bel");
    }

    public PacketQueueThread(final SocketClient connection) {
        super();
        this.connection = connection;
        this.queue = new Vector();
    }

    public final void enqueue(final Message message) {
        this.queue.addElement(message);
    }

    @Override
    public final void run() {
        try {
            if (false) {
                throw (IOException) null;
            }
            while (this.connection.running) {
                if (this.connection.connected) {
                    while (this.queue.size() > 0) {
                        final Message message = (Message)this.queue.elementAt(0);
                        // The head is removed before sending, so a message whose send throws is
                        // not retried.
                        this.queue.removeElementAt(0);
                        SocketClient.send(this.connection, message);
                    }
                }
                try {
                    // The short sleep keeps the poll from spinning; an interrupt only cuts one
                    // wait short.
                    Thread.sleep(10L);
                }
                catch (InterruptedException ignored) {}
            }
        }
        catch (IOException e) {
            // An IOException from a send ends the loop, and with it this runnable.
            e.printStackTrace();
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bel");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
