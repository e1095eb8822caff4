/*
 * Sends a GET request on its own thread and posts the reply to chat through Network2. The URL is
 * the server base (OptionFlags.serverUrl or a built-in text), then a suffix, the given path, the
 * login field text and the user id. In plain mode a fixed message is sent and the body is not
 * read. Otherwise the body is split on "|" into separate messages, each optionally wrapped in
 * parentheses. A non-200 status or an IOException clears OptionFlags.enabled and decorate; an
 * empty body sets enabled and sends "...".
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

import javax.microedition.io.Connector;
import javax.microedition.io.HttpConnection;

import calrarel.CalraRel;

final class ChatBotReplyTask implements java.lang.Runnable {
  static {
    CalraRel.classLoaded("cnq");
  }
  private final String url;
  private final boolean plainMode;
  /**
   * This flag is shared by every instance. run sets it and the finally block clears it, so start
   * does nothing while an earlier request is in progress.
   */
  private static boolean running = false;

  public ChatBotReplyTask(String mUrl, boolean isPlain) {
    this.url = mUrl;
    this.plainMode = isPlain;
  }

  public final void start() {
    if (running) {
      return;
    }
    new java.lang.Thread(this).start();
  }

  public final void run() {
    running = true;
    HttpConnection hc = null;
    InputStream is = null;
    StringBuffer sb = new StringBuffer();
    if (OptionFlags.serverUrl != null) {
      sb.append(OptionFlags.serverUrl);
    } else {
      sb.append(StringTable3.getText29());
    }
    sb.append(OptionFlags.urlSuffix())
      .append(this.url).append(StringTable3.getText8())
      .append(Building.getInstance().loginField.getText()).append(StringTable3.getText9())
      .append(NetMessageRouter.getInstance().userId);
    try {
      hc = (HttpConnection)Connector.open(sb.toString());
      hc.setRequestMethod("GET");
      hc.setRequestProperty(StringTable3.getText4(), StringTable3.getText5());
      hc.setRequestProperty(StringTable3.getText6(), StringTable3.getText7());
      // The early return still passes through finally, so the connection is closed and running is
      // cleared.
      if (hc.getResponseCode() != 200) {
        OptionFlags.enabled = false;
        OptionFlags.decorate = false;
        return;
      }
      String response;
      if (this.plainMode) {
        Network2.getInstance().sendMessage(StringTable2.decode(new int[] {112, 52, 122, 105}));
      } else {
        is = hc.openInputStream();
        int len;
        // HttpConnection.getLength returns -1 when the length is unknown, and that case falls
        // through to the byte-at-a-time loop below.
        if ((len = (int)hc.getLength()) > 0) {
          byte[] data = new byte[len];
          int off = 0;
          int count;
          // A single read may return fewer bytes than requested
          while (off < len && (count = is.read(data, off, len - off)) != -1) {
            off += count;
          }
          // Only the off bytes actually read are decoded, so a stream that ends early yields a
          // shorter string and no exception.
          response = new String(data, 0, off, GameUtils.decodeChars(new int[] {90, 89, 75, 50, 61, 0}));
        } else {
          int ch;
          StringBuffer rb = new StringBuffer();
          while ((ch = is.read()) != -1) {
            // Each byte becomes one char here, with no charset decoding, unlike the sized branch
            // above.
            rb.append((char)ch);
          }
          response = rb.toString();
        }
        if (response != null && response.length() > 0) {
          if (response.indexOf("|") != -1) {
            // For example, "a|b" is sent as two messages, "a" and "b", with a 3000 ms pause after
            // each, including the last.
            String[] lines = GameUtils.splitString(response, "|");
            for (int i = 0; i < lines.length; ++i) {
              if (OptionFlags.decorate) {
                lines[i] = "(" + lines[i] + ")";
              }
              Network2.getInstance().sendMessage(lines[i]);
              GameUtils.sleep(3000);
            }
          } else {
            if (OptionFlags.decorate) {
              response = "(" + response + ")";
            }
            Network2.getInstance().sendMessage(response);
          }
        } else {
          OptionFlags.enabled = true;
          Network2.getInstance().sendMessage("...");
        }
      }
    } catch (IOException e) {
      OptionFlags.enabled = false;
      OptionFlags.decorate = false;
    } finally {
      try {
        if (hc != null) {
          hc.close();
        }
        if (is != null) {
          is.close();
        }
      } catch (IOException e) {
      }
      running = false;
    }
  }

  /**
   * Also resets running, so a request cut off mid-run cannot leave later starts blocked.
   */
  public static void staticClinitSuperClone() {
    CalraRel.classLoaded("cnq");
    running = false;
  }

  public static void staticSuperCleaningRoutine() {
    running = false;
  }
}
