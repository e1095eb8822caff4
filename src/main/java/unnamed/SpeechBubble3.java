/*
 * A timed speech bubble: setText wraps the text and sizes the box, tick counts frames down and
 * reports expiry, and paint draws the frame, tail and lines around an anchor point. The static
 * initializer loads, per style, one corner sprite sheet and one tail image from the bubble
 * resource pack, so style must be 0 or 1. The cleanup routine nulls both arrays, so drawing after
 * it needs the reload routine first.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import calrarel.CalraRel;

public final class SpeechBubble3 {

    /**
     * Frames left before tick reports expiry; the no-argument constructor leaves it at 0, so such
     * a bubble expires on its first tick.
     */
    private int framesLeft;

    /**
     * The anchor is the tail tip: paint draws the box above posY and centered on posX.
     */
    public int posX;

    public int posY;

    public int height;

    private int width;

    /**
     * Side length in pixels of each square corner sprite, set to 8 by both loaders; twice this is
     * the minimum box height.
     */
    private static short cornerSize;

    public String[] lines;

    private static SpriteSheet5[] cornerImages;
    private static Image[] tailImages;
    private byte style = 0;

    static {
        CalraRel.classLoaded("ry");
        cornerImages = new SpriteSheet5[2];
        tailImages = new Image[2];
        ResourcePack.open(MessageIds.resourceBubble);
        cornerSize = 8;
        cornerImages[0] = SpriteSheet5.load("c", cornerSize, cornerSize);
        cornerImages[1] = SpriteSheet5.load("cB", cornerSize, cornerSize);
        tailImages[0] = ResourcePack.getImage("ar");
        tailImages[1] = ResourcePack.getImage("ara");
        ResourcePack.release();
    }

    public SpeechBubble3() {
    }

    public SpeechBubble3(int duration, String text, byte style) {
        this.style = style;
        setText(duration, text);
    }

    public final void setPosition(int x, int y) {
        posX = x;
        posY = y;
    }

    /**
     * Returns true once the count is zero; a negative frame count never reaches zero and so never
     * reports expiry.
     */
    public final boolean tick() {
        if (framesLeft > 0) {
            framesLeft--;
        }
        if (framesLeft == 0) {
            return true;
        }
        SpeechBubble3 speechBubble2 = this;
        // In the lobby the bubble is kept inside the screen.
        if (main.screen.screenMode == ChatBot.lobby) {
            // Clamping changes the stored position, so it carries into later frames: a bubble 40
            // high at y 25 moves to y 50, x below 30 snaps to 32, and x within 30 of the right
            // edge snaps to width minus 40.
            if (speechBubble2.posY - speechBubble2.height < 0) {
                speechBubble2.posY = speechBubble2.height + 10;
            }
            if (speechBubble2.posX - 30 < 0) {
                speechBubble2.posX = 32;
            }
            if (speechBubble2.posX + 30 > main.screen.width) {
                speechBubble2.posX = main.screen.width - 40;
            }
        }
        return false;
    }

    /**
     * Width starts at 80 × scale and text wraps at 25 pixels less; height is lines × lineHeight +
     * 8, at least 16. A single line narrows the width to its text width + 20, never below 30 ×
     * scale. Example with scale 1 and lineHeight 12, two lines: height 32, width 80.
     */
    public final void setText(int frames, String text) {
        width = 80 * BaseView.scale;
        lines = main.screen.font.wrap(text, width - 25);
        height = BaseView.lineHeight * lines.length + 4 + 4;
        if (height < cornerSize << 1) {
            height = cornerSize << 1;
        }
        if (lines.length == 1) {
            width = main.screen.font.stringWidth(lines[0]) + 20;
        }
        if (width < 30 * BaseView.scale) {
            width = 30 * BaseView.scale;
        }
        framesLeft = frames;
    }

    /**
     * Outside the lobby the anchor is multiplied by BaseView.scale; in the lobby it is used
     * unscaled. Style 1 uses fill 0xFFF1CC with border 0xE43A00, any other style white with
     * 0x000001, and anchor 17 (Graphics TOP|HCENTER) hangs the tail from one pixel above the
     * anchor.
     */
    public final void paint(Graphics g) {
        int scaleX = BaseView.scale;
        int scaleY = BaseView.scale;
        if (main.screen.screenMode == ChatBot.lobby) {
            scaleX = scaleY = 1;
        }
        drawFrame(g, posX * scaleX - width / 2, posY * scaleY - height, width, height,
                style == 1 ? 0xFFF1CC : 0xFFFFFF,
                style == 1 ? 0xE43A00 : 0x000001, style);
        g.drawImage(tailImages[style], posX * scaleX, posY * scaleY - 1, 17);
        byte lineHeight = BaseView.lineHeight;
        // The horizontal terms cancel, so each line is drawn at the anchor's x. Vertically the
        // block is centered on the box: height 32 with two lines of 12 puts them at anchor − 28
        // and anchor − 16.
        for (int i = 0; i < lines.length; i++) {
            main.screen.font.drawString(g,
                    lines[i],
                    posX * scaleX - width / 2 + width / 2,
                    posY * scaleY - height / 2 + i * lineHeight - lines.length * lineHeight / 2,
                    2);
        }

    }

    /**
     * Draws the style's four corner sprites (frames 0 and 1 across the top, 3 and 2 across the
     * bottom), fills the strips between them and the middle band, then draws one-pixel border
     * lines on the four straight sides. Widths and heights below twice cornerSize give negative
     * strip sizes.
     */
    public static void drawFrame(Graphics g, int x, int y, int w, int h, int fillColor, int borderColor, byte i) {
        cornerImages[i].drawFrameSimple(0, x, y, 0, g);
        cornerImages[i].drawFrameSimple(1, x + w - cornerSize, y, 0, g);
        cornerImages[i].drawFrameSimple(3, x, y + h - cornerSize, 0, g);
        cornerImages[i].drawFrameSimple(2, x + w - cornerSize, y + h - cornerSize, 0, g);
        g.setColor(fillColor);
        g.fillRect(x + cornerSize, y, w - (cornerSize << 1), cornerSize);
        g.fillRect(x + cornerSize, y + h - cornerSize, w - (cornerSize << 1), cornerSize - 1);
        g.fillRect(x, y + cornerSize, w, h - (cornerSize << 1));
        g.setColor(borderColor);
        g.fillRect(x + cornerSize, y, w - (cornerSize << 1), 1);
        g.fillRect(x + cornerSize, y + h - 1, w - (cornerSize << 1), 1);
        g.fillRect(x, y + cornerSize, 1, h - (cornerSize << 1));
        g.fillRect(x + w - 1, y + cornerSize, 1, h - (cornerSize << 1));
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ry");
        cornerImages = new SpriteSheet5[2];
        tailImages = new Image[2];
        ResourcePack.open(MessageIds.resourceBubble);
        cornerSize = 8;
        cornerImages[0] = SpriteSheet5.load("c", cornerSize, cornerSize);
        cornerImages[1] = SpriteSheet5.load("cB", cornerSize, cornerSize);
        tailImages[0] = ResourcePack.getImage("ar");
        tailImages[1] = ResourcePack.getImage("ara");
        ResourcePack.release();
    }

    public static void staticSuperCleaningRoutine() {
        cornerSize = 0;
        cornerImages = null;
        tailImages = null;
    }
}
