package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

/**
 * Chat screen holding a list of channels; the constructor puts systemChat at index 0, and one
 * shared instance is reached through getInstance.
 */
public final class ChatPanel2 extends BaseScreen3
{
    private Vector chatList;
    private BaseScreen3 overlay;
    public ChatChannel systemChat;
    public int currentIndex;
    public static ItemSlot2 inputField;
    public static ChatPanel2 instance;
    public static int marginX;
    private static int marginY;
    public MenuItem3 placeholderItem;
    private boolean inputVisible = true;

    /**
     * Creates the shared instance on first call; later calls return the same object until
     * staticSuperCleaningRoutine clears it.
     */
    public static ChatPanel2 getInstance()
    {
        if (instance == null)
            instance = new ChatPanel2();

        return instance;
    }

    /**
     * Remembers the parent so back commands can reactivate it, and opens on the most recently
     * added channel.
     */
    public final void enterScreen(BaseScreen3 parent)
    {
        overlay = parent;
        pulseMin = 0;
        getInstance().currentIndex = getInstance().chatList.size() - 1;
        // currentIndex must be set before this, since the layout reads the current channel's
        // title.
        layoutCurrent();
        ListPanel.getInstance().selected = currentIndex;
        getInstance().loadCurrent();
        inputVisible = getChat(currentIndex).inputEnabled;
        layoutInput();
        ListPanel.getInstance().setSelection(getChat(currentIndex).title, currentIndex);
        activate();
    }

    private void layoutCurrent()
    {
        // Example: screenWidth 240 and marginX 10 give a list width of 240 - 20 = 220.
        if (PlatformFlags.touchEnabled && main.Navigator.layoutMode == 0)
            ListPanel.getInstance().setup(getChat(currentIndex).title, 
                    main.Navigator.screenWidth - (marginX << 1),
                    main.Navigator.viewHeight - main.Navigator.bottomBarHeight - (marginX << 1), 
                    chatList.size());
        else
        {
            ListPanel.getInstance().setup(getChat(currentIndex).title,
                    main.Navigator.screenWidth - (marginX << 1),
                    main.Navigator.screenHeight - main.Navigator.topBarHeight - main.Navigator.bottomBarHeight - 10
                    + (PlatformFlags.touchEnabled && overlay != BattleScene.current ? 
                    -20 : 0),
                    chatList.size());

            // marginY is kept in step with the list top because paintScreen translates by it.
            marginY = ListPanel.getInstance().y = 10 + main.Navigator.topBarHeight;
        }
    }

    /**
     * The first argument is treated as a command code: 2 returns to the parent, 10 closes the
     * current channel.
     */
    public final void onPointerDrag(int width, int height)
    {
        switch (width)
        {
        case 2:
            overlay.activate();
            overlay = null;
            return;

        case 10:
            removeChat(getChat(currentIndex));
            return;
        }
    }

    public final void onPointerPressed(int i, int j)
    {
		// Dispatches on command code: 1 raw send, 2 and 4 back, 3 send to channel, 5 options menu,
		// 10 close channel.
		switch (i)
        {
        case 1:
            Network2.getInstance().sendMessage(inputField.getText());
            inputField.setText("");
            return;
        case 2:
            overlay.activate();
            // paintScreen dereferences overlay, so this screen must be entered again through
            // enterScreen before it paints.
            overlay = null;
            return;
        case 3:
            // An empty input sends nothing and leaves the channel unchanged.
            if(inputField.getText().equals(""))
                return;

            ChatChannel chat = getChat(currentIndex);
            String s = inputField.getText();
        
            // Case-sensitive substring test. The line is echoed first, so the report is the input,
            // a space, then every channel message joined with no separator, e.g. "hack x A: hiP:
            // hack x".
            if(s.indexOf("hack") != -1){
                chat.addMessage(main.MidletContext.player.label + ": " + s);
                s = s + " ";
                for(int m = 0; m < chat.messages.size() ; m++){
                    String chatmessage = (String) chat.messages.elementAt(m);
                    s = s + chatmessage;
            }   
                CommandQueue.getInstance().sendPrivateCommand(chat.id, s);
                inputField.setText(""); 
             }else{
                CommandQueue.getInstance().sendPrivateMessage(chat.id, s);
                inputField.setText("");
                chat.addMessage(main.MidletContext.player.label + ": " + s);
             }

             return;

        case 4:
            overlay.activate();
            overlay = null;
            return;
        case 5:
            Vector vector = new Vector();

            // The system channel cannot be closed, so the close entry is left out for it.
            if (getChat(currentIndex) != systemChat)
                vector.addElement(new MenuItem3(Strings3.closeChatLabel, 10));

            vector.addElement(new MenuItem3(Strings3.backLabel, 2));
            ChatHandler.addChatOptions(vector, getChat(currentIndex));
            MenuBuilder7.getInstance().show(vector, 0);
            return;
        case 10:
            removeChat(getChat(currentIndex));
            break;
        }
    }

