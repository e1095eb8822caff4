/*
 * Closes the chat tab now showing: it fetches the tab at the panel's current index, logs the
 * target's name with a false flag, and then removes that tab from the panel.
 */
package unnamed;

import calrarel.CalraRel;

final class SaveAndReturnAction implements Action2 {
    private final Drawable target;

    static {
        CalraRel.classLoaded("bnn");
    }

    SaveAndReturnAction(Drawable target) {
        this.target = target;
    }

    public final void run() {
        ChatTab currentTab = ChatPanel.getInstance().getTab(ChatPanel.getInstance().tabIndex);
        ActionLogger.getInstance().log(this.target.name, false);
        ChatPanel.getInstance().removeTab(currentTab);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bnn");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
