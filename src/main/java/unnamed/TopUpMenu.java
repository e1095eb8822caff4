package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import calrarel.CalraRel;

/**
 * Singleton menu screen. In mode 0 it lists ServerInfo2 rows, and in mode 1 (game state 25) it
 * shows two fixed labels. viewMode 1 replaces either list with a player summary.
 */
public final class TopUpMenu extends BaseScreen3 {
    public static TopUpMenu instance;
    private Vector items;
    private int mode = 0;
    private int viewMode = 0;
    private MenuItem4 serverMenuItem;
    private MenuItem4 backMenuItem;
    private Image coinImage;
    private int originX;
    private int originY;
    private int width;
    private int height;
    private int rowHeight;
    private int scrollOffset = 0;
    private int scrollDir = -1;
    private BaseScreen3 subScreen;
    private MenuItem4 cardMenuItem;

    static {
        CalraRel.classLoaded("deg");
    }

    public static TopUpMenu getInstance() {
        if (instance == null) {
            instance = new TopUpMenu();
        }
        return instance;
    }

    /**
     * setup runs first so layout and the title exist before the selection resets. The previous
     * screen is kept so it can be painted behind this one and reactivated on back.
     */
    public final void open(BaseScreen3 previous) {
        setup();
        this.viewMode = 0;
        this.selection = 0;
        this.subScreen = previous;
        this.onEnter();
        this.activate();
    }

    public final void setup() {
        String title;
        // The coin image is loaded once and cached. Going back (case 0) nulls it, so the next
        // setup reloads it.
        if (coinImage == null) {
            ResourcePack3.load(Texts.coinPackPath);
            coinImage = ResourcePack3.getImage("coin");
            ResourcePack3.release();
        }

        // State 25 switches to mode 1, sends action (0, 0) and closes the navigator menu before
        // the layout is computed.
        if (GameState4.state == 25) {
            this.mode = 1;
            title = Texts.menuLabels[1];
            PacketSender3.getInstance().sendAction(0, 0);
            main.navigator.closeMenu();
        } else {
            title = Texts.menuLabels[0];
            this.mode = 0;
        }

        this.computeLayout();

        ListPanel.getInstance().setup(title, this.width, this.height, 2);
        if (PlatformFlags.isTouch) {
            // On touch screens the panel sits below a 25-pixel band plus one cell plus one pixel.
            ListPanel.getInstance().y = 25 + BaseScreen3.cellSize + 1;
        }

        this.originY = ListPanel.getInstance().y;
        this.layoutItems();

    }

    /**
     * A confirming tap on the row that is already selected runs the center button, or the left
     * button when there is no center button, before the base handling.
     */
    public final void setSelection(int index, boolean confirm) {
        if (confirm && this.selection == index) {
            if (super.centerButton != null) {
                super.centerButton.execute();
            } else if (super.leftButton != null) {
                super.leftButton.execute();
            }
        }

        super.setSelection(index, confirm);

    }

