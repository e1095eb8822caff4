/*
 * Receives binary result packets and turns each recognised packet type into a call on Assets2.
 * Five types pass their whole remaining payload through as raw bytes, one decodes a single
 * SpriteDef, and one decodes two lists of sprite origins plus five shorts. One shared instance is
 * created when the class loads, and it becomes the router's result listener only once register()
 * is called. staticSuperCleaningRoutine() clears that instance and staticClinitSuperClone()
 * recreates it.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

public final class BinaryDataHandler extends MessageWriter implements ResultListener {
    private static BinaryDataHandler instance;

    static {
       CalraRel.classLoaded("cwg");
       instance = new BinaryDataHandler();
    }
 
    public static void register() {
       NetMessageRouter.getInstance().resultListener = instance;
    }
 
    public final void onResult(Packet packet) {
       try {
          switch(packet.type) {
          case -41: {
             // Sizes the buffer to every byte still unread, so the whole rest of the packet goes
             // to Assets2 unparsed; the four cases below repeat this pattern.
             byte[] data = new byte[packet.reader().available()];
             packet.reader().read(data);
             Assets2.applyObjectData(data);
             return;
          }
          case -40: {
             byte[] data = new byte[packet.reader().available()];
             packet.reader().read(data);
             Assets2.applyMapData(data);
             return;
          }
          case -37: {
             byte[] data = new byte[packet.reader().available()];
             packet.reader().read(data);
             Assets2.applyB(data);
             return;
          }
          case -16: {
             byte[] data = new byte[packet.reader().available()];
             packet.reader().read(data);
             Assets2.applyA(data);
             return;
          }
          case -15: {
             byte[] data = new byte[packet.reader().available()];
             packet.reader().read(data);
             Assets2.applyC(data);
             return;
          }
          case -14: {
             SpriteDef def = new SpriteDef();
             def.originX = packet.reader().readShort();
             def.originY = packet.reader().readShort();
             // The length is read unsigned, so the pixel data can run from 0 to 65535 bytes, and
             // each byte is then read one at a time.
             int length = packet.reader().readUnsignedShort();
             def.data = new byte[length];

             for(int i = 0; i < length; ++i) {
                def.data[i] = packet.reader().readByte();
             }

             def.extraId = -1;
             // the trailing id is optional
             if(packet.reader().available() >= 2) {
                def.extraId = packet.reader().readShort();
             }

             Assets2.hideScrollbar(def);
             return;
          }
          case -11: {
             Vector defs = new Vector();
             // This is a signed byte, so a count byte of 0x80 or above reads as negative and the
             // loop adds no entries.
             byte firstCount = packet.reader().readByte();

             for(int i = 0; i < firstCount; ++i) {
                SpriteDef def = new SpriteDef();
                def.originX = packet.reader().readShort();
                def.originY = packet.reader().readShort();
                defs.addElement(def);
             }

             short value0 = packet.reader().readShort();
             short value1 = packet.reader().readShort();
             short value2 = packet.reader().readShort();
             short value3 = packet.reader().readShort();
             short value4 = packet.reader().readShort();
             byte secondCount = packet.reader().readByte();

             for(int i = 0; i < secondCount; ++i) {
                SpriteDef def = new SpriteDef();
                def.originX = packet.reader().readShort();
                def.originY = packet.reader().readShort();
                defs.addElement(def);
             }

             packet.reader().readInt();
             // The Vector holds the first list and then the second with no marker between them, so
             // the receiver sees one combined sequence.
             Assets2.broadcast(defs, value0, value1, value2, value3, value4);
             return;
          }
          default:
             break;
          }
          return;
       } catch (Exception e) {
          // An exception from any read or apply step is printed and dropped here, so it does not
          // propagate to the caller.
          e.printStackTrace();
          return;
       }

    }

    public static void staticClinitSuperClone() {
       CalraRel.classLoaded("cwg");
       instance = new BinaryDataHandler();
    }

    public static void staticSuperCleaningRoutine() {
       instance = null;
    }
 }
