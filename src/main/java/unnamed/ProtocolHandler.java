/*
 * Handles session start, reply prompts, option lists and incoming command bytes. handleCommand
 * switches on the byte: some cases install a new packet handler on GameHub, others resume pending
 * alert codes or queued notifications, and each call ends by storing the byte as main.game.mode,
 * so the next call sees the previous command there. The static dialogOpen flag is set when
 * showPrompt opens its menu, and cleared when a command arrives while the mode is 9 or by the
 * cleanup routine.
 */
package unnamed;

import java.util.Hashtable;
import java.util.Vector;

import calrarel.CalraRel;

public final class ProtocolHandler {

    public static boolean dialogOpen;

    static {
        CalraRel.classLoaded("ru");
    }

    public static void showMessage(String msg) {
        main.screen.showMessage(msg);
    }

    /**
     * Loads the game state from the connection's token before anything else, so the playerId later
     * passed to open comes from that fresh state. It then resets either the command state (when
     * pendingId is -1) or the current alert, and finally replaces both network tables with new
     * empty ones, dropping entries left from an earlier session.
     */
    public static void initSession() {

        main.game.state.load(Listener.get().connection.getToken());
        NetworkMessageHandler2.register();
        if (NetworkUtil.pendingId == -1) {
            Commands2.get().reset();
        } else {
            AlertManager.current().reset();
        }
        Commands2.get().open(main.game.state.playerId);
        NetworkUtil.cache = new Hashtable();
        NetworkUtil.pending = new Hashtable();
    }

    /**
     * The reply entry runs an InputAction built from the label, and the cancel entry runs a
     * CloseAction; the loader is switched off before the menu is shown.
     */
    public final void showPrompt(String title, String label) {
        InputAction replyAction = new InputAction(label);
        Vector menu = new Vector();
        menu.addElement(new MenuItem(MessageIds.msgReply, replyAction));
        menu.addElement(new MenuItem(MessageIds.msgCancel, new CloseAction()));
        main.screen.loader.setActive(false);
        main.screen.showMenu(title, menu);
        dialogOpen = true;
    }

