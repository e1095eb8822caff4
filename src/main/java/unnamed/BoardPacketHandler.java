/*
 * Decodes board-game packets and hands the decoded values to the BoardHub singleton. initialize()
 * sets four seats, picks the default dialog, navigates to the hub and installs the shared instance
 * as NetworkMessageHandler's fallback handler. onResult first checks two leading bytes with
 * BattleScene.scoreIs, then switches on packet.type; each case reads fields from packet.reader()
 * in a fixed order, usually calls main.Navigator.redraw(), and finishes with one BoardHub call. An
 * exception anywhere in decoding is printed and the rest of the packet is ignored.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

public final class BoardPacketHandler extends MessageWriter implements ActionHandler {
    /**
     * Shared handler created by the static initializer and by staticClinitSuperClone;
     * staticSuperCleaningRoutine sets it to null.
     */
    private static BoardPacketHandler instance;

    static {
        CalraRel.classLoaded("cgj");
        instance = new BoardPacketHandler();
    }

    /**
     * Must run after the class is initialized, since it hands out the static instance; if that
     * instance is null, a null fallback is installed.
     */
    public static void initialize() {
        BattleScene.maxSeats = 4;
        Dialogs.current = Dialogs.defaultDialog;
        Navigator2.navigate(1, BoardHub.instance());
        NetworkMessageHandler.instance.fallbackHandler = instance;
    }

    /**
     * Reads from one reader in field order, so a case that skips or adds a read shifts every value
     * after it.
     */
    public final void onResult(Packet packet) {
        try {
            // Both bytes are consumed before the switch; if scoreIs rejects them, the packet body
            // is never read.
            if (!BattleScene.scoreIs(packet.reader().readByte(), packet.reader().readByte())) {
                return;
            }

            switch (packet.type) {
                // Deal: a card type byte, exactly nine tile bytes, then slot and page ints.
                case 20: {
                    byte cardType = packet.reader().readByte();
                    Vector buttonCards = new Vector();
                    for (int i = 0; i < 9; i++) {
                        byte buttonCard = packet.reader().readByte();
                        buttonCards.addElement(new Tile(buttonCard));
                    }
                    int slot = packet.reader().readInt();
                    int page = packet.reader().readInt();
                    main.Navigator.redraw();
                    BattleScene.clearReady();
                    BoardHub.instance().deal(cardType, buttonCards, slot, page);
                    return;
                }

                case 21: {
                    int playerId = packet.reader().readInt();
                    int slot = packet.reader().readInt();
                    byte pressedCellIndex = packet.reader().readByte();
                    byte actualCellIndex = 0;
                    // A pressed index of -1 carries no second byte, and the actual index stays 0.
                    if (pressedCellIndex != -1) {
                        actualCellIndex = packet.reader().readByte();
                    }
                    main.Navigator.redraw();
                    BoardHub.instance().placeCard(playerId, slot, pressedCellIndex, actualCellIndex);
                    return;
                }

                // Final score for one player, applied without a redraw.
                case 49: {
                    int playerId = packet.reader().readInt();
                    int finalScore = packet.reader().readInt();
                    BoardHub.instance().setScore(playerId, finalScore);
                    return;
                }

                // Four sub ids and four factions come first; only factions and the settings grid
                // reach setBoard.
                case 51: {
                    int[] subIds = new int[4];
                    for (int i = 0; i < 4; i++) {
                        subIds[i] = packet.reader().readInt();
                    }

                    int[] factions = new int[4];
                    for (int i = 0; i < 4; i++) {
                        factions[i] = packet.reader().readInt();
                    }

                    // Every cell starts at -1, so a row that the packet leaves short keeps -1 in
                    // its unfilled slots.
                    int[][] settings = new int[4][11];
                    for (int i = 0; i < 4; i++) {
                        for (int j = 0; j < 11; j++) {
                            settings[i][j] = -1;
                        }
                    }

                    // -1 moves on to the next row
                    int i = 0;
                    int j = 0;
                    while (packet.reader().available() > 0) {
                        byte setting = packet.reader().readByte();
                        if (setting == -1) {
                            // The row index stops at 3, so a fourth or later -1 only resets the
                            // column and later bytes overwrite row 3 from column 0.
                            if (i < 3) {
                                i++;
                            }
                            j = 0;
                        } else {
                            settings[i][j] = setting;
                            // The column stops at 10: in a row with 13 values, values 11, 12 and
                            // 13 all land in settings[i][10], and the last one stays.
                            if (j < 10) {
                                j++;
                            }
                        }
                    }
                    main.Navigator.redraw();
                    BoardHub.instance().setBoard(factions, settings);
                    return;
                }

                // One byte is passed on to setTurn.
                case 63: {
                    byte chipCard = packet.reader().readByte();
                    main.Navigator.redraw();
                    BoardHub.instance().setTurn(chipCard);
                    return;
                }

                // Result: card type, slot, room and cd, then up to three item bytes for each of
                // four rows, then the cell bytes until the reader is empty.
                case 62: {
                    byte cardType = packet.reader().readByte();
                    int slot = packet.reader().readInt();
                    int room = packet.reader().readInt();
                    int cd = packet.reader().readInt();
                    int[][] cardCells = new int[4][4];
                    int[][] cardItems = new int[4][3];
                    for (int i = 0; i < 4; i++) {
                        for (int j = 0; j < 4; j++) {
                            cardCells[i][j] = -1;
                            if (j < 3) {
                                cardItems[i][j] = -1;
                            }
                        }
                    }

                    int i = 0;
                    int j = 0;
                    // A -1 or -2 ends a row early and is consumed. A row with three items reads no
                    // end marker, so the next byte already belongs to the next row. Example: 5,
                    // -1, 7, 8, 9, -2, ... gives row 0 = {5}, row 1 = {7, 8, 9}, and -2 ends row 2
                    // with no items.
                    for (i = 0; i < 4; i++) {
                        for (j = 0; j < 3; j++) {
                            byte cardItem = packet.reader().readByte();
                            if (cardItem == -2 || cardItem == -1) {
                                break;
                            }
                            cardItems[i][j] = cardItem;
                        }
                    }

                    i = 0;
                    j = 0;
                    while (packet.reader().available() > 0) {
                        byte cardCell = packet.reader().readByte();
                        // After the fourth row begins (i == 3), a -1 is no longer a separator and
                        // is stored as a cell value.
                        if (i < 3 && cardCell == -1) {
                            if (i < 3) {
                                i++;
                            }
                            j = 0;
                        } else {
                            cardCells[i][j] = cardCell;
                            // The column stops at 3, so extra values in a row keep overwriting
                            // cardCells[i][3].
                            if (j < 3) {
                                j++;
                            }
                        }
                    }

                    BoardHub.instance().showResult(cardType, slot, room, cardCells, cardItems, cd);
                    return;
                }

                // If the byte is not pressed, the select index stays 0, whereas case 67 uses -1
                // for the same situation.
                case 64: {
                    int position = packet.reader().readInt();
                    boolean isBePressed = packet.reader().readBoolean();
                    byte pressedSelectIndex = 0;
                    if (isBePressed) {
                        pressedSelectIndex = packet.reader().readByte();
                    }
                    byte haveUsedSmile = packet.reader().readByte();
                    main.Navigator.redraw();
                    BoardHub.instance().setBet(isBePressed, pressedSelectIndex, position, haveUsedSmile);
                    return;
                }

                // The profile ints and extra bytes are present only when isBe is true; otherwise
                // extra stays all zeros.
                case 65: {
                    int faceMp = packet.reader().readInt();
                    boolean isBe = packet.reader().readBoolean();
                    boolean isBoss = packet.reader().readBoolean();
                    int[] profile = new int[4];
                    int[] extra = new int[12];
                    if (isBe) {
                        // The four profile ints are read so that the reader reaches the extra
                        // bytes; setBoard-like callers never see them.
                        for (int i = 0; i < 4; i++) {
                            profile[i] = packet.reader().readInt();
                        }
                        for (int i = 0; i < 12; i++) {
                            extra[i] = -1;
                        }
                        int i = 0;
                        // Each remaining byte fills the next slot. A 13th byte throws
                        // ArrayIndexOutOfBoundsException, which the catch prints, and dealHand is
                        // not reached.
                        while (packet.reader().available() > 0) {
                            extra[i] = packet.reader().readByte();
                            i++;
                        }
                    }
                    main.Navigator.redraw();
                    BoardHub.instance().dealHand(isBe, extra, isBoss, faceMp);
                    return;
                }

                // The select index is present only when isBePressed is true, and it defaults to
                // -1.
                case 67: {
                    boolean isBePressed = packet.reader().readBoolean();
                    byte pressedSelectIndex = -1;
                    if (isBePressed) {
                        pressedSelectIndex = packet.reader().readByte();
                    }
                    main.Navigator.redraw();
                    BoardHub.instance().setReady(isBePressed, pressedSelectIndex);
                    return;
                }

                case 68: {
                    byte use = packet.reader().readByte();
                    main.Navigator.redraw();
                    BoardHub.instance().setPhase(use);
                    return;
                }

                // The four profile ints are read only to consume them; only the position reaches
                // setDealer.
                case 69: {
                    int position = packet.reader().readInt();

                    int[] profile = new int[4];
                    for (int i = 0; i < 4; i++) {
                        profile[i] = packet.reader().readInt();
                    }
                    BoardHub.instance().setDealer(position);
                    return;
                }

                // The int is read and discarded before the round ends.
                case 70:
                    packet.reader().readInt();
                    BoardHub.instance().endRound();
                    break;

                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Repeats the static initializer, replacing the shared instance with a new one.
     */
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("cgj");
        instance = new BoardPacketHandler();
    }

    /**
     * Drops the shared instance; initialize after this installs null as the fallback.
     */
    public static void staticSuperCleaningRoutine() {
        instance = null;
    }
}
