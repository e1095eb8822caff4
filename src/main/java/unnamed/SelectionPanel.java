package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * Written for this build from its callers: no build of the tree holds this class.
 * The two rows of the slot setup (SelectionScene): the mode and the
 * pick. Up and down move between the rows, left and right change the row's value; the arrow of
 * the last change lights while the scene's delay (left) or timer (right) runs.
 */
public class SelectionPanel {
    private static SelectionPanel instance;

    public static SelectionPanel getInstance() {
        if (instance == null) {
            instance = new SelectionPanel();
        }
        return instance;
    }

    // Once a frame, before the soft keys.
    public void reset() {
        SelectionScene scene = SelectionScene.getInstance();
        if (main.Navigator.isKeyPressed(2)) {
            scene.setCursor(scene.cursor - 1);
        } else if (main.Navigator.isKeyPressed(8)) {
            scene.setCursor(scene.cursor + 1);
        } else if (main.Navigator.isKeyPressed(4)) {
            scene.delay = 3;
            scene.moveCursor(-1);
        } else if (main.Navigator.isKeyPressed(6)) {
            scene.timer = 3;
            scene.moveCursor(1);
        }
    }

    /** The rows below the list panel's origin: the chosen row framed, the lit arrow white. */
    public void draw(Graphics g, int cursor, int mode, int delay, int timer) {
        int line = main.Navigator.font.getLineHeight() + 6;
        for (int row = 0; row < 2; row++) {
            int y = 30 + row * line;
            g.setColor(row == cursor ? 0x3060a0 : 0x203050);
            g.fillRect(0, y, 140, line - 2);
            String value = row == 0 ? String.valueOf(mode) : items();
            main.Navigator.font.drawText(g, Strings3.setupRowLabels[row] + ": " + value, 20, y + 2, Graphics.LEFT | Graphics.TOP);
            g.setColor(row == cursor && delay > 0 ? 0xffffff : 0x808080);
            g.fillTriangle(4, y + line / 2, 12, y + 2, 12, y + line - 4);
            g.setColor(row == cursor && timer > 0 ? 0xffffff : 0x808080);
            g.fillTriangle(136, y + line / 2, 128, y + 2, 128, y + line - 4);
        }
    }

    private static String items() {
        StringBuffer ids = new StringBuffer();
        for (int i = 0; main.MidletContext.player != null && i < main.MidletContext.player.items.size(); i++) {
            ids.append(i == 0 ? "" : " ").append(((FriendEntry) main.MidletContext.player.items.elementAt(i)).id);
        }
        return ids.toString();
    }
}
