/*
 * Draws a timed speech bubble: a rounded box with an arrow pointing down to (x, y), and wrapped
 * text inside. setText sizes the box and sets how many update calls it lives. update counts those
 * down, keeps it on screen in the default mode, and reports expiry. Corner sprites and arrow
 * images are loaded statically, one set per style, 0 or 1.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import calrarel.CalraRel;

public final class MessageBubble {
    /**
     * The count is decremented once per update call, and reaching 0 means the bubble is expired.
     */
    private int ticks;
    public int x;
    public int y;
    public int height;
    private int width;
    private static short cornerSize;
    public String[] lines;
    private static SpriteSheet[] sp;
    private static Image[] arrows;
    private byte style = 0;

    public MessageBubble() {
    }

    public MessageBubble(int n, String string, byte b) {
        this.style = b;
        this.setText(n, string);
    }

    public final void setPosition(int x, int y) {
        this.x = x;
        this.y = y;
    }

    /**
     * A bubble whose count is already 0 expires on the first call. A negative count is never
     * decremented, so update never reports it as expired.
     */
    public final boolean update() {
        if (this.ticks > 0) {
            this.ticks--;
        }
        if (this.ticks == 0) {
            return true;
        }
        MessageBubble messageBubble = this;
        // keep the bubble inside the screen
        if (main.game.screenMode == DefaultTarget.defaultMode) {
            if (messageBubble.y - messageBubble.height < 0) {
                messageBubble.y = messageBubble.height + 10;
            }
            if (messageBubble.x - 30 < 0) {
                messageBubble.x = 32;
            }
            if (messageBubble.x + 30 > main.game.width) {
                messageBubble.x = main.game.width - 40;
            }
        }
        return false;
    }

    public final void setText(int n, String string) {
        // Width starts at 80 * scale, and text wraps at 25 pixels less. Height is lines times line
        // height plus 8, but never below two corners (16). For example, at scale 1 with a line
        // height of 12, two lines give 80 by 32.
        this.width = 80 * Component.scale;
        this.lines = main.game.font.wrap(string, this.width - 25);
        this.height = Component.lineHeight * this.lines.length + 4 + 4;
        if (this.height < cornerSize << 1) {
            this.height = cornerSize << 1;
        }
        if (this.lines.length == 1) {
            // A single line shrinks the box to its text width plus 20, and the floor of 30 * scale
            // is applied after that.
            this.width = main.game.font.stringWidth(this.lines[0]) + 20;
        }
        if (this.width < 30 * Component.scale) {
            this.width = 30 * Component.scale;
        }
        this.ticks = n;
    }

    public final void paint(Graphics graphics) {
        int n = Component.scale;
        // Coordinates are scaled by Component.scale except in the default screen mode, where they
        // are used as they are.
        if (main.game.screenMode == DefaultTarget.defaultMode) {
            n = 1;
        }
        // The box sits centred on x and ends at y, and the arrow hangs from its bottom edge at
        // HCENTER | TOP (17). Style 1 uses its own fill and border colours.
        MessageBubble.drawBox(graphics, this.x * n - this.width / 2, this.y * n - this.height, this.width, this.height, this.style == 1 ? 16773580 : 16777215, this.style == 1 ? 14957056 : 1, this.style);
        graphics.drawImage(arrows[this.style], this.x * n, this.y * n - 1, 17);
        byte by = Component.lineHeight;
        for (int i = 0; i < this.lines.length; ++i) {
            // The two width halves cancel, so each line is placed at x. The lines are stacked
            // around the box's vertical middle.
            main.game.font.drawString(graphics, this.lines[i], this.x * n - this.width / 2 + this.width / 2, this.y * n - this.height / 2 + i * by - this.lines.length * by / 2, 2);
        }
    }

    /**
     * Draws the four corner frames from the style's sprite sheet, fills the top, bottom and middle
     * bands between them, then draws 1-pixel border lines along the straight edges. Width and
     * height must be at least twice cornerSize, or the band sizes go negative.
     */
    public static void drawBox(Graphics graphics, int n, int n2, int n3, int n4, int n5, int n6, byte by) {
        sp[by].drawFrameAt(0, n, n2, 0, graphics);
        sp[by].drawFrameAt(1, n + n3 - cornerSize, n2, 0, graphics);
        sp[by].drawFrameAt(3, n, n2 + n4 - cornerSize, 0, graphics);
        sp[by].drawFrameAt(2, n + n3 - cornerSize, n2 + n4 - cornerSize, 0, graphics);
        graphics.setColor(n5);
        graphics.fillRect(n + cornerSize, n2, n3 - (cornerSize << 1), cornerSize);
        graphics.fillRect(n + cornerSize, n2 + n4 - cornerSize, n3 - (cornerSize << 1), cornerSize - 1);
        graphics.fillRect(n, n2 + cornerSize, n3, n4 - (cornerSize << 1));
        graphics.setColor(n6);
        graphics.fillRect(n + cornerSize, n2, n3 - (cornerSize << 1), 1);
        graphics.fillRect(n + cornerSize, n2 + n4 - 1, n3 - (cornerSize << 1), 1);
        graphics.fillRect(n, n2 + cornerSize, 1, n4 - (cornerSize << 1));
        graphics.fillRect(n + n3 - 1, n2 + cornerSize, 1, n4 - (cornerSize << 1));
    }

    static {
        // The resource pack is open only while the two corner sheets and the two arrow images
        // load. Index 0 holds the plain style and index 1 holds style 1.
        CalraRel.classLoaded("biz");
        sp = new SpriteSheet[2];
        arrows = new Image[2];
        ResourcePack2.open(Strings2.dataPath);
        cornerSize = 8;
        sp[0] = SpriteSheet.load("c", cornerSize, cornerSize);
        sp[1] = SpriteSheet.load("cB", cornerSize, cornerSize);
        arrows[0] = ResourcePack2.loadImage("ar");
        arrows[1] = ResourcePack2.loadImage("ara");
        ResourcePack2.dispose();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("biz");
        sp = new SpriteSheet[2];
        arrows = new Image[2];
        ResourcePack2.open(Strings2.dataPath);
        cornerSize = 8;
        sp[0] = SpriteSheet.load("c", cornerSize, cornerSize);
        sp[1] = SpriteSheet.load("cB", cornerSize, cornerSize);
        arrows[0] = ResourcePack2.loadImage("ar");
        arrows[1] = ResourcePack2.loadImage("ara");
        ResourcePack2.dispose();
    }

    /**
     * After this, painting fails until the resources are loaded again.
     */
    public static void staticSuperCleaningRoutine() {
        cornerSize = 0;
        sp = null;
        arrows = null;
    }
}
