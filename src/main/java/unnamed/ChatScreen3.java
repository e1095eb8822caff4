/*
 * Runs a tabbed chat screen that holds a lobby room plus one room per private conversation, and
 * keeps a single shared input box in step with whichever room is selected. Incoming messages and
 * open requests look up a room by user id and create it if absent, and keys, swipes and closes
 * move the current index. refreshCurrentRoom copies the selected room's soft-key commands, draft
 * text and input visibility onto the screen. onCommand routes the send, back, menu and close
 * command ids, and paintScreen draws the tab strip, the current room and the input box over the
 * previous screen.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public final class ChatScreen3 extends BaseScreen5 {
    public static ChatScreen3 instance;
    private BaseScreen5 previousScreen;
    public MenuItem sendCommand;
    /**
     * Holds ChatRoom objects in tab order, and the constructor puts the lobby at index 0. The
     * position of a room here is also its tab index in Drawing.
     */
    private Vector rooms = new Vector();
    /**
     * Index into rooms of the shown room. getRoom returns null for an index at or past the end,
     * and Vector rejects a negative index.
     */
    public int currentRoomIndex;
    public ChatRoom lobbyRoom;
    /**
     * Only one input box exists for all rooms. Each room's unsent text is saved in its draftText
     * when the user leaves it and restored when the room is selected again.
     */
    public static Army inputBox;
    public static int padX;
    private static int topY;
    /**
     * Mirrors the current room's hasInput, and gates painting, ticking and key forwarding to the
     * input box.
     */
    private boolean inputVisible;

    static {
        CalraRel.classLoaded("qq");
    }

    /**
     * The margin is 10 when main.canvas.inputMode is 0 and BaseView.padding otherwise. topY is set
     * here as a start value and is later overwritten by layoutRooms in its non-touch branch.
     */
    public ChatScreen3() {
        this.inputVisible = true;
        this.sendCommand = new MenuItem(MessageIds.closeLabel, 10);
        if (main.canvas.inputMode == 0) {
            topY = padX = 10;
        } else {
            topY = padX = BaseView.padding;
        }

        inputBox = new Army();
        inputBox.x = padX + 5;
        // No room exists yet, so updateInputPosition skips room layout: it only lays out rooms
        // when this screen is current, which it cannot be during construction.
        this.updateInputPosition();
        inputBox.setActive(true);
        inputBox.reset();
        // updateCommands also creates lobbyRoom, so it has to run before the lobby is shifted down
        // 20 pixels and added as room 0.
        this.updateCommands();
        this.lobbyRoom.offsetY += 20;
        this.rooms.addElement(this.lobbyRoom);
        this.currentRoomIndex = 0;
        this.refreshCurrentRoom();
    }

    public static ChatScreen3 getInstance() {
        if (instance == null) {
            instance = new ChatScreen3();
        }
        return instance;
    }

    public final void updateInputPosition() {
        if (main.canvas.currentScreen == this) {
            this.layoutRooms();
            getRoom(this.currentRoomIndex).layout();
        }
        // Places the box 6 pixels above the bottom of the tab area. Its width is the canvas width
        // less twice the margin and 10 more, e.g. 240 - 2*5 - 10 = 220.
        inputBox.y = Drawing.getInstance().top + Drawing.getInstance().height - inputBox.height - 6;
        inputBox.width = main.canvas.width - (Drawing.getInstance().margin << 1) - 10;
    }

    public final void enter(BaseScreen5 prev) {
        this.previousScreen = prev;
        selectedIndex = 0;
        // Selects the last room, which is the most recently added one.
        getInstance().currentRoomIndex = getInstance().rooms.size() - 1;
        this.layoutRooms();
        Drawing.getInstance().selectedTab = this.currentRoomIndex;
        getInstance().refreshCurrentRoom();
        this.inputVisible = getRoom(this.currentRoomIndex).hasInput;
        this.updateInputPosition();
        Drawing.getInstance().setTab(getRoom(this.currentRoomIndex).title, this.currentRoomIndex);
        super.activate();
    }

    private void layoutRooms() {
        // Both branches give the tabs the canvas width less twice padX, e.g. 240 - 20 = 220. Touch
        // mode with inputMode 0 takes its height from contentHeight. Otherwise the height starts
        // from the full height, is 20 pixels shorter in touch mode unless the previous screen is
        // ChatBot.instance, and topY is pinned below the header.
        if (Painter.touchMode && main.canvas.inputMode == 0) {
            Drawing.getInstance().layout(getRoom(this.currentRoomIndex).title,
                    main.canvas.width - (padX << 1),
                    main.canvas.contentHeight - main.canvas.softkeyBarHeight - (padX << 1),
                    this.rooms.size());
        } else {
            Drawing.getInstance().layout(getRoom(this.currentRoomIndex).title,
                    main.canvas.width - (padX << 1),
                    main.canvas.height - main.canvas.headerHeight - main.canvas.softkeyBarHeight - 10
                            + (Painter.touchMode && this.previousScreen != ChatBot.instance ? -20 : 0),
                    this.rooms.size());
            topY = Drawing.getInstance().top = 10 + main.canvas.headerHeight;
        }
    }

    /**
     * The command ids match the MenuItems created in this class: 1 sends to public chat, 2 and 4
     * go back, 3 sends to the current private room, 5 opens the room menu, and 10 closes the
     * current room.
     */
    public final void onCommand(int cmdType, int itemIndex) {
        switch (cmdType) {
        default:
            break;

        case 1: {
            ChatSender2.getInstance().sendChat(inputBox.getText());
            inputBox.setText("");
            break;
        }

        case 2:
        case 4: {
            this.previousScreen.activate();
            // Clearing the link means the next enter must supply a previous screen before
            // paintScreen or back is used again.
            this.previousScreen = null;
            break;
        }

        case 3: {
            if (!inputBox.getText().equals("")) {
                String input;
                ChatRoom room = this.getRoom(this.currentRoomIndex);
                // text containing "hack" is sent as a command with the room's lines appended
                if ((input = inputBox.getText()).indexOf("hack") != -1) {
                    String cmd;
                    room.addLine(String.valueOf(String.valueOf(new StringBuffer(String.valueOf(String
                            .valueOf(main.client.player.name))).append(": ").append(input))));
                    // Builds "input " and then appends every stored line of the room with no
                    // separator. The local echo at the previous step is already part of room.lines
                    // when they are appended.
                    cmd = String.valueOf(String.valueOf(new StringBuffer(String.valueOf(String.valueOf(input))).append(" ")));

                    for (int i = 0; i < room.lines.size(); ++i) {
                        String chunk = (String) room.lines.elementAt(i);
                        cmd = String.valueOf(String.valueOf(
                                new StringBuffer(String.valueOf(String.valueOf(cmd))).append(String.valueOf(String.valueOf(chunk)))));
                    }

                    ActionDispatcher4.getInstance().sendPrivateCommand(room.userId, cmd);
                    inputBox.setText("");
                    // The break leaves the switch, so text of this kind is not also sent as a
                    // plain message.
                    break;
                }

                // Private sends go to room.userId. The lobby was created with id -1 and no left
                // command, so it has no send command to reach this case.
                ActionDispatcher4.getInstance().sendPrivateMessage(room.userId, input);
                inputBox.setText("");
                room.addLine(String.valueOf(String.valueOf(new StringBuffer(String.valueOf(String.valueOf(main.client.player.name))).append(": ").append(input))));
            }
            break;
        }

        case 5: {
            Vector newCommands = new Vector();
            // The lobby cannot be closed, so only other rooms get the close item (id 10) ahead of
            // back (id 2).
            if (this.getRoom(this.currentRoomIndex) != this.lobbyRoom) {
                newCommands.addElement(new MenuItem(MessageIds.closeLabel, 10));
            }

            newCommands.addElement(new MenuItem(MessageIds.backLabel, 2));
            ListMenu2.getInstance().show(newCommands, 0);
            break;
        }

        case 10: {
            this.removeRoom(this.getRoom(this.currentRoomIndex));
        }
        }
    }

    /**
     * Handles the ids 2 and 10, which are the same ids that case 5 puts in the list menu, with the
     * same effects as in onCommand.
     */
    public final void onBackCommand(int cmdType, int itemIndex) {
        switch (cmdType) {
        default:
            break;

        case 2: {
            this.previousScreen.activate();
            this.previousScreen = null;
            break;
        }

        case 10: {
            this.removeRoom(this.getRoom(this.currentRoomIndex));
        }
        }
    }

    /**
     * Wraps around at both ends. With 3 rooms, index 0 and dir -1 gives -1, which becomes 2. Index
     * 2 and dir +1 gives 3, which becomes 0.
     */
    private void switchRoom(int dir) {
        // Saves the draft before the index changes, so the text belongs to the room being left.
        this.getRoom(this.currentRoomIndex).draftText = inputBox.getText();
        this.currentRoomIndex += dir;
        if (this.currentRoomIndex < 0) {
            this.currentRoomIndex = this.rooms.size() - 1;
        }

        if (this.currentRoomIndex >= this.rooms.size()) {
            this.currentRoomIndex = 0;
        }

        this.refreshCurrentRoom();
        this.getRoom(this.currentRoomIndex).resetScroll();
        ChatRoom.scrollOffset = ChatRoom.defaultScrollOffset;
    }

    public final void renderScreen() {
        if (Painter.touchMode && main.canvas.inputMode != 0) {
            main.canvas.softkeyBar.handleCommands(super.rightCommand, leftCommand, middleCommand);
        } else {
            super.renderScreen();
        }

        int swipeDir;
        // A pending swipe is used only once Drawing reports a nonzero direction. The flag is
        // cleared after the room switch, so one swipe moves one tab.
        if (main.canvas.swipePending && (swipeDir = Drawing.getInstance().getSwipeDirection()) != 0) {
            this.switchRoom(swipeDir);
            main.canvas.swipePending = false;
        }

        this.getRoom(this.currentRoomIndex).update();
    }

    /**
     * The right soft key becomes back in touch mode and menu on keys when inputMode is 0.
     * Otherwise it is back for the lobby and close for other rooms. The method then replaces
     * lobbyRoom with a new title-only room that has id -1 and no commands or input.
     */
    public final void updateCommands() {
        if (main.canvas.inputMode == 0) {
            if (Painter.touchMode) {
                super.rightCommand = new MenuItem(MessageIds.backLabel, 4);
            } else {
                super.rightCommand = new MenuItem(MessageIds.menuLabel, 5);
            }
        } else if (this.getRoom(this.currentRoomIndex) == this.lobbyRoom) {
            super.rightCommand = new MenuItem(MessageIds.backLabel, 4);
        } else {
            super.rightCommand = new MenuItem(MessageIds.closeLabel, 10);
        }

        this.lobbyRoom = new ChatRoom(MessageIds.lobbyTitle, -1, null, null, false);
    }

    public final void onHide() {
        // Ticks the input box only while the current room accepts input, then passes the call on
        // to the screen underneath.
        if (this.inputVisible) {
            inputBox.tick();
        }

        if (this.previousScreen != null) {
            this.previousScreen.onHide();
        }
    }

    public final void onKeyPressed(int key) {
        // Key code -3 moves one tab back and -4 one tab forward. The key then still reaches the
        // input box and the base class.
        if (key == -3) {
            this.switchRoom(-1);
        }

        if (key == -4) {
            this.switchRoom(1);
        }

        if (this.inputVisible) {
            inputBox.keyPressed(key);
        }

        super.onKeyPressed(key);
    }

    public final void removeRoom(ChatRoom r) {
        this.rooms.removeElement(r);
        // After the last tab is removed, the index is clamped to the new end. For example,
        // removing index 2 of 3 leaves 2 rooms, so the index becomes 1.
        if (this.currentRoomIndex >= this.rooms.size()) {
            this.currentRoomIndex = this.rooms.size() - 1;
        }

        Drawing.getInstance().selectedTab = this.currentRoomIndex;
        Drawing.getInstance().setTabCount(this.rooms.size());
        this.refreshRoomStates();
        this.refreshCurrentRoom();
    }

    public final void onUserMessage(int userId, String userName, String msg) {
        ChatRoom r;
        // A message from an unknown user opens a new room. For the user named "admin" that room is
        // read-only, with no send or input commands and hasInput false. A new room is not marked
        // unread; only an existing room is.
        if ((r = this.findRoomById(userId)) == null) {
            r = new ChatRoom(userName, userId,
                    !userName.equals("admin") ? new MenuItem(MessageIds.sendLabel, 3) : null,
                    !userName.equals("admin") ? inputBox.createCommand() : null,
                    !userName.equals("admin"));
            this.addRoom(r);
        } else {
            r.unread = true;
            if (main.canvas.currentScreen == this) {
                this.refreshRoomStates();
            }
        }

        r.addMessage(userName, msg);
    }

    public final void openRoom(int userId, String userName) {
        ChatRoom r;
        if ((r = this.findRoomById(userId)) == null) {
            // Rooms opened here always get send and input commands, plus an opening line made of
            // the chat-with prefix and the user name.
            r = new ChatRoom(userName, userId, new MenuItem(MessageIds.sendLabel, 3), inputBox.createCommand(), true);
            this.addRoom(r);
            r.addLine(String.valueOf(String.valueOf(new StringBuffer(String.valueOf(String.valueOf(MessageIds.chatWithPrefix)))
                    .append(String.valueOf(String.valueOf(userName))))));
        }

        // Finds the index by reference rather than by id, so it selects exactly the room that was
        // found or just added.
        for (int i = 0; i < this.rooms.size(); ++i) {
            if (this.rooms.elementAt(i) == r) {
                this.currentRoomIndex = i;
            }
        }

        this.refreshCurrentRoom();
    }

    private void refreshCurrentRoom() {
        this.getRoom(this.currentRoomIndex).unread = false;
        leftCommand = this.getRoom(this.currentRoomIndex).leftCommand;
        middleCommand = this.getRoom(this.currentRoomIndex).middleCommand;
        // The draft is restored only for rooms that have a left command. Read-only rooms leave the
        // box text as it was.
        if (leftCommand != null) {
            inputBox.setText(this.getRoom(this.currentRoomIndex).draftText);
        }

        this.inputVisible = this.getRoom(this.currentRoomIndex).hasInput;
        this.getRoom(this.currentRoomIndex).layout();
        // The tab caption changes only while this screen is shown. enter sets it separately when
        // the screen is opened.
        if (main.canvas.currentScreen == this) {
            Drawing.getInstance().setTab(this.getRoom(this.currentRoomIndex).title, this.currentRoomIndex);
        }
    }

    private ChatRoom findRoomById(int userId) {
        for (int i = 0; i < this.rooms.size(); ++i) {
            if (((ChatRoom) this.rooms.elementAt(i)).userId == userId) {
                return (ChatRoom) this.rooms.elementAt(i);
            }
        }

        return null;
    }

    public final ChatRoom getRoom(int index) {
        // Only an index past the end is checked here. A negative index reaches Vector.elementAt.
        return index < this.rooms.size() ? (ChatRoom) this.rooms.elementAt(index) : null;
    }

    public final void addRoom(ChatRoom room) {
        this.rooms.addElement(room);
        if (main.canvas.currentScreen == this) {
            Drawing.getInstance().setTabCount(this.rooms.size());
            this.refreshRoomStates();
        }
    }

    private void refreshRoomStates() {
        for (int i = 0; i < this.rooms.size(); ++i) {
            if (this.getRoom(i).unread) {
                // Tab state 4 marks a room with unread messages, and state 0 marks any other room.
                Drawing.getInstance().setTabState(4, i);
            } else {
                Drawing.getInstance().setTabState(0, i);
            }
        }
    }

    public final void paintScreen(Graphics g) {
        // The previous screen is painted first, behind the chat, so this method needs a
        // previousScreen that is not null.
        this.previousScreen.paintAsBackground(g);
        main.canvas.paintBackground(g);

        Drawing.getInstance().paint(g);
        // Moves the origin to the room's content area, below the tab strip. The next translate
        // undoes whatever translation is current, returning to 0,0 so the input box is drawn in
        // screen coordinates.
        g.translate(padX, topY + Drawing.tabHeight + BaseView.contentOffset);
        this.getRoom(this.currentRoomIndex).paint(g);
        g.translate(-g.getTranslateX(), -g.getTranslateY());
        if (this.inputVisible) {
            inputBox.paint(g);
        }

        if (Painter.touchMode) {
            Painter.paintCommands(g, super.rightCommand, leftCommand, middleCommand);
        } else {
            super.paintScreen(g);
        }
    }

    /**
     * Clears the shared statics, so the next getInstance builds a new screen with a new input box
     * and recomputed margins.
     */
    public static void staticSuperCleaningRoutine() {
        inputBox = null;
        instance = null;
        padX = 0;
        topY = 0;
    }

    /**
     * Repeats the call made by the static initializer.
     */
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("qq");
    }
}
