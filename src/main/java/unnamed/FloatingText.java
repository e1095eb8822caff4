package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * Written for this build from its callers: no build of the tree holds this class.
 * A text shown over the screen for a while (Navigator.showText: a bet at a seat, a combo of the
 * gem board, a notice): it waits delay frames, then shows for its frames, rising one pixel a
 * frame in style 1. It removes itself from the canvas's elements when done.
 */
public class FloatingText extends DisplayElement {
    private final String text;
    private final int x;
    private int y;
    private final int style;
    private int delay;
    private int frames;

    public FloatingText(String text, int x, int y, int style, int delay, int frames) {
        this.text = text;
        this.x = x;
        this.y = y;
        this.style = style;
        this.delay = delay;
        this.frames = frames;
        this.active = true;
    }

    public void update() {
        if (this.delay > 0) {
            this.delay--;
            return;
        }
        if (this.style == 1) {
            this.y--;
        }
        if (--this.frames <= 0) {
            detach();
        }
    }

    public void render(Graphics g) {
        if (this.delay > 0) {
            return;
        }
        g.setColor(0xffff00);
        main.Navigator.labelFont.drawText(g, this.text, this.x, this.y, 2);
    }
}