    /**
     * The mode check reads the previous command, because mode is overwritten only at the end. When
     * GameHub has no handler, the switch is skipped but the mode is still updated, and unlisted
     * bytes fall to the empty default.
     */
    public static void handleCommand(byte cmd) {
        if (main.game.mode == 9)
            dialogOpen = false;
        // Each call logs the command byte and the last alert code to the CalraRel output stream.
        CalraRel.out.println(new StringBuffer("doGetHandler: ").append(cmd)
                .append("    ").append(AlertManager.lastCode).toString());
        if (GameHub.get().handler != null) {
            switch (cmd) {
                case 3:
                    WorldMessageHandler.setup();
                    AlertManager.current();
                    AlertManager.close();
                    break;

                case 8:
                    AlertManager.current().busy = true;
                    NetworkMessageHandler2.register();
                    // Order of priority: a pending alert code is dispatched and then cleared;
                    // otherwise a last code selects map tile 57 plus that code (code 3 selects
                    // tile 60) and enters state 4; with neither, the alert is reset.
                    if (AlertManager.pendingCode != -1) {
                        ActionDispatcher4.get().dispatch(AlertManager.pendingCode);
                        AlertManager.pendingCode = -1;
                    } else if (AlertManager.lastCode != -1) {
                        main.screen.mapView.selectTile(57 + AlertManager.lastCode);
                        // The result view is built only when a dialog is shown and Board2's
                        // selected entry is 57.
                        if (main.screen.dialogShown && Board2.selected == 57) {
                            main.screen.resultView = new ResultView();
                            main.screen.resultView.show(AlertManager.message);
                        }
                        main.game.state.enter(4);
                        main.screen.refresh();
                    } else {
                        AlertManager.current().reset();
                        main.screen.refresh();
                    }
                    break;

                case 9:
                    ResponseParser.parse();
                    // The follow-up runs only when no tile is pending; otherwise just
                    // Board2.pending is set to -1.
                    if (Board2.pendingTile == -1) {
                        // With Painter idle the previous mode chooses the step: modes 12 and 3
                        // post the alert id, else a last code flushes alerts, else a queued code
                        // is posted, else the alert stops.
                        if (!Painter.busy) {
                            if (main.game.mode == 12) {
                                Board2.nextScreen = 24;
                                Board2.focus = -1;
                                Notifier2.get().post(AlertManager.alertId, -1);
                            } else if (main.game.mode == 3) {
                                main.screen.panel.refresh();
                                Notifier2.get().post(AlertManager.alertId, -1);
                            } else if (AlertManager.lastCode != -1) {
                                AlertManager.current();
                                AlertManager.flush();
                            } else if (AlertManager.queued != -1) {
                                main.screen.clear();
                                Notifier2.get().post(AlertManager.queued, -1);
                                // Cleared right after posting, so the queued code is delivered
                                // only once.
                                AlertManager.queued = -1;
                            } else {
                                AlertManager.current().stop();
                            }
                        } else {
                            main.screen.panel.refresh();
                            Painter.get().draw();
                            main.screen.refresh();
                        }
                    } else {
                        Board2.pending = -1;
                    }
                    break;

                case 10:
                    // PacketHandler8 is created on first use and the same instance is reused by
                    // later commands.
                    if (PacketHandler8.instance == null) {
                        PacketHandler8.instance = new PacketHandler8();
                    }
                    GameHub.get().handler = PacketHandler8.instance;
                    // With no catalog id a request holding byte 51 and the last id is sent; with a
                    // catalog but no menu data the inventory reloads; otherwise the context menu
                    // opens for the player.
                    if (Catalog3.catalogId == -1) {
                        BaseListener base = InventoryController.get();
                        base.writeByte((byte) 51);
                        base.writeInt(NetworkUtil.lastId);
                        base.send();
                    } else if (ContextMenu.menuData == null) {
                        InventoryController.get().reload();
                    } else {
                        Notifier2.get().post(25, 0);
                        ContextMenu.show();
                        ContextMenu.get().open(main.game.state.playerId, false);
                    }
                    break;

                case 11:
                    ServerMessageHandler.registerHandler();
                    Board2.selected = -1;
                    Notifier2.get().post(21, 0);
                    // The screen is cleared and command state 0 entered only when an alert id is
                    // active.
                    if (AlertManager.activeId != -1) {
                        main.screen.clear();
                        Commands2.get().enter(0);
                    }
                    break;

                case 12:
                    // BusyHandler is installed as the packet handler before the dispatcher sends
                    // its single byte 1.
                    if (BusyHandler.instance == null) {
                        BusyHandler.instance = new BusyHandler();
                    }
                    GameHub.get().handler = BusyHandler.instance;
                    BaseListener disp = ActionDispatcher4.get();
                    main.screen.clear();
                    disp.writeByte((byte) 1);
                    disp.send();
                    break;

                default:
                    break;
            }
        }
        main.game.mode = cmd;
    }

    /**
     * Drops any pending menu, then builds one entry per string in recipeId, each running a
     * ChoiceAction with that entry's position and both size values; an empty array shows an empty
     * list.
     */
    public final void showOptions(int size, byte size2, String[] recipeId) {
        if (main.screen.pendingMenu != null) {
            main.screen.pendingMenu = null;
        }
        main.screen.refresh();
        Vector options = new Vector();
        for (int i = 0; i < recipeId.length; i++) {
            options.addElement(new MenuItem(recipeId[i], new ChoiceAction(i, size, size2)));
        }
        ListMenu2.get().show(options, 0);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ru");
    }

    public static void staticSuperCleaningRoutine() {
        dialogOpen = false;
    }
}
