/*
 * Leaves the current context. perform captures the active chat tab, stops and disposes any running
 * Battle, sends a leave for the stored task's id, removes that tab and shows a notice ending with
 * the entity's display name.
 */
package unnamed;

import calrarel.CalraRel;

final class EnterLevelAction
    implements Action2
{

    static
    {
        CalraRel.classLoaded("bjq");
    }

    public final void perform()
    {
        // The tab is captured first, so the tab removed is the one that was active when perform
        // began.
        ChatTab chattab = ChatPanel.getInstance().getTab(ChatPanel.getInstance().tabIndex);
        if(Battle.current != null)
        {
            Battle.stop();
            Battle.dispose();
        }
        ActionLogger.getInstance().sendLeave(task.id, true);
        ChatPanel.getInstance().removeTab(chattab);
        // task is cast to Entity here, so a Drawable that is not an Entity throws
        // ClassCastException after the leave has already been sent.
        main.ui.showMessage((new StringBuffer()).append(Strings2.noticePrefix).append(Strings2.leaveText).append(((Entity)task).displayName).append(".").toString());
    }

    private final Drawable task;

    EnterLevelAction(Drawable drawable)
    {
        task = drawable;
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("bjq");
    }

    public static void staticSuperCleaningRoutine()
    {
    }
}
