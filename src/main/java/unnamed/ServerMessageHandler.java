/*
 * Dispatches each incoming packet by its type code, reading the packet's fields in the exact order
 * they were written and passing the decoded values to the map view, game engine, input prompt or
 * message router. A single shared instance is created when the class loads, and registerHandler
 * installs it as the router's handler. Codes 76 and 77 are handed back to the router unread, and
 * unlisted codes are ignored. Any exception thrown while reading is caught and printed, so a
 * malformed packet ends that packet's handling without reaching the caller.
 */
package unnamed;

import java.io.IOException;
import java.util.Vector;

import calrarel.CalraRel;

public final class ServerMessageHandler extends MessageWriter implements ActionHandler {

  public static ServerMessageHandler instance;

  static {
    CalraRel.classLoaded("bbr");
    instance = new ServerMessageHandler();
  }

  /**
   * Installs the shared instance on the router, so it must run while instance is set, not after
   * staticSuperCleaningRoutine has cleared it.
   */
  public static void registerHandler() {
    NetMessageRouter.getInstance().handler = instance;
  }

  /**
   * Each case consumes the reader field by field, so reading one field too many or too few shifts
   * every value after it.
   */
  public final void onResult(Packet message) {
    Vector list;
    try {
      int code = message.type;
      switch(code) {
        default: {
          break;
        }
        case 76:
        {
          NetMessageRouter.handleQueued(message);
          return;
        }
        case 77:
        {
          NetMessageRouter.handleStatus(message);
          return;
        }
        case -75:
        {
          int amount = message.reader().readInt();
          // The decoded amount is carried by the confirm action that the input field shows under
          // the recall label.
          main.Navigator.inputField.show(Strings3.recallLabel, new RecallConfirmAction(amount), 0);
          break;
        }
        case 51:
        {
          GameEngine.getInstance();
          GameEngine.apply(WorldSceneHandler.readDefinition(message));
          break;
        }
        case -73:
        {
          short seq = message.reader().readShort();
          int size = message.reader().readInt();
          // The length is checked against the bytes left before allocating, so a negative or
          // oversized value throws instead: for example, size 10 with 6 bytes available fails
          // here.
          if (size < 0 || size > message.reader().available()) {
            throw new IOException();
          }
          byte[] payload = new byte[size];
          message.reader().read(payload);
          MapView2.getInstance().loadTileData(payload, seq);
          return;
        }
        case -46:
        { 
          short i = message.reader().readShort();
          String s = message.reader().readUTF();
          MapView2.getInstance().showMessage(i, s);
          break;
        }
        case -67:
        { 
          byte b = message.reader().readByte();
          byte b1 = -1;
          short i = 0;
          list = null;
          // Nonzero b means a count-prefixed list of entries follows; zero means a short and a
          // byte follow instead, the list stays null, and the defaults -1 and 0 are replaced.
          if (b != 0) {
            list = new Vector();
            short cnt = message.reader().readShort();
            for (int l = 0; l < cnt; ++l)
            {
              Avatar m = new Avatar();
              m.lineCount = message.reader().readInt();
              m.kind = message.reader().readByte();
              list.addElement(m);
            }
          } else {
            i = message.reader().readShort();
            b1 = message.reader().readByte();
          }
          MapView2.getInstance().applyAvatars(b, b1, i, list);
          break;
        }
        case -66:
        { 
          MapTile s = new MapTile();
          s.imageId = message.reader().readShort();
          s.x = message.reader().readByte();
          s.y = message.reader().readByte();
          MapView2.getInstance().addSprite(s);
          break;
        }
        case -65:
        {
          byte o = message.reader().readByte();
          int j = message.reader().readInt();
          // The count is read as a short, but each element is a single byte that is sign-extended
          // to a short.
          final short[] audio = new short[message.reader().readShort()];
          for (int i = 0; i < audio.length; ++i) {
            audio[i] = (short)message.reader().readByte();
          }

          byte holes = message.reader().readByte();
          final Vector doors = new Vector();
          short doorCount = message.reader().readShort();
          for (int i = 0; i < doorCount; ++i) {
            short m = message.reader().readShort();
            final MapTile door = new MapTile();
            door.imageId = m;
            // tile coordinates are sent in tiles of 24 pixels
            door.x = message.reader().readByte() * 24;
            door.y = message.reader().readByte() * 24;
            door.transform = message.reader().readByte();
            doors.addElement(door);
          }
          // The trailing list is read after all the doors, because it comes last in the packet.
          Vector extraList = NetMessageRouter.readVector(message);
          WorldSceneHandler.register();
          MapView2.getInstance().updateScene(o, j, audio, holes, doors, extraList);
          break;
        }
        case -43:
        { 
          // The array length comes from a short prefix, and each entry is read as name, level and
          // status in that order.
          FriendEntry2[] array = new FriendEntry2[message.reader().readShort()];
          for (int p = 0; p < array.length; ++p) {
            array[p] = new FriendEntry2();
            array[p].name = message.reader().readUTF();
            array[p].level = message.reader().readInt();
            array[p].status = message.reader().readInt();
          }
          MapView2.getInstance().setServerList(array);
          break;
        }
      }
    }
    catch(Exception ex){
      // The exception is printed and swallowed, and any fields not yet read are dropped.
      ex.printStackTrace();
    }
  }

  /**
   * Repeats the static initializer, creating a new shared instance.
   */
  public static void staticClinitSuperClone() {
    CalraRel.classLoaded("bbr");
    instance = new ServerMessageHandler();
  }

  /**
   * Clears the shared instance, and a later registerHandler would then install null.
   */
  public static void staticSuperCleaningRoutine() {
    instance = null;
  }
}
