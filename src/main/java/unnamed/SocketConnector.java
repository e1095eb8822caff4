/*
 * Connects a SocketClient on its own thread. It opens the socket at the given url, attaches data
 * streams, starts a guard thread plus writer and reader threads, and sends an initial message of
 * type -27. On any failure it waits half a second and then, unless the client was stopped in the
 * meantime, disconnects and reports the failure to the listener.
 */
package unnamed;

import javax.microedition.io.Connector;
import javax.microedition.io.InputConnection;
import javax.microedition.io.OutputConnection;
import javax.microedition.io.SocketConnection;

import calrarel.CalraRel;

final class SocketConnector implements Runnable {

  private final String url;

  final SocketClient connection;

  static {
    CalraRel.classLoaded("bcd");
  }

  SocketConnector(SocketClient b, String params) {
    connection = b;
    url = params;
  }

  public final void run() {
    // The stopped flag is static and shared by all clients; it is cleared here so that a stop
    // requested later can cancel the failure report.
    SocketClient.stopped = false;
    (new Thread(new ThreadGuard(this))).start();
    connection.connecting = true;
    connection.connected = true;

    try {
      String url = this.url;
      SocketConnector connector = this;
      SocketClient.setSocket(connection, (SocketConnection)Connector.open(url));
      SocketClient.setOutput(connector.connection, ((OutputConnection)SocketClient.getSocket(connector.connection)).openDataOutputStream());
      connector.connection.input = ((InputConnection)SocketClient.getSocket(connector.connection)).openDataInputStream();
      (new Thread(SocketClient.createWriter(connector.connection))).start();
      connector.connection.readerThread = new Thread(new ReaderThread(connector.connection));
      connector.connection.readerThread.start();
      connector.connection.lastActivity = System.currentTimeMillis();
      SocketClient.send(connector.connection, new Message((byte)-27));
      // The connecting flag stays true until every step above has passed, while connected was set
      // true before the attempt began.
      connector.connection.connecting = false;
      return;
    } catch(Exception ex) {
      ex.printStackTrace();

      try {
        Thread.sleep(500L);
      } catch(InterruptedException e) {
        ;
      }

      if(SocketClient.stopped) {
        return;
      }

      if(connection.listener != null) {
        connection.disconnect();
        connection.listener.onFailure();
      }

    }
  }

  public static void staticClinitSuperClone() {
    CalraRel.classLoaded("bcd");
  }

  public static void staticSuperCleaningRoutine() {
  }
}
