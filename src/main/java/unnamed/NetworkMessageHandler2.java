/*
 * A single callback decodes incoming messages by id and passes them to NetworkUtil; register makes
 * it GameHub's message handler. Five ids pass the rest of the payload on as raw bytes, while -14
 * and -11 parse tile coordinates. Any exception while reading is printed and the message is
 * dropped, so one bad message does not stop the handler.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

public final class NetworkMessageHandler2 extends BaseListener implements Callback{
	
	private static NetworkMessageHandler2 instance;

	static {
		CalraRel.classLoaded("ys");
		instance = new NetworkMessageHandler2();
	}

	public static void register(){
		GameHub.instance().messageHandler = instance;
	}

	public final void onResult(Message message) {
		try{
			switch(message.id){
			case -41:
				// available() sizes the buffer to the bytes not yet read, so the whole rest of the
				// payload is handed on.
				byte[] data2 = new byte[message.in().available()];
				message.in().read(data2);

				NetworkUtil.receiveStatus(data2);
				break;
			case -40:
				byte[] data = new byte[message.in().available()];
				message.in().read(data);

				NetworkUtil.receiveRoster(data);
				break;
			case -16:
				byte[] data4 = new byte[message.in().available()];
				message.in().read(data4);

				NetworkUtil.receiveMap(data4);
				break;
			case -15:
				byte[] data5 = new byte[message.in().available()];
				message.in().read(data5);

				NetworkUtil.receiveChat(data5);
				break;
			case -37:
				byte[] data6 = new byte[message.in().available()];
				message.in().read(data6);

				NetworkUtil.receiveScores(data6);
				break;
			case -14:
				TileRegion tile = new TileRegion();
				tile.x = message.in().readShort();
				tile.y = message.in().readShort();
				// The length is unsigned 16-bit, so up to 65535 bytes follow.
				int len = message.in().readUnsignedShort();
				tile.data = new byte[len];
				for (int k = 0; k < len; k++) {
					tile.data[k] = message.in().readByte();
				}
				// optional trailing value, -1 when absent
				tile.extra=-1;
				// A tile message ends either after its data or with one more short; under two
				// bytes left means it is absent.
				if (message.in().available() >= 2)
					tile.extra=message.in().readShort();
				
				NetworkUtil.placeTile(tile);
				break;
			case -11:
				Vector mesh = new Vector();
				// The count is a signed byte, so a value above 127 reads as negative and no tiles
				// are read.
				byte len2 = message.in().readByte();
				int k;
				for (k = 0; k < len2; k++) {
					TileRegion tile2 = new TileRegion();
					tile2.x = message.in().readShort();
					tile2.y = message.in().readShort();
					mesh.addElement(tile2);
				}
				short x=message.in().readShort();
				short y=message.in().readShort();
				short x2=message.in().readShort();
				short y2=message.in().readShort();
				short nLinks=message.in().readShort();
				// The second list goes into the same mesh after the first, so the two lists can
				// only be told apart by their order.
				len2 = message.in().readByte();
				for (k = 0; k < len2; k++) {
					TileRegion tile2 = new TileRegion();
					tile2.x = message.in().readShort();
					tile2.y = message.in().readShort();
					mesh.addElement(tile2);
				}
				// trailing int is read and ignored
				message.in().readInt();
				NetworkUtil.showRegion(mesh,x,y,x2,y2,nLinks);
				break;
			}
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("ys");
		instance = new NetworkMessageHandler2();
	}

	public static void staticSuperCleaningRoutine() {
		instance = null;
	}

}
