/*
 * Decodes board-game packets and applies them to GemBoard and the two BattleScene seats.
 * initGameState sets two seats, opens the GemBoard screen and registers the static instance as the
 * network fallback handler, after which onResult receives packets. Each packet starts with two
 * bytes checked by BattleScene.scoreIs, and the packet is dropped if the check fails. The rest is
 * read in a fixed order per type, so the reads must match the sender's layout. Any exception is
 * printed, and fields already set by then stay set.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

// Handles incoming server packets for the board minigame
public final class PacketHandler5 extends MessageWriter implements ActionHandler {
    
    private static PacketHandler5 instance;

    static {
        CalraRel.classLoaded("csp");
        // Created eagerly so that initGameState can register it.
        instance = new PacketHandler5();
    }
    
    public static void initGameState() {
        BattleScene.maxSeats = 2;
        Dialogs.mode = 0;
        Navigator2.navigate(2, GemBoard.getInstance());
        NetworkMessageHandler.instance.fallbackHandler = instance;
    }
    
    public final void onResult(Packet p) {
        try {
            byte d = p.reader().readByte();
            byte e = p.reader().readByte();
            
            if (!BattleScene.scoreIs(d, e)) return;
            
            switch (p.type) {
                case 71: { // load board
                    // The 8x8 board arrives row by row as 64 bytes.
                    byte[][] b = new byte[8][];
                    for (int row = 0; row < 8; row++)
                        b[row] = new byte[8];
                    
                    for (int row = 0; row < 8; row++)
                        for (int col = 0; col < 8; col++)
                            b[row][col] = p.reader().readByte();
                    
                    GemBoard.getInstance().setBoard(b);
                    break;
                }
                
                case 24: { // reset board
                    // Layout: a player id int, then 64 board bytes.
                    int playerId = p.reader().readInt();
                    byte[][] b = new byte[8][8];
                    for (int row = 0; row < 8; row++)
                        for (int col = 0; col < 8; col++)
                            b[row][col] = p.reader().readByte();
                    GemBoard.getInstance().resetBoardFor(playerId, b);
                    break;
                }
                
                case 20: { // start game
                    // Layout: a turn byte, a player id int and 64 board bytes, then two seat
                    // records, each an id int followed by four shorts.
                    byte turn = p.reader().readByte();
                    int playerId = p.reader().readInt();
                    byte[][] b = new byte[8][8];
                    for (int row = 0; row < 8; row++)
                        for (int col = 0; col < 8; col++)
                            b[row][col] = p.reader().readByte();
                    
                    for (int i = 0; i < 2; i++) {
                        // The result of findSeat is used without a null check, so both ids must
                        // belong to seated avatars.
                        Avatar avatar = BattleScene.findSeat(p.reader().readInt());
                        avatar.spareR = p.reader().readShort();
                        avatar.spareO = 0;
                        avatar.spareN = 0;
                        // The first short goes to spareR and the second to both limit and
                        // maxValue. spareO and spareN start at 0, and moveStep doubles here, which
                        // the results packet halves again.
                        avatar.limit = avatar.maxValue = p.reader().readShort();
                        avatar.maxHeight = p.reader().readShort();
                        avatar.maxWidth = p.reader().readShort();
                        avatar.moveStep <<= 1;
                        avatar.setFrame(4);
                    }
                    
                    GemBoard.getInstance().startGame(playerId, turn, b);
                    break;
                }
                
                case 49: { // turn start
                    int playerId = p.reader().readInt();
                    GemBoard.getInstance().onTurnStart(playerId);
                    break;
                }
                
                case 21: { // turn changed
                    int playerId = p.reader().readInt();
                    byte first = p.reader().readByte();
                    byte second = p.reader().readByte();
                    GemBoard.getInstance().onTurnChanged(playerId, first, second);
                    break;
                }
                
                case 64: { // move result
                    byte count;
                    // Layout: a count byte, then for each gem a gem byte, a z byte and a
                    // startFrame byte.
                    byte[] movedGems = new byte[count = p.reader().readByte()];
                    Position[] positions = new Position[count];
                    
                    for (int i = 0; i < count; i++) {
                        positions[i] = new Position();
                        movedGems[i] = p.reader().readByte();
                        positions[i].z = p.reader().readByte();
                        positions[i].startFrame = p.reader().readByte();
                    }
                    
                    // Next come a result flag, a count of UTF messages with the messages
                    // themselves, and two seat records.
                    byte resultFlag = p.reader().readByte();
                    byte messageCount = p.reader().readByte();
                    Vector messages = new Vector();
                    for (int i = 0; i < messageCount; i++) {
                        String text = p.reader().readUTF();
                        messages.addElement(text);
                    }
                    
                    for (int i = 0; i < 2; i++) {
                        Avatar player = BattleScene.findSeat(p.reader().readInt());
                        player.extraE = p.reader().readByte();
                        player.spareR = p.reader().readShort();
                        // The two shorts are stored as offsets from the seat's limit and
                        // maxHeight; for example, x 120 with limit 100 gives spareN 20.
                        int x = p.reader().readShort();
                        int y = p.reader().readShort();
                        player.spareN = (short) (x - player.limit);
                        player.spareO = (short) (y - player.maxHeight);
                        player.flagA = p.reader().readBoolean();
                        // A seat with flagA set turns powerMode on, and nothing here turns it off.
                        if (player.flagA)
                            GemBoard.getInstance().powerMode = true;
                    }
                    
                    GemBoard.getInstance().applyMove(movedGems, positions, resultFlag, messages);
                    break;
                }
                
                case 51: { // results
                    Vector result = new Vector();
                    
                    for (int i = 0; i < 2; i++) {
                        int playerId = p.reader().readInt();
                        int h = p.reader().readInt();
                        Avatar avatar = BattleScene.findSeat(playerId);
                        // Undoes the doubling from game start and resets moveState to 0.
                        avatar.moveStep /= 2;
                        avatar.moveState = 0;
                        // h is added to nextBubble's value for display. A nonzero h also floats
                        // over the avatar and adds a blank line plus a summary line to the result
                        // list.
                        avatar.setDisplayStat(avatar.nextBubble() + h);
                        if (h != 0) {
                            main.Navigator.showScoreFloat(h, avatar.x, avatar.y, 30);
                            String resultStr = new StringBuffer(String.valueOf(avatar.label)).append(": ").toString();
                            if (h > 0) {
                                // A positive h makes that avatar's lineCount the activePlayer, so
                                // if both seats gain, the second seat is the one kept. For label A
                                // and h 5, the line reads "A: " + gain + "   +5" + points.
                                GemBoard.getInstance().activePlayer = avatar.lineCount;
                                resultStr = new StringBuffer(String.valueOf(resultStr)).append(Strings3.gain).append(
                                        "   +").append(h).append(Strings3.points).toString();
                            } else {
                                resultStr = new StringBuffer(String.valueOf(resultStr)).append(Strings3.loss).append("  ")
                                        .append(h).append(Strings3.points).toString();
                            }
                            result.addElement("  ");
                            result.addElement(resultStr);
                        }
                    }
                    
                    GemBoard.getInstance().showResultMenu(result);
                    break;
                }

                // Unknown types are ignored once the header check has passed.
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("csp");
        instance = new PacketHandler5();
    }

    public static void staticSuperCleaningRoutine() {
        instance = null;
    }
}
