/*
 * Runs one HTTP GET on a background thread and passes the result to ChatSender2. The URL joins
 * ChatFeed's custom or default base, ChatFeed's path, the constructor's endpoint, and the user and
 * key query values. In raw mode a fixed decoded message is sent once the server answers OK.
 * Otherwise the response body is read and sent, split on "|" into separate messages three seconds
 * apart, and wrapped in parentheses while ChatFeed.bracketed is set. A non-OK status or an
 * IOException clears ChatFeed.enabled and ChatFeed.bracketed.
 */
package unnamed;

import java.io.InputStream;

import calrarel.CalraRel;

final class ServerRequestTask implements Runnable {

    static {
        CalraRel.classLoaded("bfo");
    }

    public ServerRequestTask(String endpoint, boolean rawMode) {
        this.endpoint = endpoint;
        this.rawMode = rawMode;
    }

    public final void start() {
        // The running flag is static, so a request in progress on any instance makes this call
        // return without starting a thread.
        if (running) {
            return;
        }
        new Thread(this).start();
    }

    public final void run() {
        running = true;
        javax.microedition.io.HttpConnection conn = null;
        InputStream in = null;
        StringBuffer buffer = new StringBuffer();
        // A non-null customUrl replaces the default base, and the later parts are appended with no
        // separators, so the endpoint and the getter strings must carry their own delimiters.
        if (ChatFeed.customUrl != null) {
            buffer.append(ChatFeed.customUrl);
        } else {
            buffer.append(StringTable.getBaseUrl());
        }
        buffer.append(ChatFeed.getPath()).
               append(endpoint).
               append(StringTable.getUserParamName()).append(main.app.userParam).
               append(StringTable.getKeyParamName()).append(main.app.keyParam);
        try {
            conn = (javax.microedition.io.HttpConnection) 
            javax.microedition.io.Connector.open(buffer.toString());
            conn.setRequestMethod("GET");
            conn.setRequestProperty(StringTable.getFirstHeaderName(), StringTable.getFirstHeaderValue());
            conn.setRequestProperty(StringTable.getSecondHeaderName(), StringTable.getSecondHeaderValue());
            if (conn.getResponseCode() != javax.microedition.io.HttpConnection.HTTP_OK) {
                ChatFeed.enabled = false;
                ChatFeed.bracketed = false;
                running =false;
                return;
            }
            if (rawMode) {
                ChatSender2.getInstance().send(
                TextCodec.decode(new int[] { 112, 52, 122, 105 }));
            } else {
                String content = null;
                in = conn.openInputStream();
                // getLength gives -1 when the length is unknown; that case and a zero length both
                // use the byte-at-a-time loop below.
                int length = (int) conn.getLength();
                if (length > 0) {
                    byte[] raw = new byte[length];
                    int off = 0, n;
                    // A single read may return fewer bytes than requested, so this loops until
                    // length bytes arrive; if the stream ends early, the unfilled tail stays as
                    // zero bytes and is still decoded.
                    while (off < length && (n = in.read(raw, off, length - off)) != -1) {
                        off += n;
                    }
                    content = new String(raw, StringUtils2.decode(new int[] { 90, 89, 75, 50, 61, 0 }));
                } else {
                    int ch;
                    StringBuffer content_ = new StringBuffer();
                    while ((ch = in.read()) != -1) {
                        // Each byte becomes one char, so this path does not use the charset passed
                        // to the String constructor above.
                        content_.append((char) ch);
                    }
                    content = content_.toString();
                }
                // An empty body marks the feed empty and sends "..." in place of content.
                if (content == null || content.length() <= 0) {
                    ChatFeed.setEmpty(true);
                    ChatSender2.getInstance().send("...");
                } else {
                    if (content.indexOf("|") != -1) {
                        String[] parts;
                        parts = StringUtils2.split(content, "|");
                        for (int i = 0; i < parts.length; i++) {
                            if (ChatFeed.bracketed) {
                               parts[i] = new StringBuffer().append("(").append(parts[i]).append(")").toString();
                            }
                            ChatSender2.getInstance().send(parts[i]);
                            // The pause also follows the last part, and running stays true
                            // throughout, so three parts keep the task busy for about nine
                            // seconds.
                            StringUtils2.sleep(3000); 
                        }
                    } else {
                        if (ChatFeed.bracketed) {
                           content = new StringBuffer().append("(").append(content).append(")").toString(); 
                        }
                        ChatSender2.getInstance().send(content);
                    }
                }
            }
        } catch (java.io.IOException e) {
            ChatFeed.enabled = false;
            ChatFeed.bracketed = false;
        } finally {
            // Close failures are swallowed so that running is still reset below.
            try {
                if (conn != null) {
                    conn.close();
                }
                if (in != null) {
                    in.close();
                }
            } catch (java.io.IOException e) { }
            running = false;
        }
    }

    /**
     * Reports the class name as the static initializer does and also clears running.
     */
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bfo");
        running = false;
    }

    public static void staticSuperCleaningRoutine() {
        running = false;
    }

    private final String endpoint;
    private final boolean rawMode;
    private static boolean running = false;
}
