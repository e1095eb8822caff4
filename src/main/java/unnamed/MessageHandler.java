/*
 * Decodes incoming packets by their type code and passes the parsed values to the server handler,
 * the UI dispatcher, the controller or the session. install makes the single instance the
 * session's handler, which then has accept called for each packet. Each case reads its fields in
 * the order the packet carries them, so reordering the reads breaks decoding. Any exception, such
 * as one from a short packet, is printed and the packet is dropped.
 */
package unnamed;

import java.io.IOException;
import java.util.Vector;

import calrarel.CalraRel;

public final class MessageHandler extends BaseHandler implements ActionHandler {

   public static MessageHandler INSTANCE;

   static {
      CalraRel.classLoaded("cjt");
      INSTANCE = new MessageHandler();
   }

   public static void install() {
      Session2.getInstance().handler = INSTANCE;
   }

   public final void accept(InPacket packet) {
      try {
         switch(packet.type) {
         // Type -75 carries one int amount, which is wrapped in an action and dispatched under the
         // amount type.
         case -75:
            int amount = packet.input().readInt();
            main.ui.dispatcher.dispatch(Constants.AMOUNT_TYPE, new AmountAction2(amount), 0);
            break;
         // Type -73 carries a server id, then a block of bytes with a length prefix. A negative
         // length, or one larger than the bytes still available, throws before the array is
         // allocated.
         case -73:
            short serverId = packet.input().readShort();
            int dataLength = packet.input().readInt();
            if(dataLength < 0 || dataLength > packet.input().available()) {
               throw new IOException();
            }

            byte[] data = new byte[dataLength];
            packet.input().read(data);
            ServerHandler.getInstance().handleData(data, serverId);
            break;
         // Kind 0 carries a count and a sub-kind and no entries. Any other kind carries a list,
         // counted by a short, of id and level pairs, and leaves subKind at -1 and count at 0.
         case -67:
            byte kind = packet.input().readByte();
            byte subKind = -1;
            short count = 0;
            Vector entries = null;
            if(kind == 0) {
               count = packet.input().readShort();
               subKind = packet.input().readByte();
            } else {
               entries = new Vector();
               int n = packet.input().readShort();

               for(int i = 0; i < n; ++i) {
                  ItemEntry entry;
                  (entry = new ItemEntry()).id = packet.input().readInt();
                  entry.level = packet.input().readByte();
                  entries.addElement(entry);
               }
            }

            ServerHandler.getInstance().handleSlots(kind, subKind, count, entries);
            break;
         // Type -66 carries a single tile whose byte coordinates are stored unscaled, unlike the
         // tiles of type -65.
         case -66:
            MapTile mapTile;
            (mapTile = new MapTile()).imageId = packet.input().readShort();
            mapTile.x = packet.input().readByte();
            mapTile.y = packet.input().readByte();
            ServerHandler.getInstance().addTile(mapTile);
            break;
         // Type -65 carries a board type, a cell id, a counted cell list, a flag, a counted tile
         // list and then entries read by the session.
         case -65:
            byte boardType = packet.input().readByte();
            int cellId = packet.input().readInt();
            short[] cells = new short[packet.input().readShort()];

            for(int tileCount = 0; tileCount < cells.length; ++tileCount) {
               // Each cell is read as a signed byte and widened to short, so values range from
               // -128 to 127.
               cells[tileCount] = packet.input().readByte();
            }

            byte flag = packet.input().readByte();
            Vector tiles = new Vector();
            int tileTotal = packet.input().readShort();

            for(int i = 0; i < tileTotal; ++i) {
               MapTile tile;
               (tile = new MapTile()).imageId = packet.input().readShort();
               // Tile coordinates arrive in grid units and are multiplied by 24, so x = 3 becomes
               // 72.
               tile.x = packet.input().readByte() * 24;
               tile.y = packet.input().readByte() * 24;
               tile.transform = packet.input().readByte();
               tiles.addElement(tile);
            }

            Vector boardEntries = Session2.readEntries(packet);
            // Codec is reset after the entries are read and before the board is handed on.
            Codec.reset();
            ServerHandler.getInstance().handleBoard(boardType, cellId, cells, flag, tiles, boardEntries);
            break;
         case -46:
            short textId = packet.input().readShort();
            String text = packet.input().readUTF();
            ServerHandler.getInstance().handleText(textId, text);
            break;
         // A negative count throws when the array is created and is caught below, so no servers
         // are passed on.
         case -43:
            ServerPair[] servers = new ServerPair[packet.input().readShort()];

            for(int i = 0; i < servers.length; ++i) {
               servers[i] = new ServerPair();
               servers[i].host = packet.input().readUTF();
               servers[i].port = packet.input().readInt();
               servers[i].priority = packet.input().readInt();
            }

            ServerHandler.getInstance().handleServers(servers);
            break;
         // Type 51 is decoded through Codec and processed by the controller; types 76 and 77 go
         // whole to the session, and unknown types are ignored.
         case 51:
            Controller2.getInstance();
            Controller2.process(Codec.decode(packet));
            break;
         case 76:
            Session2.handleResponse(packet);
            break;
         case 77:
            Session2.handleNotice(packet);
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("cjt");
      INSTANCE = new MessageHandler();
   }

   public static void staticSuperCleaningRoutine() {
      INSTANCE = null;
   }

}
