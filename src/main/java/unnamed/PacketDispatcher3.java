/*
 * Applies incoming battle packets to the shared BattleBoard. Each packet begins with two bytes
 * checked against the scene, and a packet that fails the check is dropped. Otherwise the packet
 * type decides how the remaining bytes are read, strictly in order, into cells, hands, scores or
 * seat. Any read error is caught and printed, so a truncated packet can leave the board partly
 * updated.
 */
package unnamed;

import calrarel.CalraRel;

public final class PacketDispatcher3 implements ActionHandler {
    public static PacketDispatcher3 instance;

    public final void onResult(final Packet packet) {
        try {
            // Both leading bytes are consumed before the type is looked at, so every payload below
            // starts at the third byte.
            if (!BattleScene.scoreIs(packet.reader().readByte(), packet.reader().readByte())) {
                return;
            }
            switch (packet.type) {
                case 20: {
                    byte seat;
                    // Type 20: one seat byte is stored in skipRebuild and also passed to
                    // refreshSeat.
                    BattleBoard.instance.refreshSeat(BattleBoard.instance.skipRebuild = (seat = packet.reader().readByte()));
                    break;
                }
                case 21: {
                    final byte row;
                    // Type 21: a row of -1 resets the board and switches redraw off. Any other row
                    // reads six cell bytes; for example, row 2 fills cells[2][0] through
                    // cells[2][5] and then refreshes row 2.
                    if ((row = packet.reader().readByte()) == -1) {
                        BattleBoard.instance.reset();
                        BattleBoard.instance.redraw = false;
                        break;
                    }
                    if (row != -1) {
                        for (int i = 0; i < 6; ++i) {
                            BattleBoard.instance.cells[row][i] = packet.reader().readByte();
                        }
                        BattleBoard.instance.refreshRow(row);
                        break;
                    }
                    break;
                }
                case 37: {
                    // Type 37 reads exactly three hand bytes, then clears the scene labels.
                    final byte[] hands = new byte[3];
                    for (int j = 0; j < 3; ++j) {
                        hands[j] = packet.reader().readByte();
                    }
                    BattleBoard.instance.setHands(hands);
                    BattleScene.clearLabels();
                    break;
                }
                // Type 49 is accepted but changes nothing.
                case 49: {
                    return;
                }
                case 51: {
                    // One int is read per seat, so the payload must match the scene's current seat
                    // count.
                    final int[] scores = new int[BattleScene.seats.size()];
                    for (int k = 0; k < scores.length; ++k) {
                        scores[k] = packet.reader().readInt();
                    }
                    BattleBoard.instance.setScores(scores);
                    break;
                }
                case 60: {
                    // Java evaluates arguments left to right, so the wire order is two bytes
                    // followed by one int.
                    BattleBoard.instance.setCell(packet.reader().readByte(), packet.reader().readByte(), packet.reader().readInt());
                    break;
                }
                case 62: {
                    // Type 62 is a full snapshot: one skipRebuild byte, then six cells for each
                    // seat, all refreshed together by updateAll.
                    BattleBoard.instance.skipRebuild = packet.reader().readByte();
                    for (int l = 0; l < BattleScene.seats.size(); ++l) {
                        for (int n = 0; n < 6; ++n) {
                            BattleBoard.instance.cells[l][n] = packet.reader().readByte();
                        }
                    }
                    BattleBoard.instance.updateAll();
                    break;
                }
                case 65: {
                    final byte row = packet.reader().readByte();
                    final byte first = packet.reader().readByte();
                    final byte second = packet.reader().readByte();
                    final byte value = packet.reader().readByte();
                    // Type 65 writes the value into column second and calls setCell with row,
                    // first and second. Equal columns, or a value of zero or less, change nothing.
                    if (first != second && value > 0) {
                        BattleBoard.instance.cells[row][second] = value;
                        BattleBoard.instance.setCell(row, first, second);
                        break;
                    }
                    break;
                }
                case 100: {
                    BattleBoard.instance.setSeat(packet.reader().readByte());
                    break;
                }
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("dby");
    }

    public static void staticSuperCleaningRoutine() {
        PacketDispatcher3.instance = null;
    }

    static {
        CalraRel.classLoaded("dby");
    }
}
