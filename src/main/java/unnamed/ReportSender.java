package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;

import javax.microedition.io.Connector;
import javax.microedition.io.HttpConnection;

import calrarel.CalraRel;

final class ReportSender implements Runnable {
    private static boolean running = false;

    static {
        CalraRel.classLoaded("bsv");
    }

    public ReportSender() {
    }

    /**
     * Does nothing while an earlier run is still in progress.
     */
    public final void start() {
        if (running)
            return;
        new Thread(this).start();
    }

    public final void run() {
        running = true;
        Integer integer;
        Byte value;
        // The send happens in the update clause, after the body. When active turns false, the loop
        // breaks before the current entry is sent.
        for (Enumeration enumeration = RemoteValueLoader.pendingValues.keys(); enumeration.hasMoreElements(); sendReport(integer.intValue(), value.byteValue())) {
            integer = (Integer) enumeration.nextElement();
            value = (Byte) RemoteValueLoader.pendingValues.get(integer);
            if (!RemoteValueLoader.active)
                break;
        }

        // All pending values are dropped after the pass, including any skipped once active turned
        // false.
        RemoteValueLoader.pendingValues.clear();
        running = false;
    }

    private synchronized void sendReport(int key, byte value) {
        if (!RemoteValueLoader.active)
            return;
        // The value is cached before the request, so it stays cached even if the request fails.
        RemoteValueLoader.valueCache.put(new Integer(key), new Byte(value));
        HttpConnection httpconnection = null;
        InputStream inputstream = null;
        // The URL is built from catalog text and character tables, with key and value appended as
        // decimal text.
        StringBuffer stringbuffer = (new StringBuffer(
                TextCatalog.getTwentyNinthText().concat(RemoteValueLoader.urlParts[1])
                        .concat(RemoteValueLoader.requestSuffix))).append((char) RemoteValueLoader.urlChars[0]).append(
                (char) RemoteValueLoader.urlChars[2]).append((char) RemoteValueLoader.urlChars[1]).append(key).append(
                (char) RemoteValueLoader.urlChars[0]).append((char) RemoteValueLoader.urlChars[3]).append(
                (char) RemoteValueLoader.urlChars[1]).append(value);
        try {
            httpconnection = (HttpConnection) Connector.open(stringbuffer.toString());
            httpconnection.setRequestMethod("GET");
            httpconnection.setRequestProperty(TextCatalog.getFourthText(), TextCatalog.getFifthText());
            httpconnection.setRequestProperty(TextCatalog.getSixthText(), TextCatalog.getSeventhText());
            // Any status other than 200, an IOException, or a body equal to "fail" turns active
            // off. That stops this pass and all later reports.
            if (httpconnection.getResponseCode() == 200) {
                inputstream = httpconnection.openInputStream();
                int length;
                // When the length is known, the body is read in a single call. Otherwise it is
                // read byte by byte to the end, each byte taken as a char.
                if ((length = (int) httpconnection.getLength()) > 0) {
                    byte bytes[] = new byte[length];
                    inputstream.read(bytes);
                    String s = new String(bytes);
                    if (s.length() > 0 && s.equals("fail"))
                        RemoteValueLoader.active = false;
                }
                else {
                    StringBuffer response = new StringBuffer();
                    int read;
                    while ((read = inputstream.read()) != -1)
                        response.append((char) read);
                    String s1 = response.toString();
                    if (s1.length() > 0 && s1.equals("fail"))
                        RemoteValueLoader.active = false;
                }
            }
            else {
                RemoteValueLoader.active = false;
            }
        }
        catch (IOException e) {
            RemoteValueLoader.active = false;
        }
        finally {
            // Both the connection and the stream are closed, and close failures are ignored.
            try {
                if (httpconnection != null)
                    httpconnection.close();
                if (inputstream != null)
                    inputstream.close();
            }
            catch (IOException ignored) {
            }
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bsv");
        running = false;
    }

    public static void staticSuperCleaningRoutine() {
        running = false;
    }
}
