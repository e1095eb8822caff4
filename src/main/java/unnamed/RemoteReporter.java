/*
 * Reports each key and value of CacheLoader.values as an HTTP GET on a background thread, one
 * request per entry, then clears the table. The static running flag keeps start23 from starting a
 * second pass while one is active. Reporting stops early once CacheLoader.loading is false, which
 * a non-200 reply, a "fail" reply or an I/O error sets. Each pair is put into
 * CacheLoader.pendingValues before its request.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;

import javax.microedition.io.Connector;
import javax.microedition.io.HttpConnection;

import calrarel.CalraRel;

final class RemoteReporter implements Runnable {

   private static boolean running;

   static {
      CalraRel.classLoaded("cjw");
      running = false;
   }

   public RemoteReporter() {
   }

   /**
    * Returns at once while a pass is active; otherwise the requests run on a new thread.
    */
   public final void start23() {
      if(running) {
         return;
      }

      (new Thread(this)).start();
   }

   public final void run() {
      running = true;
      Enumeration keys = CacheLoader.values.keys();

      while(keys.hasMoreElements()) {
         // Keys must be Integer and values Byte, or the casts throw.
         Integer key = (Integer)keys.nextElement();
         Byte value = (Byte)CacheLoader.values.get(key);
         this.sendReport(key.intValue(), value.byteValue());
         // Once loading is off the loop ends, but the clear below still runs, so the entries not
         // yet sent are dropped.
         if(!CacheLoader.loading) {
            break;
         }
      }

      CacheLoader.values.clear();
      running = false;
   }

   /**
    * Returns without recording anything if loading is already off. The address is a base text, a
    * part and a suffix, followed by characters from the code table, with id and value appended as
    * decimal text.
    */
   private synchronized void sendReport(int id, byte value) {
      if(!CacheLoader.loading) {
         return;
      }
      CacheLoader.pendingValues.put(new Integer(id), new Byte(value));
      HttpConnection connection = null;
      InputStream stream = null;
      StringBuffer url = (new StringBuffer(StringTable3.getText29().concat(CacheLoader.urlParts[1]).concat(CacheLoader.urlSuffix))).append((char)CacheLoader.urlCodes[0]).append((char)CacheLoader.urlCodes[2]).append((char)CacheLoader.urlCodes[1]).append(id).append((char)CacheLoader.urlCodes[0]).append((char)CacheLoader.urlCodes[3]).append((char)CacheLoader.urlCodes[1]).append(value);

      try {
         try {
            connection = (HttpConnection)Connector.open(url.toString());
            connection.setRequestMethod("GET");
            connection.setRequestProperty(StringTable3.getText4(), StringTable3.getText5());
            connection.setRequestProperty(StringTable3.getText6(), StringTable3.getText7());
            if(connection.getResponseCode() == 200) {
               stream = connection.openInputStream();
               String response;
               int length;
               // When the reply length is known, it is read with a single read into a buffer of
               // that size; otherwise bytes are read one at a time until end of stream, each taken
               // as a char.
               if((length = (int)connection.getLength()) > 0) {
                  byte[] bytes = new byte[length];
                  stream.read(bytes);
                  response = new String(bytes);
               } else {
                  StringBuffer buffer = new StringBuffer();

                  int read;
                  while((read = stream.read()) != -1) {
                     buffer.append((char)read);
                  }

                  response = buffer.toString();
               }

               // a "fail" reply stops further reporting
               if(response.length() > 0 && response.equals("fail")) {
                  CacheLoader.loading = false;
               }
            } else {
               CacheLoader.loading = false;
            }
         } catch (IOException e) {
            CacheLoader.loading = false;
            return;
         }
      } finally {
         // The connection is closed before the stream, and errors from either close are ignored.
         try {
            if(connection != null) {
               connection.close();
            }

            if(stream != null) {
               stream.close();
            }
         } catch (IOException ignored) {
         }

      }

   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("cjw");
      running = false;
   }

   public static void staticSuperCleaningRoutine() {
      running = false;
   }
}
