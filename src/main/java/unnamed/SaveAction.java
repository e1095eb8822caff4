/*
 * Action that remembers the loader screen's current view and page as its previous ones, then opens
 * a new view of the given type id with the given text.
 */
package unnamed;

import calrarel.CalraRel;

final class SaveAction implements Action4 {
    private LevelLoadAction loader;
    private final int typeId;
    private final String text;

    static {
        CalraRel.classLoaded("cln");
    }

    SaveAction(LevelLoadAction loader, int typeId, String text) {
        this.loader = loader;
        this.typeId = typeId;
        this.text = text;
    }

    public final void execute() {
        // The current view and page are read before open runs, so the saved previous values
        // describe what was showing when the action fired.
        ServerHandler.setPrevious(this.loader.screen, ServerHandler.getCurrent(this.loader.screen));
        ServerHandler.setPreviousPage(this.loader.screen, ServerHandler.getCurrentPage(this.loader.screen));
        ServerHandler.open(this.loader.screen, this.typeId, this.text);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("cln");
    }

    public static void staticSuperCleaningRoutine() {}
}
