/*
 * Background Runnable that drains a FIFO Vector of Events through Loader.send while the connection
 * reports running. enqueue() only appends, so packets pile up while the connection is not
 * connected and go out in order once it is; the loop polls every 10 ms. An IOException from send
 * ends run(), leaving any queued packets unsent.
 */
package unnamed;

import java.io.IOException;
import java.util.Vector;

import calrarel.CalraRel;

final class PacketSender implements Runnable {
	private final Vector queue;
	private Loader connection;

	static {
		CalraRel.classLoaded("bvm");
	}

	public PacketSender(Loader connection) {
		this.connection = connection;

		queue = new Vector();
	}

	public final void enqueue(Event packet) {
		queue.addElement(packet);
	}

	public final void run() {
		try {
			// keeps the IOException handler valid
			if (false) {
				throw (IOException) null;
			}
			while (connection.running) {
				if (connection.connected) {
					//send packets
					while (queue.size() > 0) {
						// Reading and then removing index 0 keeps first-in, first-out order.
						Event packet = (Event) queue.elementAt(0);
						queue.removeElementAt(0);

						Loader.send(connection, packet);
					}
				}
				try {
					Thread.sleep(10);
				} catch (InterruptedException ioe) {}
			}
		} catch (IOException ioe) {
			ioe.printStackTrace();
		}
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bvm");
	}
	public static void staticSuperCleaningRoutine() {}
}// end of class PacketSender
