package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Written for this build from its callers: no build of the tree holds this class.
 * A label floating up over a spot of the map (a harvest, a gain, a cost): a text, an image or
 * both, in map coordinates, shown after delay frames for about a second.
 */
public class MapLabel extends DisplayElement {
    private static final int FRAMES = 15;

    private final String text;
    private final Image image;
    private final int x;
    private int y;
    private int delay;
    private int frames = FRAMES;

    public MapLabel(String text, Image image, int x, int y, int delay) {
        this.text = text;
        this.image = image;
        this.x = x;
        this.y = y;
        this.delay = delay < 0 ? 0 : delay;
        this.active = true;
    }

    public void update() {
        if (this.delay > 0) {
            this.delay--;
            return;
        }
        this.y -= 2;
        if (--this.frames <= 0) {
            detach();
        }
    }

    public void render(Graphics g) {
        if (this.delay > 0) {
            return;
        }
        CameraController2 camera = CameraController2.getInstance();
        int sx = this.x * ButtonScreen.scale - camera.offsetX;
        int sy = this.y * ButtonScreen.scale - camera.offsetY;
        if (this.image != null) {
            g.drawImage(this.image, sx, sy, Graphics.HCENTER | Graphics.BOTTOM);
            sx += this.image.getWidth() / 2 + 2;
        }
        if (this.text != null) {
            g.setColor(0xffff66);
            main.Navigator.font.drawText(g, this.text, sx, sy, this.image == null ? 2 : 0);
        }
    }
}