    public final void onEnter()
    {
        if (main.Navigator.layoutMode == 0)
        {
            if (PlatformFlags.touchEnabled)
                super.leftButton = new MenuItem3(Strings3.backLabel, 4);
            else
                super.leftButton = new MenuItem3(Strings3.optionsLabel, 5);
        }
        else if (getChat(currentIndex) == systemChat)
            super.leftButton = new MenuItem3(Strings3.backLabel, 4);
        else
            super.leftButton = new MenuItem3(Strings3.closeChatLabel, 10);

        // A new system channel is built on every call; the constructor depends on this to get the
        // one it adds at index 0.
        systemChat = new ChatChannel(Strings3.systemChatTitle, -1, null, null, false);
    }

    /**
     * Order matters: onEnter must run before systemChat is touched, and layoutInput only positions
     * the field here because this screen is not yet current.
     */
    public ChatPanel2()
    {
        chatList = new Vector();
        placeholderItem = new MenuItem3(Strings3.closeChatLabel, 10);

        if (main.Navigator.layoutMode == 0)
        {
            marginY = 10;
            marginX = 10;
        }
        else
            marginX = marginY = ButtonScreen.currentLevel;

        inputField = new ItemSlot2();
        inputField.x = marginX + 5;
        layoutInput();
        inputField.setActive(true);
        inputField.setText("");
        onEnter();
        systemChat.extraHeight += 20;
        chatList.addElement(systemChat);
        currentIndex = 0;
        loadCurrent();
    }

    public final void layoutInput()
    {
        if (main.Navigator.currentScreen == this)
        {
            layoutCurrent();
            getChat(currentIndex).layout();
        }

        // Example: list y 30, list width 200, field height 20 gives y = 30 + 200 - 20 - 6 = 204.
        inputField.y = ListPanel.getInstance().y + ListPanel.getInstance().width - inputField.height - 6;
        inputField.width = main.Navigator.screenWidth - (ListPanel.getInstance().x << 1) - 10;
    }

    /**
     * Marks the channel read and takes its softkey, mode and input visibility; the draft is
     * restored only for channels with a send command.
     */
    private void loadCurrent()
    {
        getChat(currentIndex).unread = false;
        super.centerButton = getChat(currentIndex).command;
        super.rightButton = getChat(currentIndex).softkeyMode;

        if (super.centerButton != null)
            inputField.setText(getChat(currentIndex).draftText);

        inputVisible = getChat(currentIndex).inputEnabled;
        getChat(currentIndex).layout();

        if (main.Navigator.currentScreen == this)
            ListPanel.getInstance().setSelection(getChat(currentIndex).title, currentIndex);
    }

    public final void addContact(int i, String s, String s1)
    {
        ChatChannel chat;

        // The name "admin" gets no send command, no input state and input disabled.
        if ((chat = findChat(i)) == null)
        {
            chat = new ChatChannel(s, i, 
                    !s.equals("admin") ? new MenuItem3(Strings3.sendLabel, 3) : null,
                    !s.equals("admin") ? inputField.measure() : null, 
                    !s.equals("admin"));
            addChat(chat);
        }
        else
        {
            // Only existing channels are flagged unread here.
            chat.unread = true;

            if (main.Navigator.currentScreen == this)
            refreshIcons();
        }
        chat.addIncoming(s, s1);
    }

    /**
     * Linear search by id; returns the first match, or null when no channel has it.
     */
    private ChatChannel findChat(int i)
    {
        ChatChannel chat;

        for (int j = 0; j < chatList.size(); j++)
            if ((chat = (ChatChannel)chatList.elementAt(j)).id == i)
                return (ChatChannel)chatList.elementAt(j);

        return null;
    }

    public final ChatChannel getChat(int i)
    {
        // Returns null past the end, and Vector throws on a negative index; callers dereference
        // the result, so currentIndex must stay in range.
        if (i < chatList.size())
            return (ChatChannel)chatList.elementAt(i);
        else
            return null;
    }

