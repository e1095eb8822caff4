package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * Written for this build from its callers: no build of the tree holds this class.
 * The canvas's top layer, painted over every screen: while a focus target is attached it shows a
 * blinking marker that points the player at it.
 */
public class ScreenOverlay {
    public Object target;

    public void attach(Object target) {
        this.target = target;
    }

    // Hidden while a prompt menu is up (GameController3): the marker is dropped.
    public void setVisible(boolean visible) {
        if (!visible) {
            this.target = null;
        }
    }

    public void paint(Graphics g) {
        if (this.target == null || (main.Navigator.frameCount / 4) % 2 != 0) {
            return;
        }
        int x = main.Navigator.centerX;
        int y = main.Navigator.font.getLineHeight() + 4;
        g.setColor(0xffcc00);
        g.fillTriangle(x - 6, y, x + 6, y, x, y + 8);
    }
}
