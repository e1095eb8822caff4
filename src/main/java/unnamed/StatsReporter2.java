/*
 * Sends each pending result as an HTTP GET report on a background thread and stops at the first
 * failure. run walks HttpPoller.pendingResults and calls sendReport for each entry. sendReport
 * records the entry in HttpPoller.results, builds the URL from configured parts and clears
 * HttpPoller.connected on any failure. start returns early while the static running flag is set.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;

import javax.microedition.io.Connector;
import javax.microedition.io.HttpConnection;

import calrarel.CalraRel;

final class StatsReporter2 implements Runnable {
    static {
        CalraRel.classLoaded("czi");
    }

    private static boolean running = false;

    public StatsReporter2() {
        super();
    }

    public final void start() {
        if (running) {
            return;
        }

        new Thread(this).start();
    }

    public final void run() {
        running = true;
        Enumeration keys = HttpPoller.pendingResults.keys();

        while (keys.hasMoreElements()) {
            Integer key = (Integer)keys.nextElement();
            Byte value = (Byte)HttpPoller.pendingResults.get(key);
            sendReport(key.intValue(), value.byteValue());
            // Once a report fails, the loop stops and the remaining entries are not sent.
            if (!HttpPoller.connected) {
                break;
            }
        }

        // Pending results are cleared whether or not every entry was sent, so entries left after a
        // failure are dropped.
        HttpPoller.pendingResults.clear();
        running = false;
    }

    // Any failed request or a "fail" answer stops further reports.
    private synchronized void sendReport(int key, byte value) {
        // Returns without recording the entry once an earlier failure has cleared connected.
        if (!HttpPoller.connected) {
            return;
        }

        // The entry is recorded before the request, so it stays in results even when the request
        // fails.
        HttpPoller.results.put(new Integer(key), new Byte(value));
        HttpConnection conn = null;
        InputStream in = null;
        // The URL is the base, path and query string, followed by characters from
        // HttpPoller.urlCodes joined with the decimal key and value.
        StringBuffer url = new StringBuffer(OptionFlags.baseUrl().concat(HttpPoller.urlBases[1]).concat(HttpPoller.queryString)).append((char)HttpPoller.urlCodes[0]).append((char)HttpPoller.urlCodes[2]).append((char)HttpPoller.urlCodes[1]).append(key).append((char)HttpPoller.urlCodes[0]).append((char)HttpPoller.urlCodes[3]).append((char)HttpPoller.urlCodes[1]).append(value);

        try {
            conn = (HttpConnection)Connector.open(url.toString());
            conn.setRequestMethod("GET");
            conn.setRequestProperty(StringTable3.getText4(), StringTable3.getText5());
            conn.setRequestProperty(StringTable3.getText6(), StringTable3.getText7());
            int code = conn.getResponseCode();
            if (code != 200) {
                HttpPoller.connected = false;
            }
            else {
                in = conn.openInputStream();
                String result;
                int contentLength = (int)conn.getLength();
                // With a known length, the body is read into an array of that size in one call.
                // Otherwise it is read byte by byte until end of stream, each byte taken as one
                // character.
                if (contentLength > 0) {
                    byte[] data = new byte[contentLength];
                    in.read(data);
                    result = new String(data);
                }
                else {
                    StringBuffer buffer = new StringBuffer();

                    int ch;
                    while ((ch = in.read()) != -1) {
                        buffer.append((char)ch);
                    }

                    result = buffer.toString();
                }

                // Only a body exactly equal to fail marks the connection down; any other body,
                // including an empty one, leaves it set.
                if (result.length() > 0 && result.equals("fail")) {
                    HttpPoller.connected = false;
                }
            }
        }
        catch (IOException e) {
            HttpPoller.connected = false;
        }
        finally {
            // Close errors are ignored, so cleanup never changes the request's outcome.
            try {
                if (conn != null) {
                    conn.close();
                }

                if (in != null) {
                    in.close();
                }
            }
            catch (IOException e1) {}

        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("czi");
        running = false;
    }

    public static void staticSuperCleaningRoutine() {
        running = false;
    }
}
