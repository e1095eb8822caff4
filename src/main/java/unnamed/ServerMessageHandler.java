package unnamed;

import java.io.IOException;
import java.util.Vector;

import calrarel.CalraRel;

/**
 * Single handler installed on the session. onResult decodes each payload by message.type, reading
 * fields in the exact order the server writes them.
 */
public final class ServerMessageHandler extends BaseListener implements Callback {

  public static ServerMessageHandler instance;

  static {
    CalraRel.classLoaded("bbr");
    instance = new ServerMessageHandler();
  }

  /**
   * Replaces the session's current handler. instance must be non-null, so call this after class
   * init or staticClinitSuperClone.
   */
  public static void registerHandler() {
    GameHub.getSession().handler = instance;
  }

  /**
   * Any exception while decoding, such as a truncated stream, is printed and swallowed, so a bad
   * message is dropped alone. Unknown types are ignored.
   */
  public final void onResult(Message message) {
    Vector list;
    try {
      int code = message.type;
      switch(code) {
        default: {
          break;
        }
        case 76:
        {
          GameHub.handleOne(message);
          return;
        }
        case 77:
        {
          GameHub.handleTwo(message);
          return;
        }
        case -75:
        {
          int amount = message.getStream().readInt();
          main.screen.dispatcher.dispatch(Texts.recallLabel, new RecallAction(amount), 0);
          break;
        }
        case 51:
        {
          AlertManager.getInstance();
          AlertManager.show(ResponseParser.parse(message));
          break;
        }
        case -73:
        {
          short seq = message.getStream().readShort();
          int size = message.getStream().readInt();
          // A negative or oversized length is rejected before allocating, so a corrupt header
          // cannot force a huge array. The IOException ends up in the catch below.
          if (size < 0 || size > message.getStream().available()) {
            throw new IOException();
          }
          byte[] payload = new byte[size];
          message.getStream().read(payload);
          NetworkManager.getInstance().onRawData(payload, seq);
          return;
        }
        case -46:
        { 
          short i = message.getStream().readShort();
          String s = message.getStream().readUTF();
          NetworkManager.getInstance().onString(i, s);
          break;
        }
        case -67:
        { 
          byte b = message.getStream().readByte();
          byte b1 = -1;
          short i = 0;
          list = null;
          // A nonzero flag means a counted list of id/count pairs follows, with i left at 0 and b1
          // at -1. Zero means a short and a byte follow and list stays null.
          if (b != 0) {
            list = new Vector();
            short cnt = message.getStream().readShort();
            for (int l = 0; l < cnt; ++l)
            {
              ItemEntry m = new ItemEntry();
              m.id = message.getStream().readInt();
              m.count = message.getStream().readByte();
              list.addElement(m);
            }
          } else {
            i = message.getStream().readShort();
            b1 = message.getStream().readByte();
          }
          NetworkManager.getInstance().onItemList(b, b1, i, list);
          break;
        }
        case -66:
        { 
          MapObjectSprite2 s = new MapObjectSprite2();
          s.spriteId = message.getStream().readShort();
          s.tileX = message.getStream().readByte();
          s.tileY = message.getStream().readByte();
          NetworkManager.getInstance().onSprite(s);
          break;
        }
        case -65:
        {
          byte o = message.getStream().readByte();
          int j = message.getStream().readInt();
          // Each sample arrives as one signed byte widened to short, so values stay within
          // -128..127.
          final short[] audio = new short[message.getStream().readShort()];
          for (int i = 0; i < audio.length; ++i) {
            audio[i] = (short)message.getStream().readByte();
          }

          byte holes = message.getStream().readByte();
          final Vector doors = new Vector();
          short doorCount = message.getStream().readShort();
          for (int i = 0; i < doorCount; ++i) {
            short m = message.getStream().readShort();
            final MapObjectSprite2 door = new MapObjectSprite2();
            door.spriteId = m;
            // tile coordinates are sent in tiles of 24 pixels
            door.tileX = message.getStream().readByte() * 24;
            // For example, tile 3 becomes pixel 72 on each axis.
            door.tileY = message.getStream().readByte() * 24;
            door.transform = message.getStream().readByte();
            doors.addElement(door);
          }
          Vector extraList = GameHub.readList(message);
          // Reset runs only after the whole payload was read, so a failed read leaves parser state
          // untouched.
          ResponseParser.reset();
          NetworkManager.getInstance().onMapUpdate(o, j, audio, holes, doors, extraList);
          break;
        }
        case -43:
        { 
          // A negative count throws when the array is created, and the catch below drops the
          // message.
          FriendEntry2[] array = new FriendEntry2[message.getStream().readShort()];
          for (int p = 0; p < array.length; ++p) {
            array[p] = new FriendEntry2();
            array[p].name = message.getStream().readUTF();
            array[p].level = message.getStream().readInt();
            array[p].status = message.getStream().readInt();
          }
          NetworkManager.getInstance().onFriends(array);
          break;
        }
      }
    }
    catch(Exception ex){
      ex.printStackTrace();
    }
  }

  /**
   * Repeats the static initializer so the class can be re-armed after staticSuperCleaningRoutine
   * cleared instance.
   */
  public static void staticClinitSuperClone() {
    CalraRel.classLoaded("bbr");
    instance = new ServerMessageHandler();
  }

  public static void staticSuperCleaningRoutine() {
    instance = null;
  }
}
