package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * Written for this build from its callers: no build of the tree holds this class.
 * The backdrop of the start screens: a slowly shifting two-colour gradient, started with the
 * logo.
 */
public class Backdrop {
    private int startFrame = -1;

    public void start() {
        this.startFrame = main.Navigator.frameCount;
    }

    public void paint(Graphics g) {
        int h = main.Navigator.screenHeight;
        int shift = this.startFrame < 0 ? 0 : (main.Navigator.frameCount - this.startFrame) % 64;
        for (int y = 0; y < h; y += 4) {
            int level = ((y * 64 / Math.max(h, 1)) + shift) % 64;
            g.setColor(0x10, 0x18 + level / 2, 0x30 + level);
            g.fillRect(0, y, main.Navigator.screenWidth, 4);
        }
    }

    // A full-screen scene's scenery (SelectionScene): the gradient from the screen's origin, then
    // the ground over its lower third.
    public void drawBase(Graphics g) {
        main.Navigator.drawBackground(g);
        paint(g);
    }

    public void drawOverlay(Graphics g) {
        g.setColor(0x305828);
        g.fillRect(0, main.Navigator.screenHeight * 2 / 3, main.Navigator.screenWidth, main.Navigator.screenHeight / 3);
    }
}