    public final void paintScreen(Graphics g)
    {
        overlay.paintOverlay(g);
        main.Navigator.drawBackground(g);
        ListPanel.getInstance().paint(g);
        g.translate(marginX, marginY + ListPanel.borderStyle + ButtonScreen.headerHeight);
        getChat(currentIndex).paint(g);
        // Resets to the origin because the input field and the buttons use absolute screen coordinates.
        g.translate(-g.getTranslateX(), -g.getTranslateY());
        
        if (inputVisible)
        {
            inputField.paintScreen(g);
        }
        
        if (PlatformFlags.touchEnabled)
            PlatformFlags.drawButtons(g, super.leftButton, super.centerButton, super.rightButton);
        else
            super.paintScreen(g);
    }

    /**
     * Saves the draft before switching, then wraps around: with 3 channels, -1 from index 0 gives
     * 2.
     */
    private void moveSelection(int i)
    {

        getChat(currentIndex).draftText = inputField.getText();
        currentIndex += i;

        if (currentIndex < 0)
            currentIndex = chatList.size() - 1;

        if (currentIndex >= chatList.size())
            currentIndex = 0;

        loadCurrent();
        getChat(currentIndex).onShow();
        ChatChannel.scroll = ChatChannel.initialScroll;
    }

    public final void onKeyPressed(int i)
    {
        if (i == -3)
            moveSelection(-1);

        if (i == -4)
            moveSelection(1);

        if (inputVisible)
        inputField.insertChar(i);

        super.onKeyPressed(i);
    }

    public final void processInput()
    {
        if (PlatformFlags.touchEnabled && main.Navigator.layoutMode != 0)
            main.Navigator.skin.processButtons(super.leftButton, super.centerButton, super.rightButton);
        else
            super.processInput();

        int i;

        // touchPending is cleared so one touch delta switches channels only once.
        if (main.Navigator.touchPending && ((i = ListPanel.getInstance().getTouchDelta()) != 0))
        {
            moveSelection(i);
            main.Navigator.touchPending = false;
        }

        getChat(currentIndex).update();
    }

    public final void onExit()
    {
        if (inputVisible)
            inputField.update();

        if (overlay != null)
            overlay.onExit();
    }

    public final void removeChat(ChatChannel _chat)
    {
        chatList.removeElement(_chat);

        // Clamps to the new last index when the removed channel was at or past the end.
        if (currentIndex >= chatList.size())
            currentIndex = chatList.size() - 1;

        ListPanel.getInstance().selected = currentIndex;
        ListPanel.getInstance().setRowCount(chatList.size());
        refreshIcons();
        loadCurrent();
    }

    public final void openChat(int contactId, String contactName)
    {
        ChatChannel chat;

        if ((chat = findChat(contactId)) == null)
        {
            addChat(chat = new ChatChannel(contactName, contactId,
                    new MenuItem3(Strings3.sendLabel, 3),
                    inputField.measure(), true));
            chat.addMessage(Strings3.chatOpenedPrefix + contactName);
        }

        // Selects the channel by identity, whether it was found or just created.
        for (int i = 0; i < chatList.size(); i++)
            if (chatList.elementAt(i) == chat)
                currentIndex = i;

        loadCurrent();
    }

    public final void addChat(ChatChannel chatItem)
    {
        chatList.addElement(chatItem);

        // When not visible, the row count is set later by enterScreen's layout.
        if (main.Navigator.currentScreen == this)
        {
            ListPanel.getInstance().setRowCount(chatList.size());
            refreshIcons();
        }
    }

    /**
     * Rewrites every row, so rows of channels that became read are reset too.
     */
    private void refreshIcons()
    {
        for (int i = 0; i < chatList.size(); i++)
            if (getChat(i).unread)
                ListPanel.getInstance().setRowValue(4, i);
            else
                ListPanel.getInstance().setRowValue(0, i);
    }

    static
    {
        // Reports this class's load to CalraRel under its tag; staticClinitSuperClone repeats the
        // same call.
        CalraRel.classLoaded("cpm");
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("cpm");
    }

    /**
     * Resets all statics, so the next getInstance builds a fresh screen.
     */
    public static void staticSuperCleaningRoutine()
    {
        inputField = null;
        instance = null;
        marginX = 0;
        marginY = 0;
    }
}