    /**
     * recX is an action id: 0 goes back, 1 and 2 act on the selected row, and 100 reads the input
     * field. These are the ids onEnter gives the soft buttons.
     */
    public final void onPointerPressed(int recX, int recY) {
        switch (recX) {
            case 0:
                main.navigator.gridCursor.active = false;
                this.subScreen.activate();
                this.coinImage = null;
                return;
            case 1:
            case 2:
                if (this.mode == 0) {
                    ServerInfo2 server;
                    // Tags in the description pick the action: the placeholder tag opens a name
                    // prompt, "napthe:" opens two input slots, "ServerNap:" sends byte -76, and
                    // anything else sends byte -91 with the address.
                    if ((server = (ServerInfo2) this.items.elementAt(this.selection)).description.indexOf(Texts.placeholderTag) != -1) {
                        String text = main.navigator.fontRenderer.replaceText(server.description, Texts.nameTag, ((MovingActor) main.context.player).label);
                        main.navigator.open(Texts.selectNameTitle, new SelectNameAction(text));
                    } else {
                        int tagIndex = server.description.indexOf("napthe:");
                        if (tagIndex != -1) {
                            // The prefix runs from the start through the tag. For "x napthe:42" it
                            // is "x napthe:", so only "42" is left as the code.
                            String prefix = server.description.substring(0, tagIndex + "napthe:".length());
                            String code = main.navigator.fontRenderer.replaceText(server.description, prefix, "");
                            String name = server.name;
                            ItemSlot2[] slots = new ItemSlot2[2];
                            slots[0] = new ItemSlot2();
                            slots[1] = new ItemSlot2();
                            slots[0].setType(0);
                            slots[1].setType(1);
                            ListScreen.getInstance().setItems(slots, name, Texts.napTitles, new MenuItem4(Texts.saveLabel, new SaveAccountAction(this, code, slots)));
                            main.navigator.currentScreen = ListScreen.getInstance();
                        } else if ((tagIndex = server.description.indexOf("ServerNap:")) != -1) {
                            String prefix = server.description.substring(0, tagIndex + "ServerNap:".length());
                            String serverName = main.navigator.fontRenderer.replaceText(server.description, prefix, "");
                            // This branch flushes before closing the menu; the fallback branch
                            // below closes first and then writes through a different writer.
                            MessageWriter writer = ActionDispatcher3.getWriter();
                            writer.writeByte((byte)-76);
                            writer.writeString(serverName);
                            writer.flush();
                            main.navigator.closeMenu();
                        } else {
                            main.navigator.closeMenu();
                            MessageWriter writer2 = CommandQueue.getWriter();
                            String address = server.address;
                            writer2.writeByte((byte)-91);
                            writer2.writeString(address);
                            writer2.flush();
                        }
                    }
                } else {
                    // 100 matches the case below that reads the entered amount.
                    main.navigator.inputField.open(Texts.inputTitle, 100, 1);
                }
                break;
            case 100:
                try {
                    // Empty text is ignored. Non-numeric text throws inside parseInt, the catch
                    // swallows it, and the menu stays open. Row 0 sends type 1 and row 1 sends
                    // type 0.
                    if (!main.navigator.inputField.textBox.getText().equals("")) {
                        int amount = Integer.parseInt(main.navigator.inputField.textBox.getText());
                        PacketSender3.getInstance().sendAction(amount, this.selection == 0 ? 1 : 0);
                        main.navigator.closeMenu();
                    }
                } catch (Exception ignored) {
                }
        }

    }

    public final void onKeyPressed(int key) {
    }

    /**
     * Fresh buttons on every entry. Their ids 0, 1 and 2 are the cases handled in
     * onPointerPressed.
     */
    public final void onEnter() {
        this.cardMenuItem = new MenuItem4(Texts.menuLabels[0], 1);
        super.leftButton = this.cardMenuItem;
        this.serverMenuItem = new MenuItem4(Texts.serverLabel, 2);
        super.centerButton = this.serverMenuItem;
        this.backMenuItem = new MenuItem4(Texts.backLabel, 0);
        super.rightButton = this.backMenuItem;
    }

    public TopUpMenu() {
        new Position(0, 1);
    }

