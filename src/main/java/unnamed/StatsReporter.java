/*
 * Sends each pending key and value from RemoteByteFetcher as an HTTP GET on a background thread,
 * one request per entry, then clears the pending table. A static running flag keeps start2 from
 * launching a second pass while one is running. A non-200 response, a body of exactly fail, or an
 * IOException turns RemoteByteFetcher.active off, which ends the loop and makes later reports
 * return at once.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;

import javax.microedition.io.Connector;
import javax.microedition.io.HttpConnection;

import calrarel.CalraRel;

final class StatsReporter implements Runnable {

  private static boolean running;

  static {
    CalraRel.classLoaded("bbu");
    running = false;
  }

  public StatsReporter() {
  }

  public final void start2() {
    if(running) {
      return;
    }
    (new Thread(this)).start();
  }

  public final void run() {
    running = true;
    Enumeration keys = RemoteByteFetcher.pending.keys();
    while(keys.hasMoreElements()) {
      Integer id = (Integer)keys.nextElement();
      Byte value = (Byte)RemoteByteFetcher.pending.get(id);
      sendReport(id.intValue(), value.byteValue());
      // When a report turns active off the loop stops, and the clear below still drops the entries
      // that were not sent.
      if(!RemoteByteFetcher.active) {
        break;
      }
    }
    RemoteByteFetcher.pending.clear();
    running = false;
  }

  private synchronized void sendReport(int key, byte value) {
    if(!RemoteByteFetcher.active) {
      return;
    }
    // The pair is cached before the request, so it is stored even when the request fails.
    RemoteByteFetcher.cache.put(new Integer(key), new Byte(value));
    HttpConnection conn = null;
    InputStream in = null;
    // request URL: base address and path, then the key and value parameters
    StringBuffer url = new StringBuffer(StringTable.getCachedText29().concat(RemoteByteFetcher.urlParts[1]).concat(RemoteByteFetcher.urlSuffix)).append((char)RemoteByteFetcher.separatorCodes[0]).append((char)RemoteByteFetcher.separatorCodes[2]).append((char)RemoteByteFetcher.separatorCodes[1]).append(key).append((char)RemoteByteFetcher.separatorCodes[0]).append((char)RemoteByteFetcher.separatorCodes[3]).append((char)RemoteByteFetcher.separatorCodes[1]).append(value);
    try {
      conn = (HttpConnection)Connector.open(url.toString());
      conn.setRequestMethod("GET");
      conn.setRequestProperty(StringTable.getCachedText4(), StringTable.getCachedText5());
      conn.setRequestProperty(StringTable.getCachedText6(), StringTable.getCachedText7());
      if(conn.getResponseCode() != 200) {
        RemoteByteFetcher.active = false;
        return;
      }
      else {
        in = conn.openInputStream();
        String s;
        int len;
        // With a known positive length the body is read in one call; otherwise it is read byte by
        // byte until the end of the stream, each byte taken as one char.
        if((len = (int)conn.getLength()) > 0) {
          byte[] data = new byte[len];
          in.read(data);
          s = new String(data);
        }
        else {
          StringBuffer sb = new StringBuffer();
          int ch;
          while((ch = in.read()) != -1) {
            sb.append((char)ch);
          }
          s = sb.toString();
        }

        // Only a body equal to fail disables reporting; any other body, including an empty one,
        // leaves it on.
        if(s.length() > 0 && s.equals("fail")) {
          RemoteByteFetcher.active = false;
        }
      }
    } catch(IOException e) {
      RemoteByteFetcher.active = false;
      return;
    } finally {
      try {
        if(conn != null) {
          conn.close();
        }

        if(in != null) {
          in.close();
        }
      } catch(IOException e) {
        ;
      }

    }

  }

  public static void staticClinitSuperClone() {
    CalraRel.classLoaded("bbu");
    running = false;
  }

  public static void staticSuperCleaningRoutine() {
    running = false;
  }

}
