/*
 * Routes incoming card-table packets to the table screen, once initialize has made the single
 * shared handler the network fallback. onResult reads two leading bytes and passes them to
 * BattleScene.scoreIs, and drops the packet if that check fails. It then reads the remaining
 * fields in the order each packet type lays them out and hands them to CardTable, BattleScene and
 * GameController4. Any exception while reading or applying a packet is caught and printed, so a
 * short or malformed packet just ends its own handling.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

public final class CardTableHandler extends MessageWriter implements ActionHandler {
  /**
   * Created by the static initializer and by staticClinitSuperClone; staticSuperCleaningRoutine
   * sets it to null, after which initialize would register null as the fallback.
   */
  private static CardTableHandler instance;

  static {
    CalraRel.classLoaded("dbh");
    instance = new CardTableHandler();
  }
  
  /**
   * Sets four seats, switches to the game dialogs, puts the table in screen slot 0 and only then
   * starts routing unhandled packets here.
   */
  public static void initialize() {
    BattleScene.maxSeats = 4;
    Dialogs.current = Dialogs.gameDialogs;
    Navigator2.setScreen(0, CardTable.getInstance());
    NetworkMessageHandler.instance.fallbackHandler = instance;
  }
  
  public final void onResult(Packet packet) {
    try {
      // The two leading bytes come before every type, so they are consumed even for types the
      // switch ignores.
      if (!BattleScene.scoreIs(packet.reader().readByte(), packet.reader().readByte()))
        return; 
      switch (packet.type) {
        case 51: {
          int playerId = packet.reader().readInt();
          byte kind = packet.reader().readByte();
          int first = packet.reader().readInt();
          int second = packet.reader().readInt();
          CardTable.getInstance();
          CardTable.updateScore(playerId, kind, first, second);
          return;
        }
        case 20: {
          byte dealer = packet.reader().readByte();
          Vector cards = new Vector();
          for (int i = 0; i < 13; i++)
            cards.addElement(new Tile(packet.reader().readByte())); 
          int playerId = packet.reader().readInt();
          main.Navigator.closeDialogs();
          BattleScene.clearReady();
          CardTable.getInstance().dealHand(playerId, dealer, cards);
          GameController4.getInstance().startRound();
          return;
        }
        case 21: {
          int playerId = packet.reader().readInt();
          byte count;
          // The count byte precedes the card bytes; a negative count makes the allocation throw,
          // which the outer catch absorbs before spectating is set.
          byte[] cards = new byte[count = packet.reader().readByte()];
          for (int i = 0; i < count; i++)
            cards[i] = packet.reader().readByte(); 
          int value = packet.reader().readInt();
          BattleScene.spectating = true;
          CardTable.getInstance().loadSpectatorState(playerId, cards, value);
          CardTable.getInstance().refresh();
          return;
        }
        case 53: {
          int playerId = packet.reader().readInt();
          byte[] cards = new byte[13];
          // A failed card read is caught here rather than by the outer catch, so the round is
          // still reset and the seat message still shown; only showCards is skipped.
          try {
            for (int i = 0; i < 13; i++)
              cards[i] = packet.reader().readByte(); 
          } catch (Exception e) {
            cards = null;
          } 
          main.Navigator.closeDialogs();
          CardTable.getInstance();
          CardTable.resetRound();
          if (cards != null)
            CardTable.getInstance().showCards(playerId, cards); 
          BattleScene.showSeatMessage(playerId, Strings3.seatMessage);
          return;
        }
        case 54: {
          String message = packet.reader().readUTF();
          CardTable.getInstance().showMessage(message);
          return;
        }
        case 49: {
          int first = packet.reader().readInt();
          int second = packet.reader().readInt();
          boolean flag = packet.reader().readBoolean();
          CardTable.getInstance().updateTurn(first, second, flag);
          return;
        }
        case 50: {
          CardTable.getInstance().awaitingResult = false;
          CardTable.getInstance();
          CardTable.resetRound();
          // Player and cards are optional: a packet ending after the leading bytes only clears
          // awaitingResult and resets the round.
          if (packet.reader().available() > 0) {
            int playerId = packet.reader().readInt();
            byte count;
            byte[] cards = new byte[count = packet.reader().readByte()];
            for (int i = 0; i < count; i++)
              cards[i] = packet.reader().readByte(); 
            CardTable.getInstance().showCards(playerId, cards);
          } 
          return;
        }
      } 
    } catch (Exception e) {
      e.printStackTrace();
    } 
  }

  public static void staticClinitSuperClone() {
    CalraRel.classLoaded("dbh");
    instance = new CardTableHandler();
  }

  public static void staticSuperCleaningRoutine() {
    instance = null;
  }
}
