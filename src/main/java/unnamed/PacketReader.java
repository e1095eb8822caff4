package unnamed;

import java.io.IOException;

import calrarel.CalraRel;

final class PacketReader implements Runnable {
   private ServerConnection connection;

   static {
      CalraRel.classLoaded("cxs");
   }

   PacketReader(ServerConnection connection) {
      this.connection = connection;
   }

   public final void run() {
      try {
         while(this.connection.isConnected()) {
            byte type = this.connection.input.readByte();
            // Once the key has arrived, header and body are decoded
            if(this.connection.encrypted) {
               type = ServerConnection.decrypt(this.connection, type);
            }

            int length;
            if(this.connection.encrypted) {
               byte high = this.connection.input.readByte();
               byte low = this.connection.input.readByte();
               length = (ServerConnection.decrypt(this.connection, high) & 0xff) << 8 | ServerConnection.decrypt(this.connection, low) & 0xff;
            } else {
               length = this.connection.input.readUnsignedShort();
            }

            byte[] data = new byte[length];
            int count = 0;
            int offset = 0;

            while(count != -1 && offset < length) {
               if((count = this.connection.input.read(data, offset, length - offset)) > 0) {
                  offset += count;
                  this.connection.bytesReceived += offset + 5;
                  int total = ServerConnection.getInstance().bytesReceived + ServerConnection.getInstance().bytesSent;
                  this.connection.trafficText = String.valueOf(total / 1024) + "." + total % 1024 / 102 + "Kb";
               }
            }

            if(this.connection.encrypted) {
               for(int i = 0; i < data.length; ++i) {
                  data[i] = ServerConnection.decrypt(this.connection, data[i]);
               }
            }

            Packet message = new Packet(type, data);
            try {
               if(message.type == -27) {
                  this.applyKey(message);
               } else {
                  this.connection.listener.onMessage(message);
               }
            } catch (Exception e) {
               e.printStackTrace();
            }
         }
      } catch (Exception e) {
      }

      if(this.connection.connected) {
         if(this.connection.listener != null) {
            if(System.currentTimeMillis() - this.connection.timestamp > 500L) {
               this.connection.listener.onTimeout();
            } else {
               this.connection.listener.onReady();
            }
         }

         if(ServerConnection.getSocket(this.connection) != null) {
            ServerConnection.disconnectFrom(this.connection);
         }
      }

   }

   private void applyKey(Packet message) throws IOException {
      byte length = message.reader().readByte();
      this.connection.key = new byte[length];

      for(int i = 0; i < length; ++i) {
         this.connection.key[i] = message.reader().readByte();
      }

      // Each key byte is chained with the one before it
      for(int i = 0; i < this.connection.key.length - 1; ++i) {
         this.connection.key[i + 1] ^= this.connection.key[i];
      }

      this.connection.encrypted = true;
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("cxs");
   }

   public static void staticSuperCleaningRoutine() {
   }
}
