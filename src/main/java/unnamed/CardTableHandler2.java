/*
 * Routes card-table packets from the session to the card game screen. initialize() sets the chat
 * mode and game mode, shows the card screen in slot 0, and installs the shared instance as the
 * session's fallback handler, so later packets reach accept. accept reads two header bytes and
 * drops the packet if ChatSender.matches rejects them. Otherwise it decodes the body by packet id
 * and calls the matching screen method. Any exception while decoding is printed and the rest of
 * that packet is skipped.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

public final class CardTableHandler2 extends BaseHandler implements ActionHandler {
	
	/**
	 * Created by the static block. After staticSuperCleaningRoutine it stays null until
	 * staticClinitSuperClone runs again.
	 */
	private static CardTableHandler2 instance;
	
	static {
		CalraRel.classLoaded("clv");
		instance = new CardTableHandler2();
	}
	
	public static void initialize() {
		
		ChatSender.mode = 4;
		
		GameMode.current = GameMode.cardGame;
		
		ScreenManager.setScreen(0, CardGameScreen.getInstance());
		
		// Pass all messages through to our instance.
		SessionPacketHandler.instance.fallbackHandler = instance;
		
	}
	
	public final void accept(InPacket msg) {
		
		try {
			
			// These two bytes are read before the id switch, so every case body starts right after
			// them, even when the packet is then dropped.
			final byte group = msg.stream().readByte(), control = msg.stream().readByte();
			
			if (!ChatSender.matches(group, control)) {
				return;
			}
			
			// Ids without a case are read no further and ignored.
			switch (msg.id) {
				
			case 0x14: {
				
				// 20
				final byte slot = msg.stream().readByte();
				
				final Vector cards = new Vector();
				// Exactly 13 card bytes follow the slot byte, then an int that goes to onDeal.
				for(int i = 0; i < 13; i += 1) {
					cards.addElement(new CardInfo(msg.stream().readByte()));
				}
				
				final int _cards = msg.stream().readInt();
				
				main.game.closeDialogs();
				ChatSender.clear();
				
				CardGameScreen.getInstance().onDeal(_cards, slot, cards);
				Announcer.getInstance().announce();
				
				break;
				
			}
			
			case 0x15: {
				// 21
				int timeLeft = msg.stream().readInt();
				// The length byte gives the count of card bytes; for example, 3 reads three bytes
				// before the trailing int.
				int length = msg.stream().readByte();
				byte[] b = new byte[length];
				for(int i = 0; i < length; i += 1) {
					b[i] = msg.stream().readByte();
				}
				int extra = msg.stream().readInt();
				ChatSender.busy = true;
				CardGameScreen.getInstance().onPlay(timeLeft, b, extra);
				CardGameScreen.getInstance().refresh();
				break;
			}
			
			case 0x31: {
				// 49
				int timeLeft = msg.stream().readInt();
				int value = msg.stream().readInt();
				boolean b = msg.stream().readBoolean();
				CardGameScreen.getInstance().onResult(timeLeft, value, b);
				break;
			}
			
			case 0x32: {
				// 50
				CardGameScreen.getInstance().waiting = false;
				CardGameScreen.getInstance().reset();
				// The body is optional here. An empty remainder only resets the screen; otherwise
				// it has the 0x15 layout without the trailing int.
				if (msg.stream().available() > 0) {
					int timeLeft = msg.stream().readInt();
					int length = msg.stream().readByte();
					byte[] b = new byte[length];
					for(int i = 0; i < length; i += 1) {
						b[i] = msg.stream().readByte();
					}
					CardGameScreen.getInstance().onCards(timeLeft, b);
				}
				break;
			}
			
			case 0x33: {
				// 51
				int timeLeft = msg.stream().readInt();
				byte b = msg.stream().readByte();
				int first = msg.stream().readInt();
				int second = msg.stream().readInt();
				CardGameScreen.getInstance().onTurn(timeLeft, b, first, second);
				break;
			}
			
			case 0x35: {
				// 53
				final int timeLeft = msg.stream().readInt();
				
				byte[] hand = new byte[13];
				
				// If fewer than 13 bytes remain, the read throws and the partial hand is dropped,
				// so the screen is reset without onCards.
				try {
					for (int i = 0; i < hand.length; i++) {
						hand[i] = msg.stream().readByte();
					}
				} catch (Exception ignored) {
					// Extra data optional.
					hand = null;
				}
				
				main.game.closeDialogs();
				CardGameScreen.getInstance().reset();
				
				if (hand != null) {
					CardGameScreen.getInstance().onCards(timeLeft, hand);
				}
				
				ChatSender.post(timeLeft, Constants.endMessage);
				
				break;
				
			}
			
			case 0x36: {
				// 54
				final String data = msg.stream().readUTF();
				CardGameScreen.getInstance().onMessage(data);
				break;
			}
			
			}
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}

	/**
	 * Repeats the static initializer, building a fresh instance.
	 */
	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("clv");
		instance = new CardTableHandler2();
	}

	public static void staticSuperCleaningRoutine() {
		instance = null;
	}

}
