package unnamed;

import java.util.Hashtable;

import calrarel.CalraRel;

final class ShowPageAction implements Action {
    private final String headerText;
    private final String bodyText;

    static {
        CalraRel.classLoaded("bwl");
    }

    public ShowPageAction(final String headerText, final String bodyText) {
        this.headerText = headerText;
        this.bodyText = bodyText;
    }

    public final void execute() {
        PageScreen.current = null;
        PageScreen.getInstance().show(new Hashtable(), this.headerText, this.bodyText, (byte) (-1));
        main.game.activeScreen = PageScreen.getInstance();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bwl");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
