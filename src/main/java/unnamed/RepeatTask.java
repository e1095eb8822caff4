/*
 * Calls ActionSender.perform with a fixed kind and coordinates as many times as the number typed
 * into the profile input, on a background thread. A static busy flag shared by all instances stops
 * startWork from starting a new thread while a run is marked busy.
 */
package unnamed;

import calrarel.CalraRel;

final class RepeatTask implements Action9, Runnable
{
  private final int kind;
  private final int x;
  private final int y;
  /**
   * Set at the start of run and cleared on every exit path, including a count that does not parse.
   */
  private static boolean busy = false;

  static
  {
    CalraRel.classLoaded("br");
  }

  public RepeatTask(int kind, int x, int y)
  {
    this.kind = kind;
    this.x = x;
    this.y = y;
  }

  public final void startWork()
  {
    if (busy)
    {
      return;
    }
    new Thread(this).start();
  }

  @Override
  public final void run()
  {
    busy = true;
    try
    {
      Profile profile;
      profile = main.messages.profile;
      int repeat;
      // Text such as "abc" throws NumberFormatException and ends the run with no action. Zero or a
      // negative count also sends nothing.
      repeat = Integer.parseInt(profile.input.text());
      if (repeat > 0)
      {
        int i;
        i = 0;
        while (i < repeat)
        {
          ActionSender.getInstance().perform(this.kind, this.x, this.y);
          i++;
        }
      }
      busy = false;
      return;
    }
    catch (NumberFormatException e)
    {
      busy = false;
      return;
    }
    finally
    {
      busy = false;
    }
  }

  public static void staticClinitSuperClone()
  {
    CalraRel.classLoaded("br");
    busy = false;
  }

  public static void staticSuperCleaningRoutine()
  {
    busy = false;
  }
}
