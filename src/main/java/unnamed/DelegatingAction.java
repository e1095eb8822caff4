/*
 * An Action2 wrapper that forwards execute to the Action2 given at construction and adds no
 * behaviour of its own.
 */
package unnamed;

import calrarel.CalraRel;

final class DelegatingAction implements Action2
{
  private final Action2 inner;

  static
  {
    CalraRel.classLoaded("bra");
  }

  /**
   * inner is stored as given, so a null inner throws NullPointerException when execute runs.
   */
  DelegatingAction(Action2 inner)
  {
    this.inner = inner;
  }

  public final void execute()
  {
    this.inner.execute();
  }

  public static void staticClinitSuperClone()
  {
    CalraRel.classLoaded("bra");
  }

  public static void staticSuperCleaningRoutine()
  {
  }
}
