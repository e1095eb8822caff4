/*
 * Decodes game messages from the server and forwards each one to BoardHub. The class keeps a
 * single static instance. initialize fixes four seats, sets the dialog, binds BoardHub to
 * navigator slot 1 and stores that instance as the network hub's fallback handler. onResult first
 * reads two bytes and checks them with GameState2.scoreIs. It then reads the rest of the payload
 * in a fixed order chosen by the message type. Most branches close the waiting screen before
 * calling BoardHub.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

public final class ServerMessageHandler4 extends BaseHandler2 implements ResultListener {

    /**
     * Created by the static initializer and by staticClinitSuperClone, and nulled by
     * staticSuperCleaningRoutine. If initialize runs while it is null, the hub's fallbackHandler
     * becomes null.
     */
    private static ServerMessageHandler4 instance;

    static {
        CalraRel.classLoaded("cvv");
        instance = new ServerMessageHandler4();
    }

    public static void initialize() {

        GameState2.maxSeats = 4;
        Dialogs.current = Dialogs.defaultDialog;
        Navigator2.bind(1, BoardHub.instance());
        NetworkHub.instance.fallbackHandler = instance;

    }

    public final void onResult(Message2 msg) {

        try {

            BoardHub hub;

            // Java evaluates arguments left to right, so the first byte read is the first
            // argument. Every payload below starts after these two bytes. A rejected pair leaves
            // the rest of the message unread.
            if(!GameState2.scoreIs(msg.reader().readByte(), msg.reader().readByte()))
                return;

            switch(msg.type) {

                case 20:

                    // The layout is a slot byte, exactly nine tile bytes, then the category and
                    // rank ints.
                    byte slot = msg.reader().readByte();

                    Vector cards = new Vector();

                    for(int n = 0; n < 9; n++)
                        cards.addElement(new Tile(msg.reader().readByte()));

                    int category = msg.reader().readInt();
                    int rank = msg.reader().readInt();

                    main.screen.closeWaiting();
                    GameState2.clearReady();
                    BoardHub.instance().deal(slot, cards, category, rank);

                    break;

                case 67:

                    boolean ready = msg.reader().readBoolean();
                    // It stays -1 when not ready, and then no winner byte is present in the
                    // stream.
                    byte singleWinner = -1;

                    if(ready)
                        singleWinner = msg.reader().readByte();

                    main.screen.closeWaiting();

                    BoardHub.instance().setReady(ready, singleWinner);

                    break;

                case 21:

                    int placedStackLevel = msg.reader().readInt();
                    int stopperComb = msg.reader().readInt();
                    byte posn = msg.reader().readByte();

                    // The second byte is present only when posn is not -1; otherwise 0 is passed.
                    byte i = 0;

                    if(posn != -1)
                        i =  msg.reader().readByte();

                    main.screen.closeWaiting();

                    BoardHub.instance().placeCard(placedStackLevel, stopperComb, posn, i);

                    break;

                case 64:

                    int totalAmount = msg.reader().readInt();
                    boolean stopCard2 = msg.reader().readBoolean();
                    // The stop byte is read only when the flag is true, before the trailing byte
                    // j.
                    byte stop2 = 0;

                    if(stopCard2)
                        stop2 = msg.reader().readByte();

                    byte j = msg.reader().readByte();

                    main.screen.closeWaiting();

                    hub = BoardHub.instance();

                    hub.setBet(stopCard2, stop2, totalAmount, j);

                    break;

                case 62:

                    byte status = msg.reader().readByte();
                    int winnerIndex = msg.reader().readInt();
                    int mode = msg.reader().readInt();
                    int bankIndex = msg.reader().readInt();

                    // Every slot is preset to -1, so positions the stream never fills reach
                    // showResult as -1.
                    int[][] resultCards = new int[4][4];
                    int[][] drawCards = new int[4][3];

                    int cardPosn2 = 0;
                    int stackLevel = 0;

                    int c;

                    for(int p = 0; p < 4; p++) {

                        for(int q = 0; q < 4; q++) {

                            resultCards[p][q] = -1;

                            if(q < 3)
                                drawCards[p][q] = -1;

                        }

                    }

                    // up to three draw cards per player, ended early by -2 or -1
                    for(int k = 0; k < 4; k++) {

                        for(int m = 0; m < 3; m++) {

                            // This reuses j from the case 64 branch; it is assigned before any
                            // use. A -2 or -1 ends that player's list and is consumed. For bytes
                            // 5, -1 a player gets {5, -1, -1}. Three real cards end the list with
                            // no marker.
                            j = msg.reader().readByte();

                            if(j != -2 && j != -1) {

                                drawCards[k][m] = j;

                            } else {

                                break;

                            }

                        }

                    }

                    // A -1 starts the next row only while stackLevel is below 3; after that it is
                    // stored as a card. Columns stop advancing at 3, so extra cards overwrite the
                    // last slot. For 7, 8, -1, 9 this gives rows {7, 8, -1, -1} and {9, -1, -1,
                    // -1}.
                    while(msg.reader().available() > 0) {

                        c = msg.reader().readByte();

                        if(stackLevel < 3 && c == -1) {

                            stackLevel++;
                            cardPosn2 = 0;

                        } else {

                            resultCards[stackLevel][cardPosn2] = c;

                            if(cardPosn2 < 3)
                                cardPosn2++;

                        }

                    }

                    BoardHub.instance().showResult(status, winnerIndex, mode, resultCards, drawCards, bankIndex);

                    break;

                case 70:

                    int resultType = msg.reader().readInt();
                    BoardHub.instance().endRound();
                    break;

                case 65:

                    int stackLevel2 = msg.reader().readInt();
                    boolean hasDraw = msg.reader().readBoolean();
                    boolean instantDraw = msg.reader().readBoolean();

                    // Without a draw, nothing more is read and cards3 keeps Java's default zeros
                    // rather than -1.
                    int[] drawResults = new int[4];

                    int[] cards3 = new int[12];

                    if(hasDraw) {

                        for(int k = 0; k < 4; k++)
                            drawResults[k] = msg.reader().readInt();

                        for(int n = 0; n < 12; n++)
                            cards3[n] = -1;

                        int l = 0;

                        // cards3 holds twelve bytes. A longer tail throws, and the catch below
                        // ends handling of the message.
                        while(msg.reader().available() > 0)
                            cards3[l++] = msg.reader().readByte();

                    }

                    main.screen.closeWaiting();
                    BoardHub.instance().dealHand(hasDraw, cards3, instantDraw, stackLevel2);

                    break;

                case 68:

                    byte newPhase = msg.reader().readByte();
                    main.screen.closeWaiting();
                    BoardHub.instance().setPhase(newPhase);
                    break;

                case 69:

                    int dealer = msg.reader().readInt();
                    // The four rank ints follow the dealer and are read in order, but only the
                    // dealer is passed on.
                    int[] ranks = new int[4];

                    for(int n = 0; n < 4; n++)
                        ranks[n] = msg.reader().readInt();


                    BoardHub.instance().setDealer(dealer);

                    break;

                case 51:

                    // These four ints come before the bank cards and must be consumed to reach
                    // them, but they are not forwarded.
                    int[] currentCards = new int[4];

                    for(int n = 0; n < 4; n++)
                        currentCards[n] = msg.reader().readInt();

                    int[] bankCards = new int[4];

                    for(int n = 0; n < 4; n++)
                        bankCards[n] = msg.reader().readInt();

                    int[][] allStackCards = new int[4][11];

                    for(int p = 0; p < 4; p++)
                        for(int q = 0; q < 11; q++)
                            allStackCards[p][q] = -1;

                    int f = 0;
                    int u = 0;

                    byte card;

                    // -1 moves on to the next stack
                    while(msg.reader().available() > 0)
                        if((card = msg.reader().readByte()) == -1) {

                            // f stops at 3, so further markers stay on the last stack but still
                            // reset u. u stops at 10, so overflow overwrites the final column. For
                            // 4, -1, 6, 2 the result is stack 0 = {4} and stack 1 = {6, 2}.
                            if(f < 3)
                                f++;

                            u = 0;

                        } else {

                            allStackCards[f][u] = card;

                            if(u < 10)
                                u++;

                        }

                    main.screen.closeWaiting();
                    BoardHub.instance().setBoard(bankCards, allStackCards);

                    break;

                case 63:

                    byte turnPlayer = msg.reader().readByte();
                    main.screen.closeWaiting();
                    BoardHub.instance().setTurn(turnPlayer);

                    break;

                case 49:

                    int first = msg.reader().readInt();
                    int second = msg.reader().readInt();
                    BoardHub.instance().setScore(first, second);

            }

        } catch(Exception e) {

            // A failed read or BoardHub call is printed and the rest of that message is dropped;
            // the next message is handled normally.
            e.printStackTrace();

        }

    }

    /**
     * Recreates the single instance after staticSuperCleaningRoutine has nulled it. This must run
     * before initialize registers the instance with the network hub.
     */
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("cvv");
        instance = new ServerMessageHandler4();
    }

    public static void staticSuperCleaningRoutine() {

        instance = null;

    }

}
