/*
 * Coordinates session start, screen changes and outgoing requests in response to byte event ids.
 * startSession loads the user profile and then picks the first view. dispatchEvent runs per-id
 * steps (handler registration, screen opening, message sends) only while the router has a handler,
 * then stores the id as the context state. showPrompt and showOptions build MenuItem3 menus. The
 * static loginPending flag is shared: showPrompt sets it, dispatchEvent clears it after state 9,
 * and staticSuperCleaningRoutine resets it.
 */
package unnamed;

import java.util.Hashtable;
import java.util.Vector;

import calrarel.CalraRel;

public final class GameController3
{
    /**
     * Set true by showPrompt. Cleared only by dispatchEvent when the state stored before the call
     * is 9, or by staticSuperCleaningRoutine.
     */
    public static boolean loginPending = false;

    static {
        CalraRel.classLoaded("cqb");
    }

    public static void showMessage(String text)
    {
        main.Navigator.showMessage(text);
    }

    public static void startSession()
    {
        // The profile must be loaded first, because setUser below reads user.id from the freshly
        // loaded profile.
        main.MidletContext.user.load(NetMessageRouter.getInstance().profile);

        NetworkPacketHandler.register();

        // A pendingId of -1 means nothing is pending, so the default view is shown; any other
        // value resumes the engine instead.
        if (Catalog2.pendingId == -1) {
            ActionDispatcher3.getInstance().showDefault();
        } else {
            GameEngine.getInstance().resume();
        }

        ActionDispatcher3.getInstance().setUser(main.MidletContext.user.id);

        // New tables replace the old caches, so entries from an earlier session are dropped.
        Catalog2.itemCache = new Hashtable();
        Catalog2.keyCache = new Hashtable();
    }

    public final void showPrompt(String title, String message)
    {
    	// The confirm entry runs a PromptAction built from the message; the second entry is the
    	// shared back item.
    	PromptAction loginAction = new PromptAction(message);

        Vector items;

        (items = new Vector()).addElement(new MenuItem3(Strings3.confirmLabel, loginAction));

        items.addElement(main.Navigator.backItem);

        main.Navigator.overlay.setVisible(false);

        main.Navigator.showMenu(title, items);

        // The flag is set only after the menu is shown.
        loginPending = true;
    }

