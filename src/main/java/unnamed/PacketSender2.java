/*
 * Lazily created singleton that writes outgoing packets on the inherited session stream. Each
 * sender opens a packet with a one-byte type, writes its fields through session.getOutput(), and
 * ends with endPacket. The try blocks still reach endPacket when a write throws. sendHeader
 * follows the type with Protocol.version and Protocol.revision, which beginPacket alone leaves
 * out. Several types carry different payloads, for example 21, 49, 64 and 65.
 */
package unnamed;

import java.io.IOException;
import java.util.Vector;

import calrarel.CalraRel;

public final class PacketSender2 extends PacketBase {
   private static PacketSender2 instance;

   static {
      CalraRel.classLoaded("cn");
   }

   public static PacketSender2 getInstance() {
      return instance == null?(instance = new PacketSender2()):instance;
   }

   public final void sendDisconnect() {
      this.beginPacket((byte)6);
      this.endPacket();
   }

   /**
    * Uses beginPacket without the version bytes, like sendDisconnect, sendRefresh and
    * sendKeepAlive.
    */
   public final void sendByteCommand(byte command) {
      this.beginPacket((byte)7);
      this.writeByteValue(command);
      this.endPacket();
   }

   public final void sendByte(int value) {
      try {
         this.sendHeader((byte)56);
         // writeByte keeps only the low 8 bits, so 300 goes out as 44.
         session.getOutput().writeByte(value);
      } catch (Exception e) {
         ;
      }

      this.endPacket();
   }

   public final void sendByteByteString(byte first, byte second, String text) {
      this.beginPacket((byte)8);

      try {
         session.getOutput().writeByte(first);
         session.getOutput().writeByte(second);
         session.getOutput().writeUTF(text);
      } catch (IOException e) {
         ;
      }

      this.endPacket();
   }

   public final void sendRefresh() {
      this.beginPacket((byte)28);
      this.endPacket();
   }

   public final void sendKeepAlive() {
      // The type byte is -18 as a signed value, which is 238 on the wire.
      this.beginPacket((byte)-18);
      this.endPacket();
   }

   public final void sendByteArray(byte[] data) {
      try {
         this.sendHeader((byte)21);
         // The length prefix is a single byte, so it describes the array correctly only up to 255
         // bytes.
         session.getOutput().writeByte(data.length);

         for(int i = 0; i < data.length; ++i) {
            session.getOutput().write(data[i]);
         }
      } catch (Exception e) {
         ;
      }

      this.endPacket();
   }

   public final void sendStop() {
      try {
         this.sendHeader((byte)49);
      } catch (Exception e) {
         ;
      }

      this.endPacket();
   }

   /**
    * Throws on a write failure; callers catch it and still call endPacket.
    */
   public final void sendHeader(byte type) throws IOException {
      super.beginPacket(type);
      session.getOutput().writeByte(Protocol.version);
      session.getOutput().writeByte(Protocol.revision);
   }

   public final void sendRest() {
      try {
         this.sendHeader((byte)53);
      } catch (Exception e) {
         ;
      }

      this.endPacket();
   }

   public final void sendSingleByte(byte value) {
      try {
         this.sendHeader((byte)21);
         session.getOutput().writeByte(value);
      } catch (Exception e) {
         ;
      }

      this.endPacket();
   }

   public final void sendIntArrayWithByte(int[] values, byte last) {
      try {
         this.sendHeader((byte)64);

         // Each int is written as its low byte, followed by the extra last byte, with no count
         // prefix.
         for(int i = 0; i < values.length; ++i) {
            session.getOutput().writeByte(values[i]);
         }

         session.getOutput().writeByte(last);
      } catch (Exception e) {
         ;
      }

      this.endPacket();
   }

   public final void sendSlotUpdates(Slot[] slots) {
      try {
         this.sendHeader((byte)65);
         byte lastItemId = -1;

         // -1 separates runs of slots holding different item ids
         for(int i = 0; i < 10; ++i) {
            if(slots[i].itemId != 0) {
               if(slots[i].itemId != lastItemId && lastItemId != -1) {
                  session.getOutput().writeByte(-1);
               }

               lastItemId = slots[i].itemId;
               session.getOutput().writeByte(slots[i].index);
            } else if(lastItemId != -1) {
               session.getOutput().writeByte(-1);
               lastItemId = -1;
            }
         }
      } catch (Exception e) {
         ;
      }

      this.endPacket();
   }