    public final void paintScreen(Graphics graphics) {
        main.navigator.paint(graphics);
        if (PlatformFlags.isTouch) {
            main.navigator.frameDrawer.fillBackground(graphics);
            main.navigator.frameDrawer.drawFrame(graphics, Texts.headerTitle.toUpperCase(), new StringBuffer(String.valueOf(main.context.player.stats[0])).append(Texts.levelSuffix).toString(), new StringBuffer(String.valueOf(main.context.player.stats[2])).append(Texts.unitSuffix).toString());
        } else if (subScreen != null) {
            subScreen.paintOverlay(graphics);
        }

        // While ListScreen is the current screen only the background is drawn; the list and soft
        // buttons are skipped.
        if (ListScreen.instance == null || main.navigator.currentScreen != ListScreen.instance) {
            if (!PlatformFlags.isTouch) {
                ListPanel.getInstance().paint(graphics);
                graphics.translate(0, this.originY + ListPanel.borderStyle + ScreenBase.headerHeight);
                graphics.setClip(this.originX + 5, 0, this.width - 10, (ListPanel.getInstance().width - ListPanel.borderStyle) - 2 * ScreenBase.headerHeight);
            } else {
                graphics.translate(0, this.originY);
                graphics.setClip(this.originX + 5, 0, this.width - 10, this.height);
            }

            if (this.viewMode == 1) {
                // The area is split into six steps and each line is centred in its step. A step of
                // 30 gives y = 15, 45, 75 and 105.
                int lineStep = (this.height - ListPanel.borderStyle + (ScreenBase.headerHeight << 1)) / 6;
                main.navigator.textDrawer.drawText(graphics, new StringBuffer(String.valueOf(Texts.playerPrefix)).append(((MovingActor) main.context.player).label).toString(), this.originX + this.width / 2, lineStep / 2, 2);
                if (!LandMapScreen.isPreviewing) {
                    main.navigator.textDrawer.drawText(graphics, new StringBuffer(String.valueOf(Texts.coinLabel)).append(": ").append(main.context.player.coins).toString(), this.originX + this.width / 2, lineStep / 2 + lineStep, 2);
                }

                main.navigator.textDrawer.drawText(graphics, new StringBuffer(String.valueOf(main.context.player.stats[2])).append(Texts.unitSuffix).toString(), this.originX + this.width / 2, lineStep / 2 + (lineStep << 1), 2);
                if (LandMapScreen.isPreviewing) {
                    main.navigator.textDrawer.drawText(graphics, GameEngine.getStatusText(), this.originX + this.width / 2, lineStep / 2 + lineStep * 3, 2);
                }
            } else {
                // Shifts content by the grid cursor's scroll so rows scroll inside the clip.
                graphics.translate(0, -GridCursor.scrollX);
                if (this.mode == 0) {
                    this.paintList(graphics);
                } else {
                    this.paintButtons(graphics);
                }
            }

            // Soft buttons are hidden only while a tutorial is active and an info command is set.
            if (main.navigator.infoCommand == null || !TutorialScreen.tutorialActive) {
                super.paintScreen(graphics);
            }

        }
    }

    /**
     * Layout is computed before the items are assigned so layoutItems uses current sizes. The
     * marquee restarts at zero.
     */
    public final void setItems(Vector newItems) {
        this.computeLayout();
        this.items = newItems;
        this.layoutItems();
        this.scrollOffset = 0;
    }

    /**
     * No items means nothing to lay out. State 25 always gives two rows: with rowHeight 20 that is
     * 40 instead of rows × 20.
     */
    private void layoutItems() {
        if (this.items == null) {
            return;
        }

        this.items.size();
        int contentHeight = this.items.size() * this.rowHeight;
        int rowCount = this.items.size();
        if (GameState4.state == 25) {
            contentHeight = this.rowHeight << 1;
            rowCount = 2;
        }

        main.navigator.gridCursor.setup(this.originX, this.originY + (!PlatformFlags.isTouch ? ListPanel.borderStyle + ScreenBase.headerHeight : 0), this.width, this.rowHeight, this.width, contentHeight, this.width, this.height - (ListPanel.borderStyle + 2 * ScreenBase.headerHeight) - ScreenBase.headerHeight, rowCount);
    }

    /**
     * Touch mode makes the panel 8 pixels wider than the screen. With centerX 120 and width 248,
     * originX is -4, so the panel overhangs 4 pixels on each side.
     */
    private void computeLayout() {
        if (PlatformFlags.isTouch) {
            this.width = main.navigator.screenWidth + 8;
            this.height = main.navigator.screenHeight - 25 - BaseScreen3.cellSize + (ScreenBase.headerHeight << 1);
        } else {
            this.width = (Building.getInstance()).width;
            this.height = (Building.getInstance()).height;
        }

        this.rowHeight = BaseScreen3.pulseCount;
        this.originX = main.navigator.centerX - this.width / 2;
    }

    /**
     * Only the selected label is shifted by the marquee offset. The highlight is drawn only while
     * the screen is not active.
     */
    private void paintButtons(Graphics graphics) {
        int row;
        for(row = 0; row < 2; ++row) {
            if (!super.active && row == this.selection) {
                main.navigator.frameDrawer.fillRect(graphics, this.originX + 3 * ScreenBase.scale, row * this.rowHeight + 5, this.width - 6 * ScreenBase.scale, this.rowHeight);
            }

            main.navigator.fontRenderer.drawText(graphics, Texts.modeLabels[row], this.originX + 10 + (this.selection == row ? this.scrollOffset : 0), row * this.rowHeight + 5 + this.rowHeight / 2 - ScreenBase.lineHeight / 2, 0);
        }

    }

