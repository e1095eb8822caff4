package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

/**
 * Written for this build from its callers: no build of the tree holds this class.
 * A list screen of the card lobby (the rooms, a room's tables): up and down move the selection,
 * the left soft key or fire chooses the row, the right soft key goes back.
 */
public abstract class LobbyList extends BaseScreen3 {
    protected String title = "";
    // The rows' labels.
    protected Vector rows = new Vector();

    protected LobbyList() {
        this.leftButton = new MenuItem3(Strings3.select, 1);
        this.rightButton = new MenuItem3(Strings3.backLabel, 2);
    }

    protected abstract void choose(int index);

    protected abstract void back();

    public void onPointerPressed(int code, int param) {
        if (code == 1 && this.selection < this.rows.size()) {
            choose(this.selection);
        } else if (code == 2) {
            back();
        }
    }

    public void processInput() {
        if (main.Navigator.isKeyPressed(2) && this.selection > 0) {
            this.selection--;
        } else if (main.Navigator.isKeyPressed(8) && this.selection < this.rows.size() - 1) {
            this.selection++;
        }
        super.processInput();
    }

    public void onExit() {
    }

    public void paintScreen(Graphics g) {
        BitmapFont font = main.Navigator.font;
        int lineHeight = font.getLineHeight() + 4;
        g.setColor(0);
        g.fillRect(0, 0, main.Navigator.screenWidth, main.Navigator.screenHeight);
        g.setColor(0xffcc00);
        font.drawText(g, this.title, main.Navigator.centerX, 4, Graphics.HCENTER | Graphics.TOP);
        int visible = Math.max(1, (main.Navigator.screenHeight - main.Navigator.bottomBarHeight - 8) / lineHeight - 1);
        int first = Math.max(0, this.selection - visible + 1);
        for (int i = first; i < this.rows.size() && i < first + visible; i++) {
            int y = 4 + lineHeight * (i - first + 1);
            if (i == this.selection) {
                g.setColor(0x335588);
                g.fillRect(4, y - 2, main.Navigator.screenWidth - 8, lineHeight);
            }
            g.setColor(0xffffff);
            font.drawText(g, (String) this.rows.elementAt(i), 8, y, Graphics.LEFT | Graphics.TOP);
        }
        super.paintScreen(g);
    }
}
