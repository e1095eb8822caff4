package unnamed;

import javax.microedition.io.Connector;
import javax.microedition.io.InputConnection;
import javax.microedition.io.OutputConnection;
import javax.microedition.io.SocketConnection;

import calrarel.CalraRel;

final class ConnectTask
        implements Runnable {
    static {
        CalraRel.classLoaded("bte");
    }

    /**
     * Constructs the connection task for the given loader.
     *
     * @param loader the loader to connect.
     */
    ConnectTask(Loader loader, String connectionString) {
        connection = loader;
        url = connectionString;
    }

    public final void run() {
        // The cancel flag is cleared before the helper thread starts.
        Loader.cancelled = false;
        (new Thread(new ThreadTask(this))).start();
        connection.connecting = true;
        connection.active = true;
        try {
            // The socket must be open before either stream, since both are opened from it.
            Loader.setSocket(connection, (SocketConnection) Connector.open(url));
            Loader.setOutput(connection, ((OutputConnection) Loader.getSocket(connection)).openDataOutputStream());
            connection.input = ((InputConnection) Loader.getSocket(connection)).openDataInputStream();
            (new Thread(Loader.getWriter(connection))).start();
            connection.readerThread = new Thread(new ReaderTask(connection));
            connection.readerThread.start();
            connection.lastActivity = (System.currentTimeMillis());
            // Connecting turns false only after the writer and reader threads run and event -27 is
            // sent.
            Loader.send(connection, new Event((byte) -27));
            connection.connecting = (false);
            return;
        }
        catch (Exception e) {
            e.printStackTrace();
            try {
                // Waits 500 ms, then gives up quietly if cancelled meanwhile. Without a listener
                // nothing more happens, and connecting stays true.
                Thread.sleep(500L);
            }
            catch (InterruptedException e1) {
            }
            if (Loader.cancelled)
                return;
            if (connection.listener != null) {
                connection.disconnect();
                connection.listener.onFailure();
            }
            return;
        }

    }

    private final String url;
    final Loader connection;

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bte");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
