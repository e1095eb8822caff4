/*
 * Decodes room game messages and applies them to the shared RoomScreen instance. Each message
 * begins with two bytes checked by RoomState.matches; on a mismatch the message is dropped,
 * otherwise the command number decides how the rest of the payload is read and which RoomScreen
 * method receives it. Reads go straight through the message's input stream, so the order of
 * readByte and readInt calls must match the sender's layout. An exception while reading or
 * applying is printed and the rest of that message is abandoned.
 */
package unnamed;

import calrarel.CalraRel;

public final class PacketHandler implements Callback
{
    public static PacketHandler instance;

    @Override
    public final void onResult(final Message message) {
        try {
            // Both header bytes are consumed before the command is examined, so every payload
            // below starts after them.
            if (!RoomState.matches(message.input().readByte(), message.input().readByte())) {
                return;
            }
            // A command with no case here, or command 49, is read no further and changes nothing.
            switch (message.command) {
                case 20: {
                    final byte player = message.input().readByte();
                    RoomScreen.instance.currentPlayer = player;
                    RoomScreen.instance.startTurn(player);
                    break;
                }
                case 21: {
                    final byte slot;
                    // Slot -1 resets the room and marks it inactive; any other slot is followed by
                    // six bytes that replace that player's slot row.
                    if ((slot = message.input().readByte()) == -1) {
                        RoomScreen.instance.reset();
                        RoomScreen.instance.active = false;
                        break;
                    }
                    if (slot == -1) {
                        break;
                    }
                    for (int i = 0; i < 6; ++i) {
                        RoomScreen.instance.playerSlots[slot][i] = message.input().readByte();
                    }
                    RoomScreen.instance.updatePlayer(slot);
                    break;
                }
                case 37: {
                    final byte[] array = new byte[3];
                    for (int j = 0; j < 3; ++j) {
                        array[j] = message.input().readByte();
                    }
                    RoomScreen.instance.applyResult(array);
                    // RoomState.complete runs only after the three result bytes have been read and
                    // passed to the screen.
                    RoomState.complete();
                    break;
                }
                case 49: {
                    break;
                }
                case 51: {
                    // One int per entry in RoomState.players, in list order; with no players the
                    // array is empty and nothing more is read.
                    final int[] values = new int[RoomState.players.size()];
                    for (int k = 0; k < values.length; ++k) {
                        values[k] = message.input().readInt();
                    }
                    RoomScreen.instance.applyScores(values);
                    break;
                }
                case 60: {
                    RoomScreen.instance.applyValue(message.input().readByte(), message.input().readByte(), message.input().readInt());
                    break;
                }
                case 62: {
                    final byte player = message.input().readByte();
                    RoomScreen.instance.currentPlayer = player;
                    // Full resync: after the current player byte come six bytes for each listed
                    // player, read player by player.
                    for (int l = 0; l < RoomState.players.size(); ++l) {
                        for (int n = 0; n < 6; ++n) {
                            RoomScreen.instance.playerSlots[l][n] = message.input().readByte();
                        }
                    }
                    RoomScreen.instance.refreshAll();
                    break;
                }
                case 65: {
                    final byte player = message.input().readByte();
                    final byte from = message.input().readByte();
                    final byte to = message.input().readByte();
                    final byte value = message.input().readByte();
                    // A move is applied only when source and target differ and the value is
                    // positive; otherwise its four bytes are still consumed and ignored.
                    if (from != to && value > 0) {
                        RoomScreen.instance.playerSlots[player][to] = value;
                        RoomScreen.instance.applyMove(player, from, to);
                        break;
                    }
                    break;
                }
                case 100: {
                    final byte event = message.input().readByte();
                    RoomScreen.instance.handleEvent(event);
                    break;
                }
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bek");
    }

    public static void staticSuperCleaningRoutine() {
        PacketHandler.instance = null;
    }

    static {
        CalraRel.classLoaded("bek");
    }
}
