package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

/**
 * Written for this build from its callers: no build of the tree holds this class.
 * One tab of the chat screen (ChatPanel2): the conversation with one user (id -1 is the system
 * channel), the soft keys it gives the screen (command: send on the centre key; softkeyMode:
 * the input field's key) and the text typed but not yet sent. Its messages are wrapped to the
 * panel's width and shown newest last; up and down scroll them.
 */
public class ChatChannel {
    // Rows the shown tab is scrolled up from its newest row; a tab switch restores initialScroll.
    public static int scroll;
    public static int initialScroll = 0;

    public String title;
    public int id;
    public MenuItem3 command;
    public MenuItem3 softkeyMode;
    public boolean inputEnabled;
    public boolean unread;
    public String draftText = "";
    // Added to the height of the text area (the system channel has no input field under it).
    public int extraHeight;
    public Vector messages = new Vector();
    private Vector rows = new Vector();
    private int visibleRows = 1;

    public ChatChannel(String title, int id, MenuItem3 command, MenuItem3 softkeyMode, boolean inputEnabled) {
        this.title = title;
        this.id = id;
        this.command = command;
        this.softkeyMode = softkeyMode;
        this.inputEnabled = inputEnabled;
    }

    public void addMessage(String text) {
        this.messages.addElement(text);
        layout();
    }

    // A line received from the user: shown as "name: text".
    public void addIncoming(String name, String text) {
        addMessage(name + ": " + text);
    }

    // Wraps every message to the chat panel's width and counts the rows that fit above the input
    // field (ListPanel keeps the panel's width in height and its height in width).
    public void layout() {
        ListPanel panel = ListPanel.getInstance();
        int lineHeight = main.Navigator.font.getLineHeight();
        int area = panel.width - ListPanel.borderStyle - ButtonScreen.headerHeight + this.extraHeight;
        if (this.inputEnabled) {
            area -= lineHeight + 12;
        }
        this.visibleRows = Math.max(1, area / lineHeight);
        this.rows.removeAllElements();
        for (int i = 0; i < this.messages.size(); i++) {
            String[] wrapped = main.Navigator.font.wrapText((String) this.messages.elementAt(i), panel.height - 10);
            for (int j = 0; j < wrapped.length; j++) {
                this.rows.addElement(wrapped[j]);
            }
        }
    }

    // The tab becomes the shown one: its rows are wrapped again for the panel and it is read.
    public void onShow() {
        this.unread = false;
        layout();
    }

    public void update() {
        if (main.Navigator.isKeyPressed(2) && scroll < this.rows.size() - this.visibleRows) {
            scroll++;
        } else if (main.Navigator.isKeyPressed(8) && scroll > 0) {
            scroll--;
        }
    }

    // Draws the visible rows from the top left of the text area (the caller translates to it).
    public void paint(Graphics g) {
        int lineHeight = main.Navigator.font.getLineHeight();
        int end = this.rows.size() - scroll;
        int start = Math.max(0, end - this.visibleRows);
        g.setColor(0xffffff);
        for (int i = start; i < end; i++) {
            main.Navigator.font.drawText(g, (String) this.rows.elementAt(i), 5, (i - start) * lineHeight, 0);
        }
    }
}
