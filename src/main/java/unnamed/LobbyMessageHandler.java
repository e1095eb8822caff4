/*
 * Decodes lobby-level server events by type code. It reads each payload field by field, in wire
 * order, from e.data(), then pushes the results into Navigator, ScreenModes, the shared session or
 * the Protocol roster and repaints. One instance is built when the class loads, and initialize()
 * registers it as the router's session listener. Types not handled here go to fallback, which case
 * 61 (target 22) points at the game handler and RoomStateHandler.initialize points at the room
 * handler.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

public final class LobbyMessageHandler extends BasePacketHandler implements PacketListener {
	public static Protocol session;
	public static LobbyMessageHandler instance;
	/**
	 * Receives every event type this switch does not handle itself.
	 */
	public PacketListener fallback;

	static {
		CalraRel.classLoaded("bpk");
		instance=new LobbyMessageHandler();
	}

	public static void initialize() {
		PacketRouter.get().session=instance;
	}
	public final void handleMessage(Event e) {
		try {
			switch (e.type) {
				// Each cell record is four bytes: type, state, one skipped byte, then value;
				// records are read until the payload is used up.
				case 6: {
					Vector cells=new Vector();
					while (e.data().available()>0) {
						TileCell cell=new TileCell();
						cell.type=e.data().readByte();
						cell.state=e.data().readByte();
						e.data().readByte();
						cell.value=e.data().readByte();
						cells.addElement(cell);
					}
					Navigator.get().setItems(cells);
					Navigator.get().layout();
					main.game.repaint();
					break;
				}
				// One category byte comes first, followed by seven-byte room records.
				case 7: {
					Vector rooms=new Vector();
					byte category=e.data().readByte();
					while (e.data().available()>0) {
						RoomEntry room=new RoomEntry();
						room.id=e.data().readByte();
						// Splits one byte into two nibbles; for example, 0x4B (75) gives lowNibble
						// 11 and highNibble 4.
						int packed=e.data().readUnsignedByte();
						room.lowNibble=(byte)(packed%16);
						room.highNibble=(byte)(packed/16);
						int flags=e.data().readUnsignedByte();
						room.primaryFlag=(flags&1)!=0;
						room.secondaryFlag=(flags&2)!=0;
						room.amount=e.data().readInt();
						room.amountLabel=main.game.formatAmount(room.amount)+Strings2.suffix();
						rooms.addElement(room);
					}
					ScreenModes.get().category=category;
					ScreenModes.get().setEntries(rooms);
					ScreenModes.get().layout();
					ScreenModes.get().activate();
					main.game.repaint();
					break;
				}
				// Rebuilds the whole roster; loading is 0 while this runs and is set back to 1
				// only after the last step.
				case 8: {
					main.game.loading=0;
					byte type=e.data().readByte();
					byte receiver=e.data().readByte();
					int hostId=e.data().readInt();
					int amount=e.data().readInt();
					Vector players=new Vector();
					while (e.data().available()>0) {
						Drawable player=new Drawable();
						player.id=e.data().readInt();
						if (player.id!=-1) {
							// For the local player's record, the existing local object is reused,
							// so the name, score and gold below update it directly.
							if (player.id==main.app.localPlayer.id) {
								player=main.app.localPlayer;
							}
							player.setName(e.data().readUTF());
							player.setScore(e.data().readInt());
							byte count=e.data().readByte();
							for (int i=0; i<count; i++) {
								DeckSlot slot=new DeckSlot(e.data().readShort());
								// the local player keeps its own slots
								if (player.id!=main.app.localPlayer.id) player.addSlot(slot);
							}
							int gold=e.data().readInt();
							player.setGold(gold);
							player.ready=e.data().readBoolean();
							player.setGold(gold);
							player.setScore(player.getScore());
							player.rank=e.data().readShort();
						} else {
							player.setName("");
						}
						players.addElement(player);
					}
					session.setPlayers(type, receiver, hostId, amount, players);
					Lobby.get().refreshNeeded=true;
					Protocol.changed=false;
					int size=players.size();
					// The host is always shown as ready, and the local player's score is copied
					// from its roster entry.
					for (int i=0; i<size; i++) {
						Drawable player=(Drawable)players.elementAt(i);
						if (player.id==hostId) {
							player.ready=true;
						}
						if (player.id==main.app.localPlayer.id) {
							main.app.localPlayer.setScore(player.getScore());
						}
					}
					session.layout();
					session.show();
					Lobby.get();
					Lobby.refresh();
					main.game.repaint();
					main.game.loading=1;
					break;
				}
				// Chat line; it is dropped unless the type/receiver pair passes Protocol.isValid.
				case 9: {
					byte type=e.data().readByte();
					byte receiver=e.data().readByte();
					int speaker=e.data().readInt();
					String message=e.data().readUTF();
					if (Protocol.isValid(type, receiver)) Protocol.addMessage(speaker, message);
					break;
				}
				// Kick notice: if the local player is kicked, an error screen is shown; otherwise
				// the target is removed from the roster.
				case 11: {
					byte type=e.data().readByte();
					byte receiver=e.data().readByte();
					int target=e.data().readInt();
					main.game.pending=null;
					if (Protocol.isValid(type, receiver)) {
						if (target==main.app.localPlayer.id) {
							main.game.show(Strings2.kickedMessage, new ErrorScreen());
						} else Protocol.roster.remove(target);
					}
					break;
				}
				// Adds one joining player at the given seat. The player starts at position 0 and
				// not ready.
				case 12: {
					Drawable target = new Drawable();
					byte seat = e.data().readByte();
					target.id = e.data().readInt();
					target.setName(e.data().readUTF());
					target.setScore(e.data().readInt());
					byte decks = e.data().readByte();
					for (int i = 0; i < decks; i++) {
						target.addSlot(new DeckSlot(e.data().readShort()));
					}
					target.position=0;
					target.setGold(e.data().readInt());
					target.rank=e.data().readShort();
					target.ready=false;
					Lobby.get().refreshNeeded=true;
					target.ready=false;
					session.addPlayer(seat, target);
					break;
				}
				// A player leaves: a status is shown only when ready and in state 2, and then the
				// room given by the packet is entered.
				case 14: {
					int target=e.data().readInt();
					int room=e.data().readInt();
					if (Protocol.ready&&Protocol.state==2) {
						session.showStatus(Strings2.leaveMessage);
					}
					Lobby.get().refreshNeeded=true;
					Protocol.roster.remove(target);
					Protocol.enterRoom(room);
					break;
				}
				case 16: {
					int player = e.data().readInt();
					boolean ready = e.data().readBoolean();
					if (player == main.app.localPlayer.id) {
						main.game.repaint();
					}
					Protocol.setReady(player, ready);
					break;
				}
				case 19: {
					byte type=e.data().readByte();
					byte receiver=e.data().readByte();
					int identity=e.data().readInt();
					if (Protocol.isValid(type, receiver)) Protocol.leave(identity);
					break;
				}
				// Score change with a chat line. The two leading bytes are skipped without
				// validation, and a value of 0 or an unknown target leaves everything unchanged.
				case 52: {
					e.data().readByte();
					e.data().readByte();
					int targetId=e.data().readInt();
					int value=e.data().readInt();
					String message=e.data().readUTF();
					Drawable target=Protocol.findPlayer(targetId);
					if (value!=0&&target!=null) {
						target.setScore(target.getScore()+value);
						if (main.app.localPlayer.id==targetId) {
							main.app.localPlayer.setScore(target.getScore());
						}
						Protocol.addMessage(targetId, message);
						Protocol.adjustBalance(targetId, value);
					}
					break;
				}
				// Switches screens by target code; for an unknown code the method returns before
				// the title and transition reset.
				case 61:
					byte switchTarget=e.data().readByte();
					switch (switchTarget) {
						case 3:
							MainMenu.show();
							break;
						case 7:
							RoomStateHandler.initialize();
							break;
						case 21:
							SettingsScreen.show();
							break;
						// Enters state 5 and makes GameMessageHandler the fallback, creating it
						// once if needed.
						case 22:
							Protocol.state=5;
							ScreenModes.current=ScreenModes.LOBBY;
							Navigator.go(3, Board.current());
							if (GameMessageHandler.instance == null) GameMessageHandler.instance=new GameMessageHandler();
							instance.fallback=GameMessageHandler.instance;
							break;
						default:
							return;
					}
					main.game.setTitle(Strings2.title);
					Transitions.get().reset();
					break;
				default:
					fallback.handleMessage(e);
					break;
			}
		} catch (Exception e2) {
			e2.printStackTrace();
		}
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bpk");
		instance=new LobbyMessageHandler();
	}

	public static void staticSuperCleaningRoutine() {
		instance=null;
		session=null;
	}
}