    /**
     * The switch runs only when the router has a handler. The state is always overwritten with
     * handlerId at the end, even for unknown ids. Checks of main.MidletContext.state inside the cases
     * therefore see the previous state.
     */
    public static void dispatchEvent(byte handlerId)
    {
        // The stored state still holds the id from the previous call, because it is overwritten
        // only at the end of this method.
        if (main.MidletContext.state == 9) {
            loginPending = false;
        }

        // Logs the id and the selected index, for example "doGetHandler: 8    -1".
        CalraRel.out.println(new StringBuffer("doGetHandler: ").append(handlerId).append("    ").append(GameEngine.selectedIndex).toString());

        if (NetMessageRouter.getInstance().handler != null) {
            switch (handlerId)
            {
                case 11:
                    ServerMessageHandler.registerHandler();

                    GameState4.setState(-1);

                    Network2.getInstance().openScreen(21, 0);

                    // When returnScreen is -1, screen 21 stays open without clearing or resetting
                    // the page.
                    if (GameEngine.returnScreen != -1) {
                        main.Navigator.clearScreen();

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

                    NetworkPacketHandler.register();

                    // Priority order is pendingSelection, then selectedIndex, then a plain resume.
                    // pendingSelection is reset after sending so the next event does not resend
                    // it.
                    if (GameEngine.pendingSelection != -1) {

                        CommandQueue.getInstance().sendSelect(GameEngine.pendingSelection);

                        GameEngine.pendingSelection = -1;

                    } else if (GameEngine.selectedIndex != -1) {

                        // The screen id is offset from 57, so index 0 opens 57 and index 2 opens
                        // 59. The tutorial overlay attaches only when the resulting state is 57.
                        Network2.getInstance().openScreen(57 + GameEngine.selectedIndex, -1);

                        if (main.Navigator.tutorialActive && GameState4.state == 57) {
                            (main.Navigator.overlay = new ScreenOverlay()).attach(GameEngine.focusTarget);
                        }

                        main.MidletContext.user.setScreen(4);

                        main.Navigator.closeDialog();

                    } else {

                        GameEngine.getInstance().resume();

                        main.Navigator.closeDialog();
                    }

                    break;
                case 9:
                    WorldSceneHandler.register();

                    // With a dialog open, only the pending dialog id is cleared and no screen
                    // changes.
                    if (main.Navigator.dialogId == -1) {

                    	if (PlatformFlags.active) {

                        	GameInputScreen.getInstance().clearInput();

                            PlatformFlags.getInstance().close();

                            main.Navigator.closeDialog();

                    	} else {

                    		// Previous id 12 queues screen 24 to follow the home screen. Previous
                    		// id 3 clears input before opening home.
                    		if (main.MidletContext.state == 12) {

                    			main.Navigator.nextScreen = 24;

                    			main.Navigator.nextParam = -1;

                    			Network2.getInstance().openScreen(GameEngine.homeScreen, -1);

                    		} else if (main.MidletContext.state == 3) {

                    			GameInputScreen.getInstance().clearInput();

                        		Network2.getInstance().openScreen(GameEngine.homeScreen, -1);

                    		} else if (GameEngine.selectedIndex != -1) {

                                GameEngine.getInstance();
                                GameEngine.showSelected();

                    		} else if (GameEngine.pendingScreen != -1) {
                    			main.Navigator.clearScreen();

                    			Network2.getInstance().openScreen(GameEngine.pendingScreen, -1);

                    			// Cleared after opening so a later event does not reopen the same
                    			// screen.
                    			GameEngine.pendingScreen = -1;
                    		} else {

                    			GameEngine.getInstance().refresh();
                    		}
                    	}

                    } else {
                    	main.Navigator.pendingDialogId = -1;
                    }

                    break;
                case 10:
                	// Created once and then reused as the router's handler on later events.
                	if (ServerMessageHandler2.instance == null) {
                		ServerMessageHandler2.instance = new ServerMessageHandler2();
                	}

                    NetMessageRouter.getInstance().handler = ServerMessageHandler2.instance;

                    // An activeId of -1 sends message 51 carrying the session key. Otherwise, with
                    // no map screen a plain request is sent, and with a map screen screen 25 opens
                    // and its sprites are rebuilt for the current user.
                    if (Catalog2.activeId == -1)
                    {
                        MessageWriter messageWriter;

                        (messageWriter = PacketSender3.getInstance()).begin((byte)51);
                        messageWriter.write(Catalog2.sessionKey);
                        messageWriter.send();
                    }
                    else if (LandMapScreen.instance == null)
                    {
                        PacketSender3.getInstance().sendRequest();
                    }
                    else
                    {
                        Network2.getInstance().openScreen(25, 0);

                        LandMapScreen.loadSprites();

                        LandMapScreen.getInstance().setNeedsRebuild(main.MidletContext.user.id, false);
                    }
                    break;
                case 12:
                {
                	if (PacketHandler6.instance == null) {
                		PacketHandler6.instance = new PacketHandler6();
                	}

                    NetMessageRouter.getInstance().handler = PacketHandler6.instance;

                    // CommandQueue serves as the writer here. The screen is cleared before message
                    // 1 is sent with no body.
                    MessageWriter messageWriter = CommandQueue.getInstance();

                    main.Navigator.clearScreen();

                    messageWriter.begin((byte)1);
                    messageWriter.send();
                    break;
                }
                default:
                    break;
            }
        }

        // Runs even when the router has no handler or the id matches no case.
        main.MidletContext.state = handlerId;
    }

    public final void showOptions(int id, byte recipe, String[] options)
    {
    	// The dialog reference is dropped before closeDialog runs.
    	if (main.Navigator.dialog != null) {
            main.Navigator.dialog = null;
        }

    	main.Navigator.closeDialog();

        Vector items = new Vector();

        for (int index = 0; index < options.length; index++)
        {
        	// Each entry's action gets its own index plus the shared id and recipe, so option i
        	// maps to action i. An empty array yields an empty menu.
        	items.addElement(new MenuItem3(options[index], new OptionActionE(index, id, recipe)));
        }

        MenuBuilder7.getInstance().show(items, 0);
    }

    public static void staticClinitSuperClone() {
        // Sends the same load notice as the static initializer.
        CalraRel.classLoaded("cqb");
    }

    public static void staticSuperCleaningRoutine() {
        loginPending = false;
    }
}
