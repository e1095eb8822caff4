package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * Written for this build from its callers: no build of the tree holds this class.
 * The canvas's dialog: a message box (fire or a soft key closes it; with an action, fire or the
 * left soft key runs it and the right soft key cancels), or a list of the server's options.
 */
public class OptionListDialog {
    public boolean visible = true;
    public String text;
    public Command3 action;
    public short[] ids;
    public String[] labels;
    public int index;

    public OptionListDialog(String text, Command3 action) {
        this.text = text == null ? "" : text;
        this.action = action;
    }

    public OptionListDialog(short[] ids, String[] labels) {
        this.ids = ids;
        this.labels = labels;
        this.text = "";
    }

    // Handles this frame's keys; the dialog closes itself when answered.
    public void handleKeys() {
        if (this.labels != null && main.Navigator.isKeyPressed(2) && this.index > 0) {
            this.index--;
        } else if (this.labels != null && main.Navigator.isKeyPressed(8) && this.index < this.labels.length - 1) {
            this.index++;
        } else if (main.Navigator.isKeyPressed(5) || main.Navigator.isKeyPressed(main.Navigator.LEFT_SOFT) || main.Navigator.isKeyPressed(main.Navigator.RIGHT_SOFT)) {
            Command3 run = main.Navigator.isKeyPressed(main.Navigator.RIGHT_SOFT) ? null : this.action;
            main.Navigator.closeDialog();
            main.Navigator.clearInput();
            if (run != null) {
                run.execute2();
            }
        }
    }

    public void paint(Graphics g) {
        if (!this.visible) {
            return;
        }
        BitmapFont font = main.Navigator.font;
        int lineHeight = font.getLineHeight();
        String[] lines = font.wrapText(this.text, main.Navigator.screenWidth - 32);
        int rows = lines.length + (this.labels == null ? 0 : this.labels.length);
        int boxHeight = lineHeight * rows + 12;
        int top = Math.max(0, (main.Navigator.screenHeight - boxHeight) / 2);
        g.setColor(0x202040);
        g.fillRect(10, top, main.Navigator.screenWidth - 20, boxHeight);
        g.setColor(0xffffff);
        g.drawRect(10, top, main.Navigator.screenWidth - 21, boxHeight - 1);
        for (int i = 0; i < lines.length; i++) {
            font.drawText(g, lines[i], main.Navigator.centerX, top + 6 + i * lineHeight, Graphics.HCENTER | Graphics.TOP);
        }
        for (int i = 0; this.labels != null && i < this.labels.length; i++) {
            int y = top + 6 + (lines.length + i) * lineHeight;
            if (i == this.index) {
                g.setColor(0x335588);
                g.fillRect(12, y, main.Navigator.screenWidth - 24, lineHeight);
                g.setColor(0xffffff);
            }
            font.drawText(g, this.labels[i], 16, y, Graphics.LEFT | Graphics.TOP);
        }
    }
}
