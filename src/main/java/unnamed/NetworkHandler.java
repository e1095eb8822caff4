/*
 * Reacts to session state changes and builds the menus that answer server prompts. handleGameEvent
 * takes a state byte and runs that state's step only while Session2 has a handler. It stores the
 * byte in main.app.state at the end, so each branch still sees the previous state there.
 * resetSession reloads game data from the cache and reschedules the current scene. awaitingReply
 * is set when the confirm menu opens, and cleared when an event arrives while the previous state
 * is 9, or by the cleanup routine.
 */
package unnamed;

import java.util.Hashtable;
import java.util.Vector;

import calrarel.CalraRel;

public final class NetworkHandler
{
    public static boolean awaitingReply;
    
    static {
        CalraRel.classLoaded("bzw");
    }
    
    public static void showMessage(final String message) {
        main.screen.showMessage(message);
    }
    
    /**
     * Game data is loaded before the packet handlers are registered, and the scene is scheduled
     * from the reloaded sceneId. With no pending item id (-1) the scheduler is reset; otherwise
     * the controller is closed instead. The item and label caches are replaced last, which drops
     * all cached lookups.
     */
    public static void resetSession() {
        main.app.game.load(CacheHolder.instance().data.load());
        NetworkPacketHandler.register();
        if (ItemLookup.pendingId == -1) {
            Scheduler.instance().reset();
        }
        else {
            Controller2.instance().close();
        }
        Scheduler.instance().schedule(main.app.game.sceneId);
        ItemLookup.itemCache = new Hashtable();
        ItemLookup.labelCache = new Hashtable();
    }
    
    /**
     * Confirm carries the data string into an OptionCallback and cancel uses a CancelAction. The
     * overlay is hidden before the menu is shown, and awaitingReply is set only after that.
     */
    public final void showOptionMenu(final String title, final String data) {
        final OptionCallback optionCallback = new OptionCallback(data);
        final Vector<MenuItem3> vector = new Vector<MenuItem3>();
        vector.addElement(new MenuItem3(Constants.OPTION_CONFIRM, optionCallback));
        vector.addElement(new MenuItem3(Constants.OPTION_CANCEL, new CancelAction()));
        main.screen.overlay.setVisible(false);
        main.screen.showMenu(title, vector);
        NetworkHandler.awaitingReply = true;
    }
    
