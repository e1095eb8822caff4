/*
 * Decodes each incoming packet by its type code and turns it into screen or table-state updates: a
 * cell list, a record list, a full table setup, seats joining or leaving, readiness, round start,
 * bets, and a switch to another game's handlers. One shared instance is created when the class
 * loads, and register() puts it into the router. Table packets of types 8 and 12 write into the
 * static gameManager, so it must be set before they arrive. Types not handled here go to
 * fallbackHandler. Any exception during decoding is printed and the rest of the packet is dropped.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

public final class NetworkMessageHandler extends MessageWriter implements ActionHandler {
    public static NetworkMessageHandler instance;
    /**
     * Gets every packet type not matched below. Sub-mode 22 of type 61 sets it here. If it is null
     * when such a packet arrives, the call throws and the catch block prints the exception.
     */
    public ActionHandler fallbackHandler;
    /**
     * Table scene that types 8, 12 and 14 act on; this class reads it and clears it but never
     * assigns it.
     */
    public static BattleScene gameManager;

    static {
       CalraRel.classLoaded("cvx");
       instance = new NetworkMessageHandler();
    }

    /**
     * Sets the router's handler field to the current shared instance, so it must run again after
     * that instance is replaced.
     */
    public static void register() {
       NetMessageRouter.getInstance().handler = instance;
    }

    public final void onResult(Packet packet) {
       try {
          switch(packet.type) {
          case 6: {
             Vector cells = new Vector();

             // Each cell takes four bytes and the loop runs until the stream is empty. A trailing
             // partial record throws and is caught, so the list is never shown.
             while(packet.reader().available() > 0) {
                GridCell3 cell = new GridCell3();
                cell.gridX = packet.reader().readByte();
                cell.gridY = packet.reader().readByte();
                // The third byte is read only to keep the fields aligned and is not stored.
                packet.reader().readByte();
                cell.gridLevel = packet.reader().readByte();
                cells.addElement(cell);
             }

             Navigator2.getInstance().setItems(cells);
             Navigator2.getInstance().show();
             main.Navigator.redraw();
             return;
          }
          case 7: {
             Vector records = new Vector();
             // The mode byte comes before the records and is applied to the dialog before
             // setRecords.
             byte mode = packet.reader().readByte();

             while(packet.reader().available() > 0) {
                RecordData2 record = new RecordData2();
                record.type = packet.reader().readByte();
                // The low nibble is the side and the high nibble the rank; 0x35 (53) gives side 5
                // and rank 3. An unsigned read keeps values of 128 and above from going negative
                // in the modulo and division.
                int sideAndRank = packet.reader().readUnsignedByte();
                record.side = (byte)(sideAndRank % 16);
                record.rank = (byte)(sideAndRank / 16);
                // Bit 0 gives enabled and bit 1 gives visible: 3 sets both, 2 sets only visible.
                int flags = packet.reader().readUnsignedByte();
                record.enabled = (flags & 1) != 0;
                record.visible = (flags & 2) != 0;
                record.count = packet.reader().readInt();
                record.label = String.valueOf(main.Navigator.getLabel(record.count)) + Strings3.getUnit();
                records.addElement(record);
             }

             Dialogs.getInstance().mode = mode;
             Dialogs.getInstance().setRecords(records);
             Dialogs.getInstance().show();
             Dialogs.getInstance().refresh();
             main.Navigator.redraw();
             return;
          }
          case 8: {
             // Held at 0 during setup and set to 1 only at the end, so an exception partway
             // through leaves it at 0.
             main.Navigator.loadingState = 0;
             byte roomId = packet.reader().readByte();
             byte tableId = packet.reader().readByte();
             int activeId = packet.reader().readInt();
             int setupValue = packet.reader().readInt();
             Vector avatars = new Vector();

             while(packet.reader().available() > 0) {
                Avatar avatar = new Avatar();
                avatar.lineCount = packet.reader().readInt();
                // An id of -1 marks an empty seat; it gets only an empty label and no further
                // fields are read for it.
                if(avatar.lineCount != -1) {
                   // A seat matching the local player reuses the player object itself, so later
                   // writes update the player directly.
                   if(avatar.lineCount == main.MidletContext.player.lineCount) {
                      avatar = main.MidletContext.player;
                   }

                   avatar.setLabel(packet.reader().readUTF());
                   avatar.setDisplayStat(packet.reader().readInt());
                   byte itemCount = packet.reader().readByte();

                   // Item ids are always read to advance the stream, but only seats other than the
                   // local player receive them.
                   for(int i = 0; i < itemCount; ++i) {
                      FriendEntry item = new FriendEntry(packet.reader().readShort());
                      if(avatar.lineCount != main.MidletContext.player.lineCount) {
                         avatar.addItem(item);
                      }
                   }

                   int score = packet.reader().readInt();
                   avatar.setScore(score);
                   avatar.flagA = packet.reader().readBoolean();
                   avatar.setScore(score);
                   avatar.setDisplayStat(avatar.nextBubble());
                   avatar.targetId = packet.reader().readShort();
                } else {
                   avatar.setLabel("");
                }

                avatars.addElement(avatar);
             }

             gameManager.setup(roomId, tableId, activeId, setupValue, avatars);
             Hud3.getInstance().refreshNeeded = true;
             BattleScene.spectating = false;
             int size = avatars.size();

             // After setup, the seat matching activeId is flagged, and the local player's display
             // stat is copied from its seat's nextBubble.
             for(int i = 0; i < size; ++i) {
                Avatar avatar = (Avatar)avatars.elementAt(i);
                if(avatar.lineCount == activeId) {
                   avatar.flagA = true;
                }

                if(avatar.lineCount == main.MidletContext.player.lineCount) {
                   main.MidletContext.player.setDisplayStat(avatar.nextBubble());
                }
             }

             gameManager.refresh();
             gameManager.activate();
             Hud3.getInstance();
             Hud3.apply();
             main.Navigator.redraw();
             main.Navigator.loadingState = 1;
             return;
          }
          case 9: {
             byte roomId = packet.reader().readByte();
             byte tableId = packet.reader().readByte();
             int avatarId = packet.reader().readInt();
             String message = packet.reader().readUTF();
             // Packets for another room or table are read fully and then ignored.
             if(BattleScene.scoreIs(roomId, tableId)) {
                BattleScene.showSeatMessage(avatarId, message);
                return;
             }
             return;
          }
          case 11: {
             byte roomId = packet.reader().readByte();
             byte tableId = packet.reader().readByte();
             int avatarId = packet.reader().readInt();
             // Cleared before the table check, so this happens even for packets addressed to
             // another table.
             main.Navigator.pendingScreen = null;
             if(BattleScene.scoreIs(roomId, tableId)) {
                // When the local player is the one removed, a confirm dialog is shown instead of
                // vacating the seat.
                if(avatarId == main.MidletContext.player.lineCount) {
                   main.Navigator.showConfirm(Strings3.leaveTitle, new ConfirmDialogE());
                   return;
                }
                BattleScene.current.vacateSeat(avatarId);
                return;
             }
             return;
          }
          case 12: {
             // A joining seat is always a fresh Avatar with every item added; it is never matched
             // against the local player.
             Avatar avatar = new Avatar();
             byte seat = packet.reader().readByte();
             avatar.lineCount = packet.reader().readInt();
             avatar.setLabel(packet.reader().readUTF());
             avatar.setDisplayStat(packet.reader().readInt());
             byte itemCount = packet.reader().readByte();

             for(int i = 0; i < itemCount; ++i) {
                avatar.addItem(new FriendEntry(packet.reader().readShort()));
             }

             avatar.speed = 0;
             avatar.setScore(packet.reader().readInt());
             avatar.targetId = packet.reader().readShort();
             avatar.flagA = false;
             Hud3.getInstance().refreshNeeded = true;
             avatar.flagA = false;
             gameManager.replaceSeat(seat, avatar);
             return;
          }
          case 14: {
             int leftId = packet.reader().readInt();
             int activeId = packet.reader().readInt();
             // The turn-prompt command is issued only when the scene has ended and the table has
             // two seats.
             if(BattleScene.ended && BattleScene.maxSeats == 2) {
                gameManager.handleCommand(Strings3.turnPrompt);
             }

             Hud3.getInstance().refreshNeeded = true;
             BattleScene.current.vacateSeat(leftId);
             BattleScene.markSeatActive(activeId);
             return;
          }
          case 16: {
             int avatarId = packet.reader().readInt();
             boolean ready = packet.reader().readBoolean();
             if(avatarId == main.MidletContext.player.lineCount) {
                main.Navigator.redraw();
             }

             BattleScene.setSeatReady(avatarId, ready);
             return;
          }
          case 19: {
             byte roomId = packet.reader().readByte();
             byte tableId = packet.reader().readByte();
             int avatarId = packet.reader().readInt();
             if(BattleScene.scoreIs(roomId, tableId)) {
                BattleScene.beginRound(avatarId);
                return;
             }
             return;
          }
          case 52: {
             // Room and table bytes are skipped, so unlike types 9 and 19 this applies regardless
             // of table.
             packet.reader().readByte();
             packet.reader().readByte();
             int avatarId = packet.reader().readInt();
             int amount = packet.reader().readInt();
             String message = packet.reader().readUTF();
             Avatar avatar = BattleScene.findSeat(avatarId);
             // A zero amount or an unknown seat drops the whole packet, message included. With
             // nextBubble 500 and amount 100, the display stat becomes 600.
             if(amount != 0 && avatar != null) {
                avatar.setDisplayStat(avatar.nextBubble() + amount);
                if(main.MidletContext.player.lineCount == avatarId) {
                   main.MidletContext.player.setDisplayStat(avatar.nextBubble());
                }

                BattleScene.showSeatMessage(avatarId, message);
                BattleScene.placeBet(avatarId, amount);
                return;
             }
             return;
          }
          case 61:
             // The sub-code selects which game's handler to initialise; an unknown sub-code
             // returns before the splash switch.
             switch(packet.reader().readByte()) {
             case 3:
                CardTableHandler.initialize();
                break;
             case 7:
                BoardPacketHandler.initialize();
                break;
             case 21:
                PacketHandler5.initGameState();
                break;
             case 22:
                BattleScene.maxSeats = 5;
                Dialogs.current = Dialogs.defaultMode;
                Navigator2.navigate(3, BattleBoard.create());
                // Created on first use and reused on later switches to this mode.
                if(PacketDispatcher3.instance == null) {
                   PacketDispatcher3.instance = new PacketDispatcher3();
                }

                instance.fallbackHandler = PacketDispatcher3.instance;
                break;
             default:
                return;
             }

             // Reached only after one of the four known sub-codes.
             main.Navigator.switchTo(Strings3.splashText);
             main.Navigator.canvas.reset();
             return;
          default:
             this.fallbackHandler.onResult(packet);
             break;
          }
          return;
       } catch (Exception e) {
          e.printStackTrace();
          return;
       }
    }

    /**
     * Does the same as the static block, replacing the shared instance; the router keeps the old
     * one until register() runs again.
     */
    public static void staticClinitSuperClone() {
       CalraRel.classLoaded("cvx");
       instance = new NetworkMessageHandler();
    }

    /**
     * Drops both static references; calling register() now would install null until
     * staticClinitSuperClone() recreates the instance.
     */
    public static void staticSuperCleaningRoutine() {
       instance = null;
       gameManager = null;
    }
}
