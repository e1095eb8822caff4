/*
 * Background loop that hands queued InPackets to a SocketSession in arrival order. enqueue appends
 * to a Vector. While the session is running, run drains the whole queue through
 * SocketSession.dispatch whenever the session is connected, then sleeps 10 ms. Packets wait in the
 * queue while the session is disconnected, and an IOException ends the loop.
 */
package unnamed;

import java.io.IOException;
import java.util.Vector;

final class PacketQueueRunner implements Runnable
{
	private final Vector			queue;
	private SocketSession	connection;
	
	public PacketQueueRunner(SocketSession connection)
	{
		this.connection = connection;
		queue = new Vector();
	}
	
	public final void enqueue(InPacket packet)
	{
		queue.addElement(packet);
	}
	
	public final void run()
	{
		try
		{
			while (connection.running)
			{
				if (connection.connected)
				{
					while (queue.size() > 0)
					{
						InPacket p;
						p = (InPacket)
							queue.elementAt(0);
						// The head is removed before dispatch, so a packet whose dispatch throws
						// is not retried.
						queue.removeElementAt(0);
						SocketSession.dispatch(connection, p);
					}
				}
				
				try
				{
					Thread.sleep(10);
				} catch (InterruptedException ex)
				{
				}
			}
		} catch (IOException ex)
		{
			ex.printStackTrace();
		}
	}
	
	static
	{
		calrarel.CalraRel.classLoaded(
				"cmn");
	}
	
	public static void staticClinitSuperClone()
	{
		calrarel.CalraRel.classLoaded(
				"cmn");
	}
	
	public static void staticSuperCleaningRoutine()
	{
		// Empty
	}
	
}
