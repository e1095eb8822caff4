/*
 * Action that reports a score for the ScrollText's index through ActionSender, taking it from
 * Controller.current, or sending -1 when there is no current controller.
 */
package unnamed;

import calrarel.CalraRel;

final class SendScoreTask
        implements Action2
{

    private final ScrollText session;

    static
    {
        CalraRel.classLoaded("bpw");
    }

    SendScoreTask(ScrollText screen)
    {
        session = screen;
    }

    public final void run()
    {
        if (Controller.current != null)
        {
            ActionSender.get().sendScore(session.index, Controller.current.score);
        }
        else
        {
            ActionSender.get().sendScore(session.index, -1);
        }
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("bpw");
    }

    public static void staticSuperCleaningRoutine()
    {
    }

}