    /**
     * Needs coinImage and items set, which setup and setItems provide. iconColumn is the coin
     * width plus 14; the icon is centred in it and names start at its right edge.
     */
    private void paintList(Graphics graphics) {
        int iconColumn = this.coinImage.getWidth() + 14;
        int count = this.items.size();

        int row;
        for(row = 0; row < count; ++row) {
            if (row == this.selection && !super.active) {
                if (PlatformFlags.isTouch) {
                    graphics.setColor(14328855);
                    graphics.fillRect(this.originX, row * this.rowHeight, this.width - 3 * ScreenBase.scale, this.rowHeight);
                } else {
                    main.navigator.frameDrawer.fillRect(graphics, this.originX + 6, row * this.rowHeight, this.width - 6 * ScreenBase.scale, this.rowHeight);
                }
            }

            graphics.drawImage(this.coinImage, this.originX + iconColumn / 2, row * this.rowHeight + this.rowHeight / 2, 3);
        }

        for(row = 0; row < count; ++row) {
            ServerInfo2 server = (ServerInfo2) this.items.elementAt(row);
            // The clip y adds scrollX back because graphics was translated by -scrollX.
            graphics.setClip(this.originX + iconColumn - 3, GridCursor.scrollX, this.width - iconColumn - 2, this.height - (!PlatformFlags.isTouch ? ListPanel.borderStyle + 2 * ScreenBase.headerHeight : 0));
            main.navigator.fontRenderer.drawText(graphics, server.name, this.originX + iconColumn, row * this.rowHeight + this.rowHeight / 2 - ScreenBase.lineHeight / 2, 0);
        }

    }

    /**
     * On non-touch devices, key states 4 or 6, or a tap on the panel header, toggle the summary
     * view. The tap is consumed so it is not handled twice.
     */
    public final void processInput() {
        super.processInput();
        if (!PlatformFlags.isTouch) {
            if (main.navigator.keyStates[4] || main.navigator.keyStates[6]) {
                this.toggleMode();
            }

            if (main.navigator.pendingTap && main.navigator.hitTest(0, ListPanel.getInstance().y, main.navigator.screenWidth, ListPanel.borderStyle)) {
                main.navigator.pendingTap = false;
                this.toggleMode();
            }
        }

    }

    /**
     * Entering the summary drops the left button. Leaving restores the title for the current mode.
     */
    private void toggleMode() {
        String title;
        if (this.viewMode == 0) {
            this.viewMode = 1;
            super.leftButton = null;
            title = Texts.menuLabels[2];
        } else {
            if (this.mode == 1) {
                title = Texts.menuLabels[1];
            } else {
                title = Texts.menuLabels[0];
            }

            this.viewMode = 0;
        }

        ListPanel.getInstance().setSelection(title, this.viewMode);
    }

    /**
     * In mode 0, items must be non-null and selection must be in range.
     */
    public final void onExit() {
        if (this.subScreen != null) {
            this.subScreen.onExit();
        }

        int textWidth;
        if (this.mode == 0) {
            ServerInfo2 server = (ServerInfo2) this.items.elementAt(this.selection);
            textWidth = main.navigator.fontRenderer.measure(server.name);
        } else {
            textWidth = main.navigator.fontRenderer.measure(Texts.modeLabels[this.selection]);
        }

        // scroll the selected label back and forth when it is wider than the panel
        if (textWidth > this.width - 20) {
            // Moves one pixel per call until the end of the label is 30 pixels from the right
            // edge, then reverses at 0. With textWidth 200 and width 150 it swings between 0 and
            // -80.
            this.scrollOffset += this.scrollDir;
            if (this.scrollOffset <= -(textWidth - (this.width - 30))) {
                this.scrollDir = 1;
            }

            if (this.scrollOffset > 0) {
                this.scrollDir = -1;
            }
        } else {
            this.scrollOffset = 0;
        }

        // List view shows the card button, or only the server button in state 25. The summary view
        // shows neither.
        if (this.viewMode == 0) {
            if (GameState4.state != 25) {
                super.leftButton = this.cardMenuItem;
                super.centerButton = null;
            } else {
                super.leftButton = null;
                super.centerButton = this.serverMenuItem;
            }
        } else {
            super.leftButton = null;
            super.centerButton = null;
        }

    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("deg");
    }

    /**
     * Dropping the singleton makes the next getInstance build a fresh menu.
     */
    public static void staticSuperCleaningRoutine() {
        instance = null;
    }
}
