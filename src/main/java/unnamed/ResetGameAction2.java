package unnamed;

import calrarel.CalraRel;

/**
 * Command that sets phase 8 and tears down the pending handler, connection, building state, active
 * screen, sound player and catalog.
 */
final class ResetGameAction2 implements Command3 {
    
    static {
        CalraRel.classLoaded("cqv");
    }

    public final void execute2() {
        main.midletContext.phase = 8;
        NetMessageRouter.getInstance().pendingHandler = null;
        ServerConnection.getInstance().disconnect();
        Building.getInstance().clear();
        main.navigator.activeScreen = null;
        SoundPlayer.instance.stopPlayer();
        Catalog2.reset();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("cqv");
    }

    public static void staticSuperCleaningRoutine() {}

}
