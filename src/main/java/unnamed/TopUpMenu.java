/*
 * Shared top-up screen that shows entries given through setItems, or two amount rows when
 * GameState4.state is 25. open lays out the panel, remembers the calling screen and activates
 * itself. Actions arrive in onPointerPressed, keyed by the ids given to the soft buttons in
 * onEnter (0 back, 1 card, 2 server) and by 100 for the amount prompt. A chosen entry opens a name
 * confirmation, opens a card form in ListScreen, or sends a message through a writer. viewMode
 * switches the panel between that content and a player summary.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import calrarel.CalraRel;

public final class TopUpMenu extends BaseScreen3 {
    /**
     * The single instance, created by getInstance and cleared by staticSuperCleaningRoutine.
     */
    public static TopUpMenu instance;
    private Vector items;
    /**
     * Set to 1 when setup runs while GameState4.state is 25 (amount entry) and to 0 for the entry
     * list.
     */
    private int mode = 0;
    /**
     * 0 shows the list or amount rows and 1 shows the player summary; toggleMode switches it.
     */
    private int viewMode = 0;
    private MenuItem3 serverMenuItem;
    private MenuItem3 backMenuItem;
    private Image coinImage;
    private int originX;
    private int originY;
    private int width;
    private int height;
    private int rowHeight;
    /**
     * Horizontal shift of the selected label for the marquee driven by onExit; scrollDir is the
     * per-call step, either -1 or 1.
     */
    private int scrollOffset = 0;
    private int scrollDir = -1;
    /**
     * The screen that opened this menu; it is reactivated on back, painted beneath on non-touch
     * devices and forwarded onExit calls.
     */
    private BaseScreen3 subScreen;
    private MenuItem3 cardMenuItem;

    static {
        CalraRel.classLoaded("deg");
    }

    public static TopUpMenu getInstance() {
        if (instance == null) {
            instance = new TopUpMenu();
        }
        return instance;
    }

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
        // The coin icon is loaded once and kept until the back action clears it, so opening the
        // menu again after back reloads it.
        if (coinImage == null) {
            ResourcePack2.open(Strings3.coinPackPath);
            coinImage = ResourcePack2.loadImage("coin");
            ResourcePack2.dispose();
        }

        // In state 25 the menu switches to amount mode, sends action 0, 0 and calls closeMenu
        // before laying out.
        if (GameState4.state == 25) {
            this.mode = 1;
            title = Strings3.menuLabels[1];
            PacketSender3.getInstance().sendAction(0, 0);
            main.Navigator.closeMenu();
        } else {
            title = Strings3.menuLabels[0];
            this.mode = 0;
        }

        // The layout has to be computed first because the panel setup and the cursor setup both
        // read width, height and rowHeight.
        this.computeLayout();

        ListPanel.getInstance().setup(title, this.width, this.height, 2);
        if (PlatformFlags.isTouch) {
            ListPanel.getInstance().y = 25 + BaseScreen3.cellSize + 1;
        }

        // originY follows the panel so that the list drawing and the cursor line up with it.
        this.originY = ListPanel.getInstance().y;
        this.layoutItems();

    }

    public final void setSelection(int index, boolean confirm) {
        // Confirming the row that is already selected triggers the center button, or the left
        // button if there is no center button, before the normal selection handling runs.
        if (confirm && this.selection == index) {
            if (super.centerButton != null) {
                runButtonAction(super.centerButton);
            } else if (super.leftButton != null) {
                runButtonAction(super.leftButton);
            }
        }

        super.setSelection(index, confirm);

    }

    /**
     * recX carries the action id of the button or prompt, not a coordinate; recY is not read.
     */
    public final void onPointerPressed(int recX, int recY) {
        switch (recX) {
            case 0:
                main.Navigator.gridCursor.active = false;
                this.subScreen.activate();
                // Clearing the image makes the next setup reload it.
                this.coinImage = null;
                return;
            case 1:
            case 2:
                if (this.mode == 0) {
                    LabeledText server;
                    // Entries are LabeledText objects whose key decides the action; in the
                    // placeholder case the player's label is put into the key for the confirmation
                    // text.
                    if ((server = (LabeledText) this.items.elementAt(this.selection)).key.indexOf(Strings3.placeholderTag) != -1) {
                        String text = main.Navigator.font.replaceTokens(server.key, Strings3.nameTag, ((MovingActor) main.MidletContext.player).label);
                        main.Navigator.showConfirm(Strings3.selectNameTitle, new SelectNameAction(text));
                    } else {
                        int tagIndex = server.key.indexOf("napthe:");
                        if (tagIndex != -1) {
                            // For example, the key "x napthe:ABC" gives the prefix "x napthe:",
                            // and the code passed on is the key with that prefix replaced by an
                            // empty string.
                            String prefix = server.key.substring(0, tagIndex + "napthe:".length());
                            String code = main.Navigator.font.replaceTokens(server.key, prefix, "");
                            String name = server.label;
                            // The card form has two slots, of type 0 and type 1, which are handed
                            // to SaveAccountAction together with the code through the save button.
                            ItemSlot2[] slots = new ItemSlot2[2];
                            slots[0] = new ItemSlot2();
                            slots[1] = new ItemSlot2();
                            slots[0].setType(0);
                            slots[1].setType(1);
                            ListScreen.getInstance().setItems(slots, name, Strings3.napTitles, new MenuItem3(Strings3.saveLabel, new SaveAccountAction(this, code, slots)));
                            // Setting popup makes paintScreen draw only the background and
                            // ListScreen.
                            main.Navigator.popup = ListScreen.getInstance();
                        } else if ((tagIndex = server.key.indexOf("ServerNap:")) != -1) {
                            String prefix = server.key.substring(0, tagIndex + "ServerNap:".length());
                            String serverName = main.Navigator.font.replaceTokens(server.key, prefix, "");
                            // Sends byte -76 followed by the server name through the writer from
                            // ActionDispatcher3.
                            MessageWriter writer = ActionDispatcher3.getWriter();
                            writer.writeByte((byte)-76);
                            writer.writeString(serverName);
                            writer.flush();
                            main.Navigator.closeMenu();
                        } else {
                            // Any other entry closes the menu and sends byte -91 followed by the
                            // entry's value through the writer from CommandQueue.
                            main.Navigator.closeMenu();
                            MessageWriter writer2 = CommandQueue.getWriter();
                            String address = server.value;
                            writer2.writeByte((byte)-91);
                            writer2.writeString(address);
                            writer2.flush();
                        }
                    }
                } else {
                    // Amount mode asks for a number; the prompt is opened with id 100, which is
                    // the case handled below.
                    main.Navigator.inputField.openPrompt(Strings3.inputTitle, 100, 1);
                }
                break;
            case 100:
                try {
                    // Empty input is ignored and leaves the menu open; non-numeric text makes
                    // parseInt throw, and swallowing that exception has the same effect.
                    if (!main.Navigator.inputField.field.getText().equals("")) {
                        int amount = Integer.parseInt(main.Navigator.inputField.field.getText());
                        // Row 0 sends flag 1 and row 1 sends flag 0.
                        PacketSender3.getInstance().sendAction(amount, this.selection == 0 ? 1 : 0);
                        main.Navigator.closeMenu();
                    }
                } catch (Exception ignored) {
                }
        }

    }

    public final void onKeyPressed(int key) {
    }

    public final void onEnter() {
        // The ids 1, 2 and 0 are the action codes that onPointerPressed switches on.
        this.cardMenuItem = new MenuItem3(Strings3.menuLabels[0], 1);
        super.leftButton = this.cardMenuItem;
        this.serverMenuItem = new MenuItem3(Strings3.serverLabel, 2);
        super.centerButton = this.serverMenuItem;
        this.backMenuItem = new MenuItem3(Strings3.backLabel, 0);
        super.rightButton = this.backMenuItem;
    }

    public TopUpMenu() {
        new Position(0, 1);
    }

    public final void paintScreen(Graphics graphics) {
        main.Navigator.paintBackground(graphics);
        if (PlatformFlags.isTouch) {
            main.Navigator.frameDrawer.fillBackground(graphics);
            main.Navigator.frameDrawer.drawFrame(graphics, Strings3.headerTitle.toUpperCase(), new StringBuffer(String.valueOf(main.MidletContext.player.stats[0])).append(Strings3.levelSuffix).toString(), new StringBuffer(String.valueOf(main.MidletContext.player.stats[2])).append(Strings3.unitSuffix).toString());
        } else if (subScreen != null) {
            subScreen.paintOverlay(graphics);
        }

        // While ListScreen is open only the background and ListScreen are drawn; the list and
        // soft buttons are skipped.
        if (ListScreen.instance == null || main.Navigator.popup != ListScreen.instance) {
            if (!PlatformFlags.isTouch) {
                ListPanel.getInstance().paint(graphics);
                // On non-touch devices the content starts below the panel border and header and is
                // clipped to the panel interior.
                graphics.translate(0, this.originY + ListPanel.borderStyle + ButtonScreen.headerHeight);
                graphics.setClip(this.originX + 5, 0, this.width - 10, (ListPanel.getInstance().width - ListPanel.borderStyle) - 2 * ButtonScreen.headerHeight);
            } else {
                graphics.translate(0, this.originY);
                graphics.setClip(this.originX + 5, 0, this.width - 10, this.height);
            }

            if (this.viewMode == 1) {
                // Summary lines are spaced one sixth of this height apart, each drawn half a step
                // into its slot and centred horizontally.
                int lineStep = (this.height - ListPanel.borderStyle + (ButtonScreen.headerHeight << 1)) / 6;
                main.Navigator.font.drawText(graphics, new StringBuffer(String.valueOf(Strings3.playerPrefix)).append(((MovingActor) main.MidletContext.player).label).toString(), this.originX + this.width / 2, lineStep / 2, 2);
                if (!LandMapScreen.isPreviewing) {
                    main.Navigator.font.drawText(graphics, new StringBuffer(String.valueOf(Strings3.coinLabel)).append(": ").append(main.MidletContext.user.balances[0]).toString(), this.originX + this.width / 2, lineStep / 2 + lineStep, 2);
                }

                main.Navigator.font.drawText(graphics, new StringBuffer(String.valueOf(main.MidletContext.user.balances[2])).append(Strings3.unitSuffix).toString(), this.originX + this.width / 2, lineStep / 2 + (lineStep << 1), 2);
                // While previewing, the coin line is left out and GameEngine's status line is
                // drawn on the fourth row.
                if (LandMapScreen.isPreviewing) {
                    main.Navigator.font.drawText(graphics, GameEngine.statusLine(), this.originX + this.width / 2, lineStep / 2 + lineStep * 3, 2);
                }
            } else {
                // Shifts the content up by GridScroller.scrollX; paintList offsets its clip by the
                // same amount.
                graphics.translate(0, -GridScroller.scrollX);
                if (this.mode == 0) {
                    this.paintList(graphics);
                } else {
                    this.paintButtons(graphics);
                }
            }

            // The soft buttons are hidden while a tutorial is active.
            if (main.Navigator.tutorial == null || !TutorialScreen.tutorialActive) {
                super.paintScreen(graphics);
            }

        } else {
            // The card form (ListScreen) is drawn over the background by the overlays.
            super.paintScreen(graphics);
        }
    }

    public final void setItems(Vector newItems) {
        // The layout is recomputed first so the cursor uses current sizes, and the scroll resets
        // because the selected label may have changed.
        this.computeLayout();
        this.items = newItems;
        this.layoutItems();
        this.scrollOffset = 0;
    }

    private void layoutItems() {
        if (this.items == null) {
            return;
        }

        this.items.size();
        int contentHeight = this.items.size() * this.rowHeight;
        int rowCount = this.items.size();
        // In state 25 the cursor covers the two rows drawn by paintButtons, whatever the item
        // count.
        if (GameState4.state == 25) {
            contentHeight = this.rowHeight << 1;
            rowCount = 2;
        }

        // On non-touch devices the cursor origin sits below the border and header, matching the
        // drawing offset in paintScreen; its visible height leaves out the border and three header
        // heights.
        main.Navigator.gridCursor.setup(this.originX, this.originY + (!PlatformFlags.isTouch ? ListPanel.borderStyle + ButtonScreen.headerHeight : 0), this.width, this.rowHeight, this.width, contentHeight, this.width, this.height - (ListPanel.borderStyle + 2 * ButtonScreen.headerHeight) - ButtonScreen.headerHeight, rowCount);
    }

    private void computeLayout() {
        if (PlatformFlags.isTouch) {
            // Touch devices use the screen width plus 8, and the height below the 25-pixel top
            // area and one cell plus two header heights; other devices copy the size of the
            // Building instance.
            this.width = main.Navigator.screenWidth + 8;
            this.height = main.Navigator.screenHeight - 25 - BaseScreen3.cellSize + (ButtonScreen.headerHeight << 1);
        } else {
            this.width = (Building.getInstance()).width;
            this.height = (Building.getInstance()).height;
        }

        this.rowHeight = BaseScreen3.pulseCount;
        // Centres the panel: for example, a centerX of 120 and a width of 200 give an originX of
        // 20.
        this.originX = main.Navigator.centerX - this.width / 2;
    }

    private void paintButtons(Graphics graphics) {
        int row;
        for(row = 0; row < 2; ++row) {
            // The highlight is drawn only while super.active is false.
            if (!super.active && row == this.selection) {
                main.Navigator.frameDrawer.drawSelection(graphics, this.originX + 3 * ButtonScreen.scale, row * this.rowHeight + 5, this.width - 6 * ButtonScreen.scale, this.rowHeight);
            }

            // Only the selected label is shifted by the marquee offset.
            main.Navigator.font.drawText(graphics, Strings3.modeLabels[row], this.originX + 10 + (this.selection == row ? this.scrollOffset : 0), row * this.rowHeight + 5 + this.rowHeight / 2 - ButtonScreen.lineHeight / 2, 0);
        }

    }

    private void paintList(Graphics graphics) {
        // The icon column is the icon width plus 14, and anchor 3 (HCENTER | VCENTER) centres each
        // icon in it.
        int iconColumn = this.coinImage.getWidth() + 14;
        int count = this.items.size();

        int row;
        // The first pass draws highlights and icons; the second pass draws labels under a narrower
        // clip that keeps them to the right of the icon column.
        for(row = 0; row < count; ++row) {
            if (row == this.selection && !super.active) {
                if (PlatformFlags.isTouch) {
                    graphics.setColor(14328855);
                    graphics.fillRect(this.originX, row * this.rowHeight, this.width - 3 * ButtonScreen.scale, this.rowHeight);
                } else {
                    main.Navigator.frameDrawer.drawSelection(graphics, this.originX + 6, row * this.rowHeight, this.width - 6 * ButtonScreen.scale, this.rowHeight);
                }
            }

            graphics.drawImage(this.coinImage, this.originX + iconColumn / 2, row * this.rowHeight + this.rowHeight / 2, 3);
        }

        for(row = 0; row < count; ++row) {
            LabeledText server = (LabeledText) this.items.elementAt(row);
            // The clip starts at y = GridScroller.scrollX because the graphics were translated by
            // -scrollX, so it still begins at the top of the visible area.
            graphics.setClip(this.originX + iconColumn - 3, GridScroller.scrollX, this.width - iconColumn - 2, this.height - (!PlatformFlags.isTouch ? ListPanel.borderStyle + 2 * ButtonScreen.headerHeight : 0));
            main.Navigator.font.drawText(graphics, server.label, this.originX + iconColumn, row * this.rowHeight + this.rowHeight / 2 - ButtonScreen.lineHeight / 2, 0);
        }

    }

    public final void processInput() {
        super.processInput();
        if (!PlatformFlags.isTouch) {
            // keyStates 4 or 6, or a tap on the panel's top strip, switch between the content and
            // the summary; a tap is consumed by clearing touchPending.
            if (main.Navigator.keyStates[4] || main.Navigator.keyStates[6]) {
                this.toggleMode();
            }

            if (main.Navigator.touchPending && main.Navigator.isTouchIn(0, ListPanel.getInstance().y, main.Navigator.screenWidth, ListPanel.borderStyle)) {
                main.Navigator.touchPending = false;
                this.toggleMode();
            }
        }

    }

    private void toggleMode() {
        String title;
        if (this.viewMode == 0) {
            this.viewMode = 1;
            // The summary has no left button, and onExit keeps both left and center cleared while
            // viewMode is 1.
            super.leftButton = null;
            title = Strings3.menuLabels[2];
        } else {
            if (this.mode == 1) {
                title = Strings3.menuLabels[1];
            } else {
                title = Strings3.menuLabels[0];
            }

            this.viewMode = 0;
        }

        ListPanel.getInstance().setSelection(title, this.viewMode);
    }

    /**
     * Besides forwarding onExit to the calling screen, advances the marquee by one step and
     * refreshes the soft buttons for the current view and state.
     */
    public final void onExit() {
        if (this.subScreen != null) {
            this.subScreen.onExit();
        }

        int textWidth;
        if (this.mode == 0) {
            // An empty list gives a width of 0, which resets the marquee.
            LabeledText server = this.items.isEmpty() ? null : (LabeledText) this.items.elementAt(this.selection);
            textWidth = server == null ? 0 : main.Navigator.font.measureWidth(server.label);
        } else {
            textWidth = main.Navigator.font.measureWidth(Strings3.modeLabels[this.selection]);
        }

        // scroll the selected label back and forth when it is wider than the panel
        if (textWidth > this.width - 20) {
            // For example, with a width of 200 and a text 250 wide, the offset moves by -1 per
            // call until it reaches -80, then climbs back past 0, and the cycle repeats.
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

        if (this.viewMode == 0) {
            // Outside state 25 only the card button shows; in state 25 only the server button
            // shows.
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

    public static void staticSuperCleaningRoutine() {
        // Drops the singleton so that the next getInstance builds a new menu.
        instance = null;
    }
}
