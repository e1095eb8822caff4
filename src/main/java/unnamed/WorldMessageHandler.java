/*
 * Top-level dispatcher for world and table messages from GameHub: setup makes the shared instance
 * the hub's handler, and onResult decodes moves, room records, mode switches, seat changes, chat,
 * money changes and full table snapshots. Ids with no case are passed to fallbackHandler, which id
 * 61 can replace, for example with a PacketHandler, and which BattleMessageHandler.setup also
 * sets. Table data is spread over the static ChatBot state, the TableView singleton and
 * main.app.player, and several cases update all three. Any exception while decoding is printed and
 * the rest of that message ignored.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

public final class WorldMessageHandler
  extends BaseListener
  implements Callback
{
  public static WorldMessageHandler instance;
  
  /**
   * Receives every message whose id has no case in onResult.
   */
  public Callback fallbackHandler;
  
  /**
   * Shared table model used by cases 8, 12 and 14; assigned outside this class and cleared by
   * staticSuperCleaningRoutine.
   */
  public static ChatBot state;
  
  static
  {
    CalraRel.classLoaded("yj");
    instance = new WorldMessageHandler();
  }
  
  public static void setup()
  {
    GameHub.getInstance().handler = instance;
  }
  
  public final void onResult(Message message)
  {
    try
    {
      Object entry8;
      
      // Cases 6, 7 and 61 return directly, the others break; body fields are read strictly in
      // server order.
      switch (message.id)
      {
      // Moves: groups of four bytes until the body ends, with the third byte of each group
      // skipped; an 8-byte body gives two entries.
      case 6: 
        Vector vector5 = new Vector();
        
        while (message.data().available() > 0)
        {
          MoveEntry moveEntry = new MoveEntry();
          moveEntry.kind = message.data().readByte();
          moveEntry.slot = message.data().readByte();
          message.data().readByte();
          moveEntry.quantity = message.data().readByte();
          
          vector5.addElement(moveEntry);
        }
        
        Hud.getInstance().setMoves(vector5);
        Hud.getInstance().refresh();
        main.game.redraw();
        
        return;
      // Room records: a room id byte, then per record a type byte, a packed byte, a flag byte and
      // an int amount shown as money with the currency.
      case 7: 
        Vector vector6 = new Vector();
        byte nByte = message.data().readByte();
        
        while (message.data().available() > 0)
        {
          DataRecord dataRecord = new DataRecord();
          dataRecord.typeId = message.data().readByte();
          // low nibble and high nibble of one byte
          int n2 = message.data().readUnsignedByte();
          // For example 0x35 (53) gives subId 5 and rank 3; readUnsignedByte keeps the rank within
          // 0 to 15.
          dataRecord.subId = ((byte)(n2 % 16));
          dataRecord.rank = ((byte)(n2 / 16));
          
          n2 = message.data().readUnsignedByte();
          // Bit 0 sets enabled and bit 1 visible; higher bits are ignored.
          dataRecord.enabled = ((n2 & 0x1) != 0);
          dataRecord.visible = ((n2 & 0x2) != 0);
          
          dataRecord.count = message.data().readInt();
          dataRecord.label = (main.game.formatMoney(dataRecord.count) + MessageIds.currency());
          vector6.addElement(dataRecord);
        }
        RoomScreen.getInstance().roomId = nByte;
        
        RoomScreen.getInstance().setRecords(vector6);
        RoomScreen.getInstance().refresh();
        RoomScreen.getInstance().activate();
        
        main.game.redraw();
        return;
      // Mode switch: the byte selects the handler set, and an unknown value returns without
      // showing the loading status or starting RoomService.
      case 61: 
        switch (message.data().readByte())
        {
        case 3: 
          LobbyHandler.setup();
          break;
        case 7: 
          BattleMessageHandler.setup();
          break;
        case 22: 
          ChatBot.gameMode = 5;
          RoomScreen.mode = RoomScreen.modePlain;
          Hud.setScreen(3, EventScreen.getInstance());
          // The PacketHandler is created once and reused on later switches to this mode.
          if (PacketHandler.instance == null) {
            PacketHandler.instance = new PacketHandler();
          }
          instance.fallbackHandler = PacketHandler.instance;
          break;
        case 21: 
          MatchHandler.setup();
          break;
        default: 
          return;
        }
        main.game.showStatus(MessageIds.loadingText);
        RoomService.getInstance().start();
        return;
      // Player left: the player is removed and ownership passed to the second int; the notice is
      // shown only when ChatBot is active in game mode 2.
      case 14: 
        int partyId = message.data().readInt();
        int nInt2 = message.data().readInt();
        if ((ChatBot.active) && (ChatBot.gameMode == 2)) {
          state.showNotice(MessageIds.playerLeftText);
        }
        TableView.getInstance().dirty = true;
        ChatBot.current.removePlayer(partyId);
        ChatBot.setOwner(nInt2);
        break;
      // partyId is declared in case 14, but the whole switch is its scope, so later cases assign
      // it without redeclaring.
      case 19: 
        byte side = message.data().readByte();
        byte n8 = message.data().readByte();
        
        partyId = message.data().readInt();
        if (ChatBot.isCurrentTable(side, n8)) {
          ChatBot.markPlayer(partyId);
        }
        break;
      // Kick: any popup is cleared first; if the kicked id is the local player a dialog with
      // LeaveTableAction is shown, otherwise that player is removed from the current table.
      case 11: 
        byte nByte1 = message.data().readByte();
        byte nByte2 = message.data().readByte();
        partyId = message.data().readInt();
        main.game.popup = null;
        
        if (ChatBot.isCurrentTable(nByte1, nByte2)) {
          if (partyId == main.app.player.id) {
            main.game.showDialog(MessageIds.kickedText, new LeaveTableAction());
          } else {
            ChatBot.current.removePlayer(partyId);
          }
        }
        break;
      case 9: 
        byte nByte4 = message.data().readByte();
        byte nByte5 = message.data().readByte();
        partyId = message.data().readInt();
        String nUTF = message.data().readUTF();
        if (ChatBot.isCurrentTable(nByte4, nByte5)) {
          ChatBot.postMessage(partyId, nUTF);
        }
        
        break;
      // Ready flag: a redraw is requested only for the local player, but setReady runs for
      // everyone.
      case 16: 
        partyId = message.data().readInt();
        boolean nBoolean = message.data().readBoolean();
        if (partyId == main.app.player.id) {
          main.game.redraw();
        }
        ChatBot.setReady(partyId, nBoolean);
        break;
      // Player joined: state byte, id, name, money, an order count followed by that many shorts,
      // rating and level; the entry starts in seat 0 and inactive.
      case 12: 
        ItemEntry nObject = new ItemEntry();
        byte getState = message.data().readByte();
        nObject.id = message.data().readInt();
        nObject.setName(message.data().readUTF());
        nObject.setMoney(message.data().readInt());
        byte n11 = message.data().readByte();
        // n11 is a signed byte, so a count above 127 reads as negative and no orders are read.
        for (int i2 = 0; i2 < n11; i2++) {
          nObject.addOrder(new PendingOrder(message.data().readShort()));
        }
        nObject.seat = 0;
        nObject.setRating(message.data().readInt());
        nObject.level = message.data().readShort();
        nObject.active = false;
        TableView.getInstance().dirty = true;
        nObject.active = false;
        state.addPlayer(getState, nObject);
        break;
      // Money change: two table bytes are skipped with no table check, then player id, delta and a
      // message; a zero delta or an unknown player stops before anything changes, otherwise for
      // example 500 with delta -120 becomes 380.
      case 52: 
        message.data().readByte();
        message.data().readByte();
        
        int incrementInt = message.data().readInt();
        int matrixInt = message.data().readInt();
        String matrixString = message.data().readUTF();
        
        Object serverString = ChatBot.findPlayer(incrementInt);
        if ((matrixInt == 0) || (serverString == null)) {
          break;
        }
        ((ItemEntry)serverString).setMoney(((ItemEntry)serverString).getMoney() + matrixInt);
        
        // The local player's own object gets the new total so both views agree.
        if (main.app.player.id == incrementInt) {
          main.app.player.setMoney(((ItemEntry)serverString).getMoney());
        }
        
        ChatBot.postMessage(incrementInt, matrixString);
        ChatBot.showBalanceChange(incrementInt, matrixInt);
        
        break;
      // Full table snapshot: loadState is 0 while it is decoded and set to 1 only at the end, so
      // an exception in between leaves it at 0.
      case 8: 
        main.game.loadState = 0;
        
        byte inBYTE = message.data().readByte();
        byte outBYTE = message.data().readByte();
        int outINT = message.data().readInt();
        int serverINT = message.data().readInt();
        Vector serverVector = new Vector();
        
        ItemEntry outBid = null;
        while (message.data().available() > 0)
        {
          // Each seat starts as a fresh ItemEntry, but the local player's seat reuses
          // main.app.player so that object is updated in place.
          outBid = new ItemEntry();
          
          outBid.id = message.data().readInt();
          // an id of -1 marks an empty seat
          if (outBid.id != -1)
          {
            if (outBid.id == main.app.player.id) {
              outBid = main.app.player;
            }
            outBid.setName(message.data().readUTF());
            outBid.setMoney(message.data().readInt());
            
            byte incomingBid = message.data().readByte();
            
            // Orders are read for every seat to keep the stream aligned but added only for other
            // players.
            for (int i2 = 0; i2 < incomingBid; i2++)
            {
              PendingOrder serverBid = new PendingOrder(
                message.data().readShort());
              if (outBid.id != main.app.player.id) {
                outBid.addOrder(serverBid);
              }
            }
            
            int i2 = message.data().readInt();
            outBid.setRating(i2);
            outBid.active = message.data().readBoolean();
            
            outBid.setRating(i2);
            
            outBid.setMoney(outBid.getMoney());
            
            outBid.level = message.data().readShort();
          }
          else
          {
            // An empty seat carries no further fields, so only its id was consumed.
            outBid.setName("");
          }
          serverVector.addElement(outBid);
        }
        state.setTable(inBYTE, outBYTE, outINT, serverINT, serverVector);
        
        TableView.getInstance().dirty = true;
        
        ChatBot.refreshPending = false;
        
        // The seat whose id equals the third header int is marked active, and the local player's
        // money is synced from its own seat.
        int i1 = 0;int j = serverVector.size();
        for (; i1 < j; i1++)
        {
          entry8 = (ItemEntry)serverVector.elementAt(i1);
          if (((ItemEntry)entry8).id == outINT) {
            ((ItemEntry)entry8).active = true;
          }
          if (((ItemEntry)entry8).id == main.app.player.id) {
            main.app.player.setMoney(((ItemEntry)entry8).getMoney());
          }
        }
        // The model is arranged and updated before TableView is rebuilt and the game redrawn.
        state.arrange();
        state.update();
        TableView.getInstance();
        TableView.rebuild();
        
        main.game.redraw();
        
        main.game.loadState = 1;
        
        break;
      // Unhandled ids go to the fallback.
      default: 
        this.fallbackHandler.onResult(message);
      }
      
    }
    catch (Exception ex)
    {
      // An exception from any read or call ends handling of this message after printing its trace.
      ex.printStackTrace();
    }
  }
  
  /**
   * Repeats the static initializer's work, recreating the shared instance.
   */
  public static void staticClinitSuperClone()
  {
    CalraRel.classLoaded("yj");
    instance = new WorldMessageHandler();
  }
  
  /**
   * Clears both static references; setup would then install a null handler until
   * staticClinitSuperClone runs again.
   */
  public static void staticSuperCleaningRoutine()
  {
    instance = null;
    state = null;
  }
}
