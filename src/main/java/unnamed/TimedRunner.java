/*
 * On a background thread, sends action 121 and/or 120 from the current player to each player in
 * GameScreen.players whose selected flags are set, and shows a bubble over each naming what was
 * sent. It then waits for Flags.active to clear. A static running flag stops execute from starting
 * a second thread, and ShopMenuBuilder.menuBuilt is set true for the run. On a 20-second timeout
 * it offers a retry menu that runs a new TimedRunner.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

final class TimedRunner implements Action2, Runnable
{
  private static boolean running = false;

  static
  {
    CalraRel.classLoaded("bqm");
  }

  public final void execute()
  {
    if (running)
    {
      return;
    }
    new Thread(this).start();
  }

  @Override
  public final void run()
  {
    running = true;
    ShopMenuBuilder.menuBuilt = true;
    int playerId = GameScreen.playerId;
    Vector players = GameScreen.players;
    boolean any = false;
    Util.requestBlock(121, players.size(), 1);
    Util.requestBlock(120, players.size(), 1);
    int i = 0;
    while (i < players.size())
    {
      PlayerState player;
      player = (PlayerState) players.elementAt(i);
      String str = "";
      // selected[0] sends 121 and selected[1] sends 120. A player with both gets two actions and a
      // bubble text joining the two messages with ", ".
      if (player.selected[0])
      {
        // Set before each send. The wait loop below ends only when this flag is cleared elsewhere.
        Flags.active = true;
        GameController.getInstance().sendAction(playerId, player.id, 121);
        str = BotStrings.treatMessages[1][0];
        any = true;
      }
      if (player.selected[1])
      {
        Flags.active = true;
        GameController.getInstance().sendAction(playerId, player.id, 120);
        if (!str.equals(""))
        {
          str = str + ", ";
        }
        str = str + BotStrings.treatMessages[1][2];
        any = true;
      }
      // Players with nothing selected get no bubble. The bubble is placed 45 pixels above the
      // player.
      if (!str.equals(""))
      {
        player.bubble = new MessageBubble(25, str, (byte) 0);
        player.bubble.setPosition(player.x, player.y - 45);
      }
      i++;
    }
    if (any)
    {
      // Wait up to 20 seconds for the pending actions; on timeout offer a retry
      long start = System.currentTimeMillis();
      // Polls every 10 ms. If Flags.active is already clear, the loop is skipped and the success
      // message shows at once.
      while (Flags.active)
      {
        Util.sleepMillis(10);
        if (System.currentTimeMillis() - start < 20000)
        {
          continue;
        }
        // On timeout both flags are cleared before the retry menu appears, so the retry's execute
        // is not blocked by running.
        running = false;
        Flags.active = false;
        MenuBuilder.showActionMenu(BotStrings.dialogButtonLabels[2], BotStrings.copyErrorMessages[1], new TimedRunner());
        return;
      }
      main.game.showMessage(BotStrings.treatMessages[0][1]);
    } else
    {
      // This message shows when no player had either flag selected, so no action was sent.
      main.game.showMessage(BotStrings.treatMessages[0][2]);
    }
    running = false;
    ShopMenuBuilder.menuBuilt = false;
  }

  public static void staticClinitSuperClone()
  {
    CalraRel.classLoaded("bqm");
    running = false;
  }

  public static void staticSuperCleaningRoutine()
  {
    running = false;
  }
}