   public final void sendIndexList(int[] indexes) {
      try {
         this.sendHeader((byte)67);

         for(int i = 0; i < indexes.length; ++i) {
            // Entries equal to -1 are skipped rather than ending the list, and no count is
            // written.
            if(indexes[i] != -1) {
               session.getOutput().writeByte(indexes[i]);
            }
         }
      } catch (Exception e) {
         ;
      }

      this.endPacket();
   }

   public final void sendIndexListWithCount(int[] indexes, int count) {
      try {
         this.sendHeader((byte)68);
         session.getOutput().writeByte(count);

         // Writes at most 5 entries and stops at the first -1; the count byte comes from the
         // caller and need not match how many entries are written.
         for(int i = 0; i < 5 && indexes[i] != -1; ++i) {
            session.getOutput().writeByte(indexes[i]);
         }
      } catch (Exception e) {
         ;
      }

      this.endPacket();
   }

   public final void sendString(String text) {
      try {
         this.sendHeader((byte)9);
         session.getOutput().writeUTF(text);
      } catch (IOException e) {
         ;
      }

      this.endPacket();
   }

   public final void sendBoolean(boolean value) {
      try {
         this.sendHeader((byte)16);
         session.getOutput().writeBoolean(value);
      } catch (IOException e) {
         ;
      }

      this.endPacket();
   }

   public final void sendInt(int value) {
      try {
         this.sendHeader((byte)19);
         // writeInt sends four big-endian bytes, unlike the single-byte writers above.
         session.getOutput().writeInt(value);
      } catch (IOException e) {
         ;
      }

      this.endPacket();
   }

   public final void sendTextCommand(String text) {
      try {
         this.sendHeader((byte)18);
         session.getOutput().writeUTF(text);
      } catch (IOException e) {
         ;
      }

      this.endPacket();
   }

   public final void sendIntCommand(int value) {
      try {
         this.sendHeader((byte)11);
         session.getOutput().writeInt(value);
      } catch (IOException e) {
         ;
      }

      this.endPacket();
   }

   public final void sendGridCells(Cell3[][] cells) {
      try {
         // Shares type 64 with sendIntArrayWithByte but carries no trailing byte.
         this.sendHeader((byte)64);

         // each dirty cell of the 8x8 grid is sent as row * 8 + column
         for(int row = 0; row < 8; ++row) {
            for(int col = 0; col < 8; ++col) {
               // Each cell's dirty flag is cleared as it is written, so a second call sends only
               // cells marked since then; cell (2,5) goes out as 21.
               if(cells[row][col].dirty) {
                  cells[row][col].dirty = false;
                  session.getOutput().writeByte((row << 3) + col);
               }
            }
         }
      } catch (Exception e) {
         // Unlike most senders here, these print the stack trace instead of ignoring the failure.
         e.printStackTrace();
      }

      this.endPacket();
   }

   public final void sendIntPair(int first, int second) {
      try {
         this.sendHeader((byte)21);
         session.getOutput().writeByte(first);
         session.getOutput().writeByte(second);
      } catch (IOException e) {
         e.printStackTrace();
      }

      this.endPacket();
   }

   public final void sendCollect() {
      try {
         this.sendHeader((byte)49);
      } catch (IOException e) {
         e.printStackTrace();
      }

      this.endPacket();
   }

   public final void sendHarvest() {
      try {
         this.sendHeader((byte)24);
      } catch (IOException e) {
         e.printStackTrace();
      }

      this.endPacket();
   }

   public final void sendItemList(Vector drops) {
      try {
         this.sendHeader((byte)21);
         if(drops.size() > 0) {
            for(int i = 0; i < drops.size(); ++i) {
               Drop drop;
               // Each drop's amount is sent as one byte and then zeroed, so a repeat call sends
               // zeros; an empty vector yields only the header.
               session.getOutput().writeByte((drop = (Drop)drops.elementAt(i)).amount);
               drop.amount = 0;
            }
         }
      } catch (Exception e) {
         ;
      }

      this.endPacket();
   }

   public final void sendBytePair(byte first, byte second) {
      try {
         this.sendHeader((byte)65);
         session.getOutput().writeByte(first);
         session.getOutput().writeByte(second);
      } catch (Exception e) {
         ;
      }

      this.endPacket();
   }

   public final void sendGather() {
      try {
         this.sendHeader((byte)49);
      } catch (Exception e) {
         ;
      }

      this.endPacket();
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("cn");
   }

   public static void staticSuperCleaningRoutine() {
      // Drops the singleton, so getInstance creates a new one on its next call.
      instance = null;
   }
}
