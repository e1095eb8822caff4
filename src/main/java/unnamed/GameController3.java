package unnamed;

import java.util.Hashtable;
import java.util.Vector;

import calrarel.CalraRel;

public final class GameController3
{
    public static boolean loginPending = false;

    static {
        CalraRel.classLoaded("cqb");
    }

    public static void showMessage(String text)
    {
        main.navigator.showMessage(text);
    }

    /**
     * The profile must be loaded into the user before the handler registers and screens open. The
     * user id is set only afterwards.
     */
    public static void startSession()
    {
        main.context.user.load(CommonBuilding.getInstance().profile.getData());

        BinaryDataHandler.register();

        if (Assets2.pendingId == -1) {
            ActionDispatcher3.getInstance().showDefault();
        } else {
            GameEngine.getInstance().resume();
        }

        ActionDispatcher3.getInstance().setUser(main.context.user.id);

        // Fresh tables per session drop any entries left from an earlier session.
        Assets2.itemCache = new Hashtable();
        Assets2.keyCache = new Hashtable();
    }

    /**
     * The soft keys are hidden while the menu is up. loginPending is set only after the menu is
     * shown and is cleared by dispatchEvent when the previous state is 9.
     */
    public final void showPrompt(String title, String message)
    {
    	PromptAction loginAction = new PromptAction(message);

        Vector items;

        (items = new Vector()).addElement(new MenuItem4(Strings3.confirmLabel, loginAction));

        items.addElement(new MenuItem4(Strings3.cancelLabel, new CancelAction()));

        main.navigator.softKeys.setVisible(false);

        main.navigator.showMenu(title, items);

        loginPending = true;
    }

    /**
     * The switch runs only when the router has a handler. The state is always overwritten with
     * handlerId at the end, even for unknown ids. Checks of main.context.state inside the cases
     * therefore see the previous state.
     */
    public static void dispatchEvent(byte handlerId)
    {
        // Still the previous state here, since it is assigned only at the end.
        if (main.context.state == 9) {
            loginPending = false;
        }

        CalraRel.out.println(new StringBuffer("doGetHandler: ").append(handlerId).append("    ").append(GameEngine.selectedIndex).toString());

        if (NetMessageRouter.getInstance().handler != null) {
            switch (handlerId)
            {
                case 11:
                    PacketDispatcher2.register();

                    AppState.currentScreen = -1;

                    Network2.getInstance().openScreen(21, 0);

                    if (GameEngine.returnScreen != -1) {
                        main.navigator.clearScreen();

                        ActionDispatcher3.getInstance().setPage(0);
                    }

                    break;
                case 3:
                    NetworkMessageHandler.register();

                    GameEngine.getInstance();
                    GameEngine.reload();

                    break;
                case 8:
                    GameEngine.getInstance().dataLoaded = true;

                    BinaryDataHandler.register();

                    // A pending selection wins over selectedIndex. It is reset after sending so it
                    // goes out only once.
                    if (GameEngine.pendingSelection != -1) {

                        CommandQueue.getInstance().sendSelect(GameEngine.pendingSelection);

                        GameEngine.pendingSelection = -1;

                    } else if (GameEngine.selectedIndex != -1) {

                        // The screen id is offset from 57, e.g. selectedIndex 2 opens screen 59.
                        main.navigator.screens.open(57 + GameEngine.selectedIndex);

                        if (main.navigator.tutorialMode && AppState.currentScreen == 57) {
                            (main.navigator.overlay = new ScreenOverlay()).attach(GameEngine.focusTarget);
                        }

                        main.context.user.setScreen(4);

                        main.navigator.closeDialog();

                    } else {

                        GameEngine.getInstance().resume();

                        main.navigator.closeDialog();
                    }

                    break;
                case 9:
                    ServerMessageHandler3.register();

                    // With a dialog open, only the pending dialog is cleared and no screen
                    // changes.
                    if (AppState.dialogId == -1) {

                    	if (PlatformFlags.active) {

                        	main.navigator.chatPanel.hide();

                            PlatformFlags.getInstance().close();

                            main.navigator.closeDialog();

                    	} else {

                    		if (main.context.state == 12) {

                    			AppState.nextScreen = 24;

                    			AppState.nextParam = -1;

                    			Network2.getInstance().openScreen(GameEngine.homeScreen, -1);

                    		} else if (main.context.state == 3) {

                    			main.navigator.chatPanel.hide();

                        		Network2.getInstance().openScreen(GameEngine.homeScreen, -1);

                    		} else if (GameEngine.selectedIndex != -1) {

                                GameEngine.getInstance();
                                GameEngine.showSelected();

                    		} else if (GameEngine.pendingScreen != -1) {
                    			main.navigator.clearScreen();

                    			Network2.getInstance().openScreen(GameEngine.pendingScreen, -1);

                    			GameEngine.pendingScreen = -1;
                    		} else {

                    			GameEngine.getInstance().refresh();
                    		}
                    	}

                    } else {
                    	AppState.pendingDialog = -1;
                    }

                    break;
                case 10:
                	// Created once and reused on every later switch to handler 10.
                	if (ServerMessageHandler2.instance == null) {
                		ServerMessageHandler2.instance = new ServerMessageHandler2();
                	}

                    NetMessageRouter.getInstance().handler = ServerMessageHandler2.instance;

                    // With no active id, message 51 carries the session key. Otherwise land data
                    // is requested when missing, or the land map is shown when present.
                    if (Catalog2.activeId == -1)
                    {
                        MessageWriter messageWriter;

                        (messageWriter = PacketSender3.getInstance()).begin((byte)51);
                        messageWriter.write(Assets2.sessionKey);
                        messageWriter.send();
                    }
                    else if (LandMapScreen.landData == null)
                    {
                        PacketSender3.getInstance().sendRequest();
                    }
                    else
                    {
                        Network2.getInstance().openScreen(25, 0);

                        LandMapScreen.loadSprites();

                        LandMapScreen.getInstance().show(main.context.user.id, false);
                    }
                    break;
                case 12:
                {
                	if (PacketHandler6.instance == null) {
                		PacketHandler6.instance = new PacketHandler6();
                	}

                    NetMessageRouter.getInstance().handler = PacketHandler6.instance;

                    // begin must precede send. Message 1 goes out with no payload.
                    MessageWriter messageWriter = CommandQueue.getInstance();

                    main.navigator.clearScreen();

                    messageWriter.begin((byte)1);
                    messageWriter.send();
                    break;
                }
                default:
                    break;
            }
        }

        main.context.state = handlerId;
    }

    public final void showOptions(int id, byte recipe, String[] options)
    {
    	// Each option's action receives its own position plus the shared id and recipe. The menu
    	// opens at entry 0.
    	if (main.navigator.currentDialog != null) {
            main.navigator.currentDialog = null;
        }

    	main.navigator.closeDialog();

        Vector items = new Vector();

        for (int index = 0; index < options.length; index++)
        {
        	items.addElement(new MenuItem4(options[index], new OptionAction(index, id, recipe)));
        }

        MenuBuilder7.getInstance().show(items, 0);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("cqb");
    }

    /**
     * Restores the initial value so a reloaded class starts with no login pending.
     */
    public static void staticSuperCleaningRoutine() {
        loginPending = false;
    }
}
