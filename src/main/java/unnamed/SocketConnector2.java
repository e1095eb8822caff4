/*
 * Opens a socket connection and wires it into the shared session. It sets up the streams, starts a
 * writer thread and a reader thread, and then sends an initial packet of type -27. A watchdog
 * thread is started before the connection is opened. On failure it waits half a second and then,
 * unless the session is closing, disconnects and notifies the listener.
 */
package unnamed;

import javax.microedition.io.Connector;
import javax.microedition.io.InputConnection;
import javax.microedition.io.OutputConnection;
import javax.microedition.io.SocketConnection;

import calrarel.CalraRel;

final class SocketConnector2 implements Runnable {

   private final String address;
   final SocketSession session;

   static {
      CalraRel.classLoaded("ckf");
   }

   SocketConnector2(SocketSession session, String address) {
      this.session = session;
      this.address = address;
   }

   public final void run() {
      SocketSession.closing = false;
      (new Thread(new Watchdog(this))).start();
      // connecting stays true until the first packet is sent; ready is set before the connection
      // is opened.
      this.session.connecting = true;
      this.session.ready = true;

      try {
         SocketSession.setConnection(this.session, (SocketConnection)Connector.open(this.address));
         SocketSession.setOutput(this.session, ((OutputConnection)SocketSession.getConnection(this.session)).openDataOutputStream());
         this.session.input = ((InputConnection)SocketSession.getConnection(this.session)).openDataInputStream();
         (new Thread(SocketSession.getWriter(this.session))).start();
         this.session.readerThread = new Thread(new SocketReader(this.session));
         this.session.readerThread.start();
         // The last-packet time is stamped once the reader runs, giving it a starting value for
         // the new connection.
         this.session.lastPacketTime = System.currentTimeMillis();
         SocketSession.send(this.session, new InPacket((byte)-27));
         this.session.connecting = false;
      } catch (Exception e) {
         e.printStackTrace();

         try {
            // After the pause, a closing flag set in the meantime stops the failure from being
            // reported.
            Thread.sleep(500L);
         } catch (InterruptedException ignored) {
         }

         if(SocketSession.closing) {
            return;
         }

         // With no listener the failed session is neither disconnected nor reported.
         if(this.session.listener != null) {
            this.session.disconnect();
            this.session.listener.onFailure();
         }

      }
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("ckf");
   }

   public static void staticSuperCleaningRoutine() {
   }
}
