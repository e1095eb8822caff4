/*
 * Command3 that tears down the game session. It sets the context state to 8, detaches the message
 * handler, disconnects, clears the building data, drops the active screen, stops sound and resets
 * the catalog.
 */
package unnamed;

import calrarel.CalraRel;

final class ResetGameAction2 implements Command3 {
    
    static {
        CalraRel.classLoaded("cqv");
    }

    public final void execute2() {
        main.MidletContext.state = 8;
        NetMessageRouter.getInstance().handler = null;
        ServerConnection.getInstance().disconnect();
        Building.getInstance().clear();
        main.Navigator.activeScreen = null;
        SoundManager.instance.stopPlayer();
        Catalog2.reset();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("cqv");
    }

    public static void staticSuperCleaningRoutine() {}

}