    public static void handleGameEvent(final byte state) {
        if (main.app.state == 9) {
            NetworkHandler.awaitingReply = false;
        }
        CalraRel.out.println("doGetHandler: " + state + "    " + Controller2.activeScene);
        // With no handler no step runs, but the new state is still recorded at the end.
        if (Session2.instance().handler != null) {
            switch (state) {
                // State 3 re-initialises the session packet handler and resets the controller.
                case 3:
                    SessionPacketHandler.initialize();
                    Controller2.instance().reset();
                    break;
                // State 8 marks the controller busy and re-registers the handlers, then takes one
                // path. A pending scene is switched to and reset to -1. Otherwise an active scene
                // selects menu entry 57 plus its index (scene 2 selects 59), may open a scene
                // dialog, and sets game state 4. If neither holds, the controller is closed.
                case 8:
                    Controller2.instance().busy = true;
                    NetworkPacketHandler.register();
                    if (Controller2.pendingScene != -1) {
                        ActionDispatcher2.instance().switchTo(Controller2.pendingScene);
                        Controller2.pendingScene = -1;
                        break;
                    }
                    if (Controller2.activeScene != -1) {
                        main.screen.sceneMenu.select(57 + Controller2.activeScene);
                        if (main.screen.dialogOpen && GameStateFlags.state == 57) {
                            (main.screen.pendingDialog = new SceneDialog()).open(Controller2.sceneData);
                        }
                        main.app.game.setState(4);
                        main.screen.refresh();
                        break;
                    }
                    Controller2.instance().close();
                    main.screen.refresh();
                    break;
                // State 9 resets the codec. A pending code other than -1 only clears lastCode.
                // With ScreenState inactive, the first match wins: a previous state of 12 sets the
                // timer to 24 and replays the controller music; a previous state of 3 hides the
                // HUD and replays it; an active scene finishes; a queued sound plays once and is
                // reset to -1; otherwise the controller resumes.
                case 9:
                    Codec.reset();
                    if (GameStateFlags.pendingCode == -1) {
                        if (!ScreenState.active) {
                            if (main.app.state == 12) {
                                GameStateFlags.timer = 24;
                                GameStateFlags.lastSound = -1;
                                SoundManager.instance().play(Controller2.musicId, -1);
                                break;
                            }
                            if (main.app.state == 3) {
                                main.screen.hud.hide();
                                SoundManager.instance().play(Controller2.musicId, -1);
                                break;
                            }
                            if (Controller2.activeScene != -1) {
                                Controller2.instance().finish();
                                break;
                            }
                            if (Controller2.queuedSound != -1) {
                                main.screen.clearState();
                                SoundManager.instance().play(Controller2.queuedSound, -1);
                                Controller2.queuedSound = -1;
                                break;
                            }
                            Controller2.instance().resume();
                            break;
                        }
                        else {
                            main.screen.hud.hide();
                            ScreenState.instance().close();
                            main.screen.refresh();
                            break;
                        }
                    }
                    else {
                        GameStateFlags.lastCode = -1;
                        break;
                    }
                // State 10 installs the shared PacketDispatcher, creating it only once. With no
                // pending id, it sends byte 51 and the pending item through ScreenUpdater and
                // flushes. Otherwise, with no current GameSession, it only refreshes the updater.
                // Otherwise it plays sound 25, starts a session and enters the current scene.
                case 10:
                    if (PacketDispatcher.instance == null) {
                        PacketDispatcher.instance = new PacketDispatcher();
                    }
                    Session2.instance().handler = PacketDispatcher.instance;
                    if (GameData2.pendingId == -1) {
                        final BaseHandler handler = ScreenUpdater.instance();
                        handler.send((byte)51);
                        handler.request(ItemLookup.pendingItem);
                        handler.flush();
                        break;
                    }
                    if (GameSession.current == null) {
                        ScreenUpdater.instance().refresh();
                        break;
                    }
                    SoundManager.instance().play(25, 0);
                    GameSession.start();
                    GameSession.instance().enter(main.app.game.sceneId, false);
                    break;
                // State 11 installs the message handler, sets the flag state to -1 and plays sound
                // 21. A queued scene also clears the screen and triggers the scheduler with 0.
                case 11:
                    MessageHandler.install();
                    GameStateFlags.state = -1;
                    SoundManager.instance().play(21, 0);
                    if (Controller2.queuedScene != -1) {
                        main.screen.clearState();
                        Scheduler.instance().trigger(0);
                        break;
                    }
                    break;
                // State 12 makes the lazily created ResultScreen the session handler, then sends
                // byte 1 through ActionDispatcher2 and flushes.
                case 12:
                    if (ResultScreen.instance == null) {
                        ResultScreen.instance = new ResultScreen();
                    }
                    Session2.instance().handler = ResultScreen.instance;
                    final BaseHandler handler = ActionDispatcher2.instance();
                    main.screen.clearState();
                    handler.send((byte)1);
                    handler.flush();
                    break;
            }
        }
        // Stored after the switch for every input, unhandled values included, so the checks above
        // compare against the previous state.
        main.app.state = state;
    }
    
    /**
     * Any open option list is dropped and the screen refreshed first. Each label becomes an item
     * whose ChoiceAction carries its position, the id and the type, so three labels get indexes 0,
     * 1 and 2. The items are shown from position 0, and an empty array shows an empty list.
     */
    public final void showChoices(final int id, final byte type, final String[] labels) {
        if (main.screen.menuOptions != null) {
            main.screen.menuOptions = null;
        }
        main.screen.refresh();
        final Vector<MenuItem3> vector = new Vector<MenuItem3>();
        for (int i = 0; i < labels.length; ++i) {
            vector.addElement(new MenuItem3(labels[i], new ChoiceAction(i, id, type)));
        }
        ActionDispatch2.instance().showItems(vector, 0);
    }
    
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bzw");
    }
    
    /**
     * Clears only the reply flag; the stored state and other shared fields are left as they are.
     */
    public static void staticSuperCleaningRoutine() {
        NetworkHandler.awaitingReply = false;
    }
}
