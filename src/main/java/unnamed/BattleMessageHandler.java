/*
 * Decodes battle-table messages from the server and hands each decoded value to the BattleScreen
 * singleton. setup switches the client into this mode: it sets the game mode and room display,
 * puts the battle screen into HUD slot 1 and makes the shared instance the WorldMessageHandler
 * fallback, so messages whose ids that handler has no case for reach onResult. Each body begins
 * with two bytes naming a table, and messages for any other table are dropped before the id is
 * examined. Most cases request main.game.redraw before passing data on, and any exception while
 * decoding is printed and swallowed.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

public final class BattleMessageHandler
  extends BaseListener
  implements Callback
{
  /**
   * Shared handler, created by the static block and by staticClinitSuperClone, cleared by
   * staticSuperCleaningRoutine, and installed as the world fallback by setup.
   */
  private static BattleMessageHandler instance;
  
  static
  {
    CalraRel.classLoaded("yh");
    instance = new BattleMessageHandler();
  }
  
  public static void setup()
  {
    ChatBot.gameMode = 4;
    RoomScreen.mode = RoomScreen.modeStats;
    Hud.setScreen(1, BattleScreen.getInstance());
    // Installing the fallback means world messages with unhandled ids are routed here from now on.
    WorldMessageHandler.instance.fallbackHandler = instance;
  }
  
  /**
   * Reads the table pair, then dispatches on message.id; each case consumes the body in the exact
   * order the server writes it, so reordering any read misaligns every later field.
   */
  public final void onResult(Message message)
  {
    try
    {
      // every message starts with the table it belongs to
      byte side = message.data().readByte();
      byte n = message.data().readByte();
      // A table mismatch returns before any further bytes are read.
      if (!ChatBot.isCurrentTable(side, n)) {
        return;
      }
      
      switch (message.id)
      {
      // Results: two blocks of four ints, then a byte grid of up to four rows of eleven cells; the
      // second block and the grid go to showResults.
      case 51: 
        int[] is2 = new int[4];
        for (int i = 0; i < 4; i++) {
          is2[i] = message.data().readInt();
        }
        int[] is3 = new int[4];
        for (int i = 0; i < 4; i++) {
          is3[i] = message.data().readInt();
        }
        // Cells that receive no byte stay -1.
        int[][] is4 = new int[4][11];
        for (int i = 0; i < 4; i++) {
          for (int i2 = 0; i2 < 11; i2++) {
            is4[i][i2] = -1;
          }
        }
        // a -1 byte moves on to the next row
        int n3 = 0;
        int n4 = 0;
        byte cell;
        while (message.data().available() > 0) {
          if ((cell = message.data().readByte()) == -1)
          {
            // The row index stops at 3, so separators after the fourth row keep writing into the
            // last row instead of running past the array.
            if (n3 < 3) {
              n3++;
            }
            n4 = 0;
          }
          else
          {
            is4[n3][n4] = cell;
            // The column stops at 10, so in a row of thirteen bytes the last three all land in
            // cell 10 and the final one wins.
            if (n4 < 10) {
              n4++;
            }
          }
        }
        main.game.redraw();
        BattleScreen.getInstance().showResults(is3, is4);
        break;
      case 63: 
        byte phase = message.data().readByte();
        
        main.game.redraw();
        BattleScreen.getInstance().setPhase(phase);
        break;
      
      // Summary: an int, then two flags; four ints and a byte list follow only when the first flag
      // is set, otherwise serverY stays all zero and is still passed to showSummary.
      case 65: 
        int n6 = message.data().readInt();
        boolean nByte6 = message.data().readBoolean();
        boolean nByte = message.data().readBoolean();
        int[] serverX = new int[4];
        int[] serverY = new int[12];
        int n17;
        if (nByte6) {
          for (n17 = 0; n17 < 4; n17++) {
            serverX[n17] = message.data().readInt();
          }
          // Slots not reached by the trailing bytes remain -1; for example five trailing bytes
          // fill slots 0 to 4 and leave 5 to 11 at -1.
          for (n17 = 0; n17 < 12; n17++) {
            serverY[n17] = -1;
          }
          n17 = 0;
          while (message.data().available() > 0) {
            serverY[n17] = message.data().readByte();
            n17++;
          }
        }
        main.game.redraw();
        
        BattleScreen.getInstance().showSummary(nByte6, serverY, nByte, n6);
        break;
      // Round start: a byte, nine bytes each wrapped in a Sprite5 in arrival order, then two ints;
      // ChatBot.prepareRound runs before the screen starts the round.
      case 20: 
        byte n5 = message.data().readByte();
        
        Vector convertedBones = new Vector();
        for (int i = 0; i < 9; i++) {
          byte nibble = message.data().readByte();
          convertedBones.addElement(new Sprite5(nibble));
        }
        int nInt2 = message.data().readInt();
        int nInt3 = message.data().readInt();
        
        main.game.redraw();
        ChatBot.prepareRound();
        BattleScreen.getInstance().startRound(n5, convertedBones, nInt2, nInt3);
        break;
      
      // The trailing byte is present only when the third field is not -1; with -1 it is not read
      // and 0 is passed as extra.
      case 21: 
        int nInt1 = message.data().readInt();
        int nInt5 = message.data().readInt();
        byte nByte2 = message.data().readByte();
        byte extra = 0;
        if (nByte2 != -1) {
          extra = message.data().readByte();
        }
        main.game.redraw();
        
        BattleScreen.getInstance().onTurn(nInt1, nInt5, nByte2, extra);
        break;
      
      // n4 is declared in the case 51 block but Java gives it the whole switch as scope, so it can
      // be assigned here; this case requests no redraw.
      case 49: 
        n4 = message.data().readInt();
        int n12 = message.data().readInt();
        
        BattleScreen.getInstance().updateScores(n4, n12);
        break;
      
      // n7 stays -1 when no choice is flagged; case 68 reuses the same variable.
      case 67: 
        boolean chosen = message.data().readBoolean();
        byte n7 = -1;
        if (chosen) {
          n7 = message.data().readByte();
        }
        main.game.redraw();
        BattleScreen.getInstance().onChoice(chosen, n7);
        break;
      
      // State: a byte, three ints, a block of up to four rows of three bytes, then a trailing grid
      // of four rows of four; both arrays start at -1 so unfilled cells are distinguishable.
      case 62: 
        byte nByte3 = message.data().readByte();
        int nInt6 = message.data().readInt();
        int nInt8 = message.data().readInt();
        int nInt11 = message.data().readInt();
        int[][] is5 = new int[4][4];
        int[][] is6 = new int[4][3];
        
        for (int i2 = 0; i2 < 4; i2++) {
          for (int i3 = 0; i3 < 4; i3++) {
            is5[i2][i3] = -1;
            if (i3 < 3) {
              is6[i2][i3] = -1;
            }
          }
        }
        int n13 = 0;
        int n14 = 0;
        byte nByte5;
        // up to three bytes per row, a -2 or -1 ends the row early
        for (int i4 = 0; i4 < 4; i4++) {
          for (int i5 = 0; (i5 < 3) && ((nByte5 = message.data().readByte()) != -2) && (nByte5 != -1); i5++)
          {
            is6[i4][i5] = nByte5;
          }
        }
        // In the trailing grid a -1 advances the row only while fewer than four rows are used; in
        // the fourth row a -1 is stored as a value, and the column stops at 3.
        while (message.data().available() > 0) {
          nByte5 = message.data().readByte();
          if ((n13 < 3) && (nByte5 == -1))
          {
            n13++;
            n14 = 0;
          }
          else
          {
            is5[n13][n14] = nByte5;
            if (n14 < 3) {
              n14++;
            }
          }
        }
        BattleScreen.getInstance().setState(nByte3, nInt6, nInt8, is5, is6, nInt11);
        
        break;
      // Timer: one int goes to setTimer, and four more ints follow it in the body.
      case 69: 
        nInt1 = message.data().readInt();
        int[] is = new int[4];
        for (int i1 = 0; i1 < 4; i1++) {
          is[i1] = message.data().readInt();
        }
        BattleScreen.getInstance().setTimer(nInt1);
        
        break;
      // End of battle: one int precedes the call to endBattle in the body.
      case 70: 
        message.data().readInt();
        BattleScreen.getInstance().endBattle();
        break;
      case 68: 
        n7 = message.data().readByte();
        main.game.redraw();
        BattleScreen.getInstance().setSelection(n7);
        break;
      
      // Action: an int, a flag, a byte present only when the flag is set (0 otherwise), and a
      // final byte; onAction takes these in a different order from how they are read.
      case 64: 
        int nInt4 = message.data().readInt();
        boolean nByte4 = message.data().readBoolean();
        byte nibble;
        if (nByte4) {
          nibble = message.data().readByte();
        } else {
          nibble = 0;
        }
        byte nByte7 = message.data().readByte();
        main.game.redraw();
        BattleScreen.getInstance().onAction(nByte4, nibble, nInt4, nByte7);
      }
      
    }
    catch (Exception ex)
    {
      // An exception from any read or screen call ends handling of this message after printing its
      // trace.
      ex.printStackTrace();
    }
  }
  
  /**
   * Repeats the static initializer's work, recreating the shared instance.
   */
  public static void staticClinitSuperClone()
  {
    CalraRel.classLoaded("yh");
    instance = new BattleMessageHandler();
  }
  
  /**
   * After this, setup would install a null fallback until staticClinitSuperClone runs again.
   */
  public static void staticSuperCleaningRoutine()
  {
    instance = null;
  }
}
