/*
 * A singleton screen that lists top-up choices in one of two modes: mode 0 shows the ServerEntry2
 * items with a coin icon each, and mode 1, chosen when BattleManager.state is 25, shows two fixed
 * exchange options. The expected sequence is that open runs prepare (loads the icon, picks the
 * mode and sizes the list), then builds the soft keys and shows the screen, while setItems
 * supplies the entries and resizes the shared scroller. onAction handles the back, select and
 * amount-entry commands. tick scrolls over-wide selected text and resets the soft keys every
 * frame, and update toggles an account-info view when not in full-screen layout.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import calrarel.CalraRel;

public final class TopupListScreen extends Screen
{
    /**
     * Created lazily by getInstance and cleared by staticSuperCleaningRoutine.
     */
    public static TopupListScreen instance;
    /**
     * 0 draws items with paintIcons; 1 draws the two exchangeOptions with paintText; set in
     * prepare from BattleManager.state.
     */
    private int mode = 0;
    /**
     * 0 shows the list, 1 shows the account-info panel; flipped only by toggleMode and reset to 0
     * by open.
     */
    private int subState = 0;
    private Screen parentScreen;
    private MenuItem3 firstButton;
    private MenuItem3 secondButton;
    private MenuItem3 thirdButton;
    private Image coinImage;
    private int listX;
    private int listY;
    private int listWidth;
    private int listHeight;
    private int rowHeight;
    /**
     * Horizontal marquee offset added to the selected row's x in paintText; stays 0 or negative,
     * stepped by scrollDir in tick.
     */
    private int scrollOffset;
    private int scrollDir;
    /**
     * Vector of ServerEntry2; null until setItems, and layoutList and tick tolerate that.
     */
    private Vector items;

    static
    {
        CalraRel.classLoaded("cot");
    }

    public static TopupListScreen getInstance()
    {
        if (instance == null)
        {
            instance = new TopupListScreen();
        }
        return instance;
    }

    public final void open(Screen parent)
    {
        // prepare runs first so mode and layout are set before the buttons are built and the
        // screen is shown.
        prepare();
        subState = 0;
        selectedIndex = 0;
        parentScreen = parent;
        createButtons();
        super.show();
    }

    public final void prepare()
    {
        // The image is loaded once and kept until the back command nulls it, so reopening after
        // back reloads it; the archive is opened and released around the single load.
        if (coinImage == null)
        {
            ResourceArchive.open(Constants.coinPack);
            coinImage = ResourceArchive.loadImage("coin");
            ResourceArchive.release();
        }
        String label;
        // In state 25 the screen switches to exchange mode, sends sendExchange(0, 0) and closes
        // any open dialogs.
        if (BattleManager.state == 25)
        {
            mode = 1;
            label = Constants.topupTitles[1];
            Commands.getInstance().sendExchange(0, 0);
            main.canvas.closeDialogs();
        }
        else
        {
            label = Constants.topupTitles[0];
            mode = 0;
        }
        computeLayout();
        ScrollableList2.getInstance().init(label, listWidth, listHeight, 2);
        if (LayoutMode.fullScreen)
        {
            // In full-screen layout the list top is fixed at 25 px plus the header height plus 1,
            // overriding the y set by init.
            ScrollableList2.getInstance().y = 25 + Screen.headerHeight + 1;
        }

        // Copied after any override so layoutList and paint use the final list position.
        listY = ScrollableList2.getInstance().y;
        layoutList();
    }

    @Override
    public final void onFocusChanged(int index, boolean focused)
    {
        // When focus lands on the row that is already selected, this counts as activation and
        // fires the center command, or the left one if there is no center command.
        if (focused && selectedIndex == index)
        {
            if (super.centerCommand != null)
            {
                super.centerCommand.fire();
            }
            else if (super.leftCommand != null)
            {
                super.leftCommand.fire();
            }
        }
        super.onFocusChanged(index, focused);
    }

    @Override
    public final void onAction(int command, int param)
    {
        switch (command)
        {
        // Back: turns the scroller off, shows the parent and drops the coin image.
        case 0:
            main.canvas.scroller.active = false;
            parentScreen.show();
            coinImage = null;
            break;
        case 1:
        case 2:
            // The selected entry's icon string is tested for markers in this order: the user-link
            // marker, "napthe:", "ServerNap:"; entries with none send entry.url instead.
            if (mode == 0)
            {
                ServerEntry2 entry;
                if ((entry = (ServerEntry2) items.elementAt(selectedIndex)).icon.indexOf(Constants.userLinkMarker) != -1)
                {
                    String urlPrefix = Constants.userIdPlaceholder;
                    // The player's accountId is substituted for the placeholder, and the resulting
                    // string is passed to the confirm action.
                    String url = main.canvas.font.replace(entry.icon, urlPrefix, ((MapEntity) main.app.player).accountId);
                    main.canvas.showConfirm(Constants.openLinkPrompt, new ShowMessageAction(url));
                }
                else if (entry.icon.indexOf("napthe:") != -1)
                {
                    // prefix runs from the start of icon through the end of the first "napthe:",
                    // and font.replace is called with an empty replacement for it; the result goes
                    // to SaveInputAction.
                    String prefix = entry.icon.substring(0, entry.icon.indexOf("napthe:") + "napthe:".length());
                    String value = main.canvas.font.replace(entry.icon, prefix, "");
                    String name = entry.name;

                    // Two text boxes in modes 0 and 1 are shared by the dialog and
                    // SaveInputAction, so the action can read what the user typed.
                    TextBox2[] inputs = new TextBox2[2];
                    inputs[0] = new TextBox2();
                    inputs[1] = new TextBox2();
                    inputs[0].setMode(0);
                    inputs[1].setMode(1);
                    CardInputDialog.getInstance().open(inputs, name, Constants.cardDialogTitle, new MenuItem3(Constants.sendLabel, new SaveInputAction(this, value, inputs)));
                    // Marking the dialog as current makes paint skip the list while it is open.
                    main.canvas.currentDialog = CardInputDialog.getInstance();
                }
                else if (entry.icon.indexOf("ServerNap:") != -1)
                {
                    String url = entry.icon.substring(0, entry.icon.indexOf("ServerNap:") + "ServerNap:".length());
                    String value = main.canvas.font.replace(entry.icon, url, "");
                    OutMessage message = Scheduler.createMessage();
                    message.writeByte((byte)-76);
                    message.writeString(value);
                    message.send();
                    main.canvas.closeDialogs();
                }
                else
                {
                    main.canvas.closeDialogs();
                    OutMessage message = ActionDispatcher2.createMessage();
                    message.writeByte((byte)-91);
                    message.writeString(entry.url);
                    message.send();
                }
            }
            else
            {
                // The 100 passed here is the same command id handled by case 100 below.
                main.canvas.inputDialog.open(Constants.amountPrompt, 100, 1);
            }
            break;
        case 100:
            try
            {
                // Empty input returns without closing the dialog.
                if (main.canvas.inputDialog.textField.getText().equals(""))
                {
                    return;
                }

                int amount = Integer.parseInt(main.canvas.inputDialog.textField.getText());
                // Index 0 sends 1 as the second argument; any other index sends 0.
                Commands.getInstance().sendExchange(amount, selectedIndex == 0 ? 1 : 0);
                main.canvas.closeDialogs();
            }
            catch (Exception e)
            {
                // Non-numeric input is ignored and the dialog stays open.
                break;
            }
        }
    }

    public final void createButtons()
    {
        // Command ids 1, 2 and 0 match the onAction cases; tick later nulls the left or center key
        // depending on state.
        firstButton = new MenuItem3(Constants.topupTitles[0], 1);
        super.leftCommand = firstButton;
        secondButton = new MenuItem3(Constants.selectLabel, 2);
        super.centerCommand = secondButton;
        thirdButton = new MenuItem3(Constants.backLabel, 0);
        super.rightCommand = thirdButton;
    }

    /**
     * scrollDir starts at -1 so the marquee first moves left.
     */
    public TopupListScreen() { new Command2(0, 1); scrollOffset = 0; scrollDir = -1; }

    @Override
    public final void paint(Graphics graphics)
    {
        main.canvas.paintBackground(graphics);
        if (LayoutMode.fullScreen)
        {
            main.canvas.painter.paintBackground(graphics);
            main.canvas.painter.paintHeader(graphics, Constants.headerTitle.toUpperCase(), main.app.player.balances[0] + Constants.balanceUnit, main.app.player.balances[2] + Constants.premiumUnit);
        }
        else if (parentScreen != null)
        {
            parentScreen.paintBackdrop(graphics);
        }

        // While the card dialog is current, only the backgrounds are drawn; list and soft keys are
        // skipped.
        if (CardInputDialog.instance != null && main.canvas.currentDialog == CardInputDialog.instance)
        {
            return;
        }

        // In windowed layout the origin moves below the list header highlight and margin, and the
        // clip is narrowed by 5 px on each side.
        if (!LayoutMode.fullScreen)
        {
            ScrollableList2.getInstance().draw(graphics);
            graphics.translate(0, listY + ScrollableList2.highlight + ActionDispatcher.margin);
            graphics.setClip(listX + 5, 0, listWidth - 10, ScrollableList2.getInstance().height - ScrollableList2.highlight - 2 * ActionDispatcher.margin);
        }
        else
        {
            graphics.translate(0, listY);
            graphics.setClip(listX + 5, 0, listWidth - 10, listHeight);
        }

        if (subState == 1)
        {
            // The panel height is split into six slots with lines centred in each; e.g. listHeight
            // 120, highlight 20, margin 4 gives (120-20+8)/6 = 18, so lines sit at y 9, 27, 45 and
            // 63.
            int slot = (listHeight - ScrollableList2.highlight + (ActionDispatcher.margin << 1)) / 6;
            main.canvas.labelFont.drawString(graphics, Constants.accountIdLabel + ((MapEntity) main.app.player).accountId, listX + listWidth / 2, slot / 2, 2);
            // In specialMode the name line is replaced by Controller2.statusText on the fourth
            // slot.
            if (!Board.specialMode)
            {
                main.canvas.labelFont.drawString(graphics, new StringBuffer(String.valueOf(Constants.accountNameLabel)).append(": ").append(main.app.player.displayName).toString(), listX + listWidth / 2, slot / 2 + slot, 2);
            }
            main.canvas.labelFont.drawString(graphics, new StringBuffer().append(main.app.player.balances[2]).append(Constants.premiumUnit).toString(), listX + listWidth / 2, slot / 2 + (slot << 1), 2);
            if (Board.specialMode)
            {
                main.canvas.labelFont.drawString(graphics, Controller2.statusText(), listX + listWidth / 2, slot / 2 + slot * 3, 2);
            }
        }
        else
        {
            // Shifting up by ListCursor.offset scrolls the rows inside the clip.
            graphics.translate(0, -ListCursor.offset);
            if (mode == 0)
            {
                paintIcons(graphics);
            }
            else
            {
                paintText(graphics);
            }
        }
        // The soft keys are drawn unless a popup exists and Overlay is visible.
        if ((main.canvas.popup == null) || !Overlay.visible)
        {
            super.paint(graphics);
        }
    }

    public final void setItems(Vector data)
    {
        // Layout is recomputed first because the scroller bounds depend on listWidth and
        // rowHeight; the marquee is reset for the new data.
        computeLayout();
        items = data;
        layoutList();
        scrollOffset = 0;
    }

    private void layoutList()
    {
        if (items == null)
        {
            return;
        }
        items.size();
        int contentHeight = items.size() * rowHeight;
        int rowCount = items.size();
        // In state 25 the scroller is sized for exactly two rows, matching paintText, whatever
        // items holds.
        if (BattleManager.state == 25)
        {
            contentHeight = rowHeight << 1;
            rowCount = 2;
        }
        // In windowed layout the scroller starts below the header highlight and margin, and its
        // viewport loses the highlight plus three margins.
        main.canvas.scroller.setBounds(listX, listY + (!LayoutMode.fullScreen ? ScrollableList2.highlight + ActionDispatcher.margin : 0), listWidth, rowHeight, listWidth, contentHeight, listWidth, listHeight - (ScrollableList2.highlight + 2 * ActionDispatcher.margin) - ActionDispatcher.margin, rowCount);
    }

    private void computeLayout()
    {
        if (LayoutMode.fullScreen)
        {
            // Full screen: the list is 8 px wider than the canvas and its height excludes the 25
            // px band and header but adds two margins.
            listWidth = main.canvas.width + 8;
            listHeight = main.canvas.height - 25 - Screen.headerHeight + (ActionDispatcher.margin << 1);
        }
        else
        {
            listWidth = CacheHolder.getInstance().width;
            listHeight = CacheHolder.getInstance().height;
        }
        rowHeight = Screen.itemHeight;
        // Centred on centerX; e.g. listWidth 248 with centerX 120 gives listX -4.
        listX = main.canvas.centerX - listWidth / 2;
    }

    private void paintText(Graphics graphics)
    {
        // Always two rows; only the selected one gets the highlight (unless selectionHidden) and
        // the marquee offset.
        for (int index = 0; index < 2; index++)
        {
            if (!((ActionDispatcher) this).selectionHidden && index == selectedIndex)
            {
                main.canvas.painter.paintSelection(graphics, listX + 3 * ActionDispatcher.scale, index * rowHeight + 5, listWidth - 6 * ActionDispatcher.scale, rowHeight);
            }
            main.canvas.font.drawString(graphics, Constants.exchangeOptions[index], listX + 10 + (selectedIndex == index ? scrollOffset : 0), index * rowHeight + 5 + (rowHeight / 2) - ActionDispatcher.fontHeight / 2, 0);
        }
    }

    private void paintIcons(Graphics graphics)
    {
        // Each row reserves the coin width plus 14 px; the coin is drawn centred in that space
        // (anchor 0x3 is HCENTER|VCENTER).
        int iconSpace = coinImage.getWidth() + 14;
        int size = items.size();
        for (int row = 0; row < size; row++)
        {
            if (row == selectedIndex && !((ActionDispatcher)this).selectionHidden)
            {
                if (LayoutMode.fullScreen)
                {
                    // Full-screen selection is a solid fill rather than the painter's selection
                    // graphic.
                    graphics.setColor(14328855);
                    graphics.fillRect(listX, row * rowHeight, listWidth - 3 * ActionDispatcher.scale, rowHeight);
                }
                else
                {
                    main.canvas.painter.paintSelection(graphics, listX + 6, row * rowHeight, listWidth - 6 * ActionDispatcher.scale, rowHeight);
                }
            }
            graphics.drawImage(coinImage, listX + iconSpace / 2, row * rowHeight + (rowHeight / 2), 0x3);
        }

        // The text pass runs after all icons so the clip can be narrowed to the text column; its y
        // starts at ListCursor.offset to cancel the earlier translate.
        for (int row = 0; row < size; row++)
        {
            ServerEntry2 entry = (ServerEntry2) items.elementAt(row);
            graphics.setClip(listX + iconSpace - 3, ListCursor.offset, listWidth - iconSpace - 2, listHeight - (!LayoutMode.fullScreen ? ScrollableList2.highlight + 2 * ActionDispatcher.margin : 0));
            main.canvas.font.drawString(graphics, entry.name, listX + iconSpace, row * rowHeight + (rowHeight / 2) - ActionDispatcher.fontHeight / 2, 0);
        }
    }

    @Override
    public final void update()
    {
        super.update();
        if (!LayoutMode.fullScreen)
        {
            // Keys 4 and 6, or a tap on the header strip, switch between list and info view; the
            // tap is consumed so it is not handled again.
            if (main.canvas.keyPressed[4] || main.canvas.keyPressed[6])
            {
                toggleMode();
            }

            if (main.canvas.pointerPressed && main.canvas.isPointerIn(0, ScrollableList2.getInstance().y, main.canvas.width, ScrollableList2.highlight))
            {
                main.canvas.pointerPressed = false;
                toggleMode();
            }
        }
    }

    private void toggleMode()
    {
        String label;
        if (subState == 0)
        {
            subState = 1;
            // The info view has no left command; tick also clears left and center while subState
            // is 1.
            super.leftCommand = null;
            label = Constants.topupTitles[2];
        }
        else
        {
            if (mode == 1)
            {
                label = Constants.topupTitles[1];
            }
            else
            {
                label = Constants.topupTitles[0];
            }
            subState = 0;
        }
        ScrollableList2.getInstance().selectItem(label, subState);
    }

    @Override
    public final void onClick(int index){}

    @Override
    public final void tick()
    {
        // The parent is ticked too, since paint draws it as a backdrop.
        if (parentScreen != null)
        {
            parentScreen.tick();
        }

        int textWidth;
        if (mode == 0)
        {
            // Mode 0 measures nothing until items are set and non-empty; then selectedIndex must
            // be in range.
            if (items == null || items.isEmpty())
            {
                textWidth = 0;
            }
            else
            {
                ServerEntry2 entry = (ServerEntry2) items.elementAt(selectedIndex);
                textWidth = main.canvas.font.stringWidth(entry.name);
            }
        }
        else
        {
            textWidth = main.canvas.font.stringWidth(Constants.exchangeOptions[selectedIndex]);
        }

        // The marquee runs only when the text exceeds listWidth - 20; e.g. textWidth 200,
        // listWidth 150 moves the offset from 0 down to -80, reverses, climbs back to 1, then
        // reverses again.
        if (textWidth > listWidth - 20)
        {
            scrollOffset += scrollDir;
            if (scrollOffset <= -(textWidth - (listWidth - 30)))
            {
                scrollDir = 1;
            }
            if (scrollOffset > 0)
            {
                scrollDir = -1;
            }
        }
        else
        {
            scrollOffset = 0;
        }

        // The soft keys are reassigned every tick, overriding createButtons: list view outside
        // state 25 uses the left button, state 25 uses the center button, and the info view uses
        // neither.
        if (subState == 0)
        {
            if (BattleManager.state != 25)
            {
                super.leftCommand = firstButton;
                super.centerCommand = null;
                return;
            }
            super.leftCommand = null;
            super.centerCommand = secondButton;
            return;
        }
        super.leftCommand = null;
        super.centerCommand = null;
    }

    // Re-runs the static initialisation when CalraRel reloads the class
    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("cot");
    }

    // Clears static state for CalraRel
    public static void staticSuperCleaningRoutine()
    {
        instance = null;
    }
}
