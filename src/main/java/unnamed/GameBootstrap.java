/*
 * Drives screen changes from numbered commands and shows prompts and choice menus. handleCommand
 * switches on the incoming command while main.app.state still holds the previous one, and records
 * the new command only at the end. restoreSession reloads the stored session and rebuilds the
 * economy and catalog state. dialogShown is raised by showPrompt and lowered when the state leaves
 * 9 or on reset.
 */
package unnamed;

import java.util.Hashtable;
import java.util.Vector;

import calrarel.CalraRel;

public final class GameBootstrap {
    public static boolean dialogShown;

    public static void showMessage(String string) {
        main.game.showMessage(string);
    }

    /**
     * Loads the saved session into the app context. If no catalog entry is selected (-1), it
     * resets the economy; otherwise it resumes the controller. It then reloads the economy for the
     * user and replaces the stock and price tables with empty ones.
     */
    public static void restoreSession() {
        main.app.context.setSession(EffectManager.instance().store.loadState());
        PacketHandler2.instance();
        if (Catalog.selected == -1) {
            Economy.instance().reset();
        } else {
            Controller.instance().resume();
        }
        Economy.instance().load(main.app.context.userId);
        Catalog.stock = new Hashtable();
        Catalog.prices = new Hashtable();
    }

    /**
     * The OK entry runs a RenameAction built from string2, and the cancel entry runs a
     * CancelAction. The menu host is disabled while the prompt, titled by string, is up.
     */
    public final void showPrompt(String string, String string2) {
        RenameAction renameAction = new RenameAction(string2);
        Vector vector = new Vector();
        vector.addElement(new MenuItem2(Strings2.okLabel, renameAction));
        vector.addElement(new MenuItem2(Strings2.cancelLabel, new CancelAction()));
        main.game.menuHost.setEnabled(false);
        main.game.showMenu(string, vector);
        dialogShown = true;
    }

    public static void handleCommand(byte command) {
        // main.app.state is not yet updated here, so this tests the previous state. A dialog flag
        // left over from state 9 is dropped.
        if (main.app.state == 9) {
            dialogShown = false;
        }
        CalraRel.out.println(new StringBuffer("doGetHandler: ").append(command).append("    ").append(Controller.lastCommand).toString());
        // Dispatch happens only when the router has a current handler. The state is still
        // overwritten at the end either way.
        if (PacketRouter.instance().current != null) {
            switch (command) {
                case 11: {
                    PacketHandler3.register();
                    GameState2.screen = -1;
                    ActionLogger.instance().log(21, 0);
                    // Dialogs close and economy page 0 opens only when Controller.dirty is set
                    // (not -1).
                    if (Controller.dirty == -1) break;
                    main.game.closeDialogs();
                    Economy.instance().showPage(0);
                    break;
                }
                case 12: {
                    // The home screen is created once, reused on later visits, and made the
                    // router's current handler before message type 1 is sent with no payload.
                    if (HomeScreen.instance == null) {
                        HomeScreen.instance = new HomeScreen();
                    }
                    PacketRouter.instance().current = HomeScreen.instance;
                    BasePacketHandler handler = ActionSender.instance();
                    main.game.closeDialogs();
                    handler.startMessage((byte)1);
                    handler.flush();
                    break;
                }
                case 10: {
                    // There are three outcomes. With no login code (-1), message 51 carries the
                    // pending catalog id. Without a game session, full state is requested.
                    // Otherwise the game screen is reset and the user's own player is loaded.
                    if (LobbyScreen.instance == null) {
                        LobbyScreen.instance = new LobbyScreen();
                    }
                    PacketRouter.instance().current = LobbyScreen.instance;
                    if (Assets.loginCode == -1) {
                        BasePacketHandler handler = GameController.instance();
                        handler.startMessage((byte)51);
                        handler.writeValue(Catalog.pendingId);
                        handler.flush();
                        break;
                    }
                    if (GameScreen.session == null) {
                        GameController.instance().requestState();
                        break;
                    }
                    ActionLogger.instance().log(25, 0);
                    GameScreen.resetState();
                    GameScreen.navigator().loadPlayer(main.app.context.userId, false);
                    break;
                }
                case 3: {
                    LobbyMessageHandler.initialize();
                    Controller.instance();
                    Controller.reset();
                    break;
                }
                case 9: {
                    // The branches run in priority order. A pending popup only clears the focus
                    // index. Screen modes re-activate and repaint. Otherwise the previous state
                    // (12 or 3), then a last command to retry, then a pending switch, and finally
                    // goHome decide the action.
                    PacketBuffers.clear();
                    if (GameState2.pendingPopup == -1) {
                        if (!ScreenModes.enabled) {
                            if (main.app.state == 12) {
                                GameState2.phaseTimer = 24;
                                GameState2.selectedIndex = -1;
                                ActionLogger.instance().log(Controller.startTarget, -1);
                                break;
                            }
                            if (main.app.state == 3) {
                                main.game.activePanel.close();
                                ActionLogger.instance().log(Controller.startTarget, -1);
                                break;
                            }
                            if (Controller.lastCommand != -1) {
                                Controller.instance();
                                Controller.retryLastCommand();
                                break;
                            }
                            if (Controller.pendingSwitch != -1) {
                                main.game.closeDialogs();
                                ActionLogger.instance().log(Controller.pendingSwitch, -1);
                                // The pending switch is cleared after it is logged, so it is acted
                                // on only once.
                                Controller.pendingSwitch = -1;
                                break;
                            }
                            Controller.instance().goHome();
                            break;
                        }
                        main.game.activePanel.close();
                        ScreenModes.instance().activate();
                        main.game.refreshScreen();
                        break;
                    }
                    GameState2.focusIndex = -1;
                    break;
                }
                case 8: {
                    Controller.instance().hasSession = true;
                    PacketHandler2.instance();
                    // A pending target is sent once and then cleared. Failing that, the toolbar
                    // entry at 57 plus the last command is selected; for example, a last command
                    // of 2 selects 59. With neither, the controller resumes.
                    if (Controller.pendingTarget != -1) {
                        ActionSender.instance().sendTarget(Controller.pendingTarget);
                        Controller.pendingTarget = -1;
                        break;
                    }
                    if (Controller.lastCommand != -1) {
                        main.game.toolbar.setSelected(57 + Controller.lastCommand);
                        if (main.game.hasHelp && GameState2.screen == 57) {
                            main.game.helpPanel = new HelpPanel();
                            main.game.helpPanel.open(Controller.currentTopic);
                        }
                        main.app.context.setMode(4);
                        main.game.refreshScreen();
                        break;
                    }
                    Controller.instance().resume();
                    main.game.refreshScreen();
                }
            }
        }
        // The state is stored after the switch, so every case above sees the previous state.
        main.app.state = command;
    }

    /**
     * Each label becomes an entry whose ChoiceAction carries its array position together with n
     * and by. Any active menu is dropped and the screen repainted before the new menu is shown
     * from index 0.
     */
    public final void showChoices(int n, byte by, String[] arrstring) {
        if (main.game.activeMenu != null) {
            main.game.activeMenu = null;
        }
        main.game.refreshScreen();
        Vector vector = new Vector();
        for (int i = 0; i < arrstring.length; ++i) {
            vector.addElement(new MenuItem2(arrstring[i], new ChoiceAction(i, n, by)));
        }
        MenuManager.instance().show(vector, 0);
    }

    static {
        CalraRel.classLoaded("biv");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("biv");
    }

    public static void staticSuperCleaningRoutine() {
        dialogShown = false;
    }
}
