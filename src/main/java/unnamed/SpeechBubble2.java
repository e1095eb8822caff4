/*
 * Speech bubble that disappears after a number of ticks. The static initializer loads the corner
 * sprites and tail images for both styles from one resource pack. setText wraps the text and sets
 * the bubble's size, tick counts down and keeps the bubble on screen in the battle scene, and
 * paint draws the frame, tail and lines around the anchor point.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import calrarel.CalraRel;

public final class SpeechBubble2
{
    /**
     * Remaining ticks. Zero means expired; a negative value is never decremented.
     */
    private int ticksLeft;
    public int anchorX;
    public int anchorY;
    public int height;
    private int width;
    private static short cornerSize;
    public String[] lines;
    private static SpriteSheet4[] cornerImages;
    private static Image[] bubbleImages;
    /**
     * Indexes the two-element image arrays, so only 0 and 1 are valid.
     */
    private byte style = 0;

    static {
        CalraRel.classLoaded("cqd");

        cornerImages = new SpriteSheet4[2];
        bubbleImages = new Image[2];

        // The pack is opened before the images are loaded and disposed after them.
        ResourcePack2.open(Strings3.bubblePack);

        cornerSize = 8;

        cornerImages[0] = SpriteSheet4.load("c", cornerSize, cornerSize);
        cornerImages[1] = SpriteSheet4.load("cB", cornerSize, cornerSize);

        bubbleImages[0] = ResourcePack2.loadImage("ar");
        bubbleImages[1] = ResourcePack2.loadImage("ara");

        ResourcePack2.dispose();
    }

    public SpeechBubble2(int ticks, String text, byte style) {
        this.style = style;
		setText(ticks, text);
    }

    public SpeechBubble2() {		
	}

	public final void setAnchor(int x, int y) {
		this.anchorX = x;
		this.anchorY = y;
	}

	public final boolean tick()
	{
		// A bubble made with the no-argument constructor starts at 0 ticks, so it reports expired
		// on its first tick.
		if (this.ticksLeft > 0) {
			this.ticksLeft--;
		}

		if (this.ticksLeft == 0) {
			return true;
		}

		SpeechBubble2 bubble = this;

		// keep the bubble inside the screen in the battle scene
		if (main.Navigator.currentScreen == BattleScene.current)
		{
			// Clamps are applied only in the battle scene. For example, height 40 with anchorY 20
			// moves anchorY to 50.
			if (bubble.anchorY - bubble.height < 0) {
				bubble.anchorY = (bubble.height + 10);
			}

			if (bubble.anchorX - 30 < 0) {
				bubble.anchorX = 32;
			}

			if (bubble.anchorX + 30 > main.Navigator.screenWidth) {
				bubble.anchorX = (main.Navigator.screenWidth - 40);
			}
		}

		return false;
	}

	public final void setText(int ticks, String text)
    {
        // With scale 2 the width starts at 160 and text wraps at 135. Three lines with a line step
        // of 12 give height 44; the height is never below 16.
        width = 80 * ButtonScreen.scale;

        lines = main.Navigator.font.wrapText(text, width - 25);

        height = ButtonScreen.touchX * lines.length + 4 + 4;

        if (height < cornerSize << 1) {
        	height = cornerSize << 1;
        }

        // A single line shrinks the bubble to the text width plus 20, but no less than 30 times
        // the scale.
        if (lines.length == 1) {
        	width = main.Navigator.font.stringWidth(lines[0]) + 20;
		}

        if (width < 30 * ButtonScreen.scale) {
        	width = 30 * ButtonScreen.scale;
		}

        ticksLeft = ticks;
    }

    public final void paint(Graphics g)
    {
		// Battle-scene anchors are used unscaled; elsewhere they are multiplied by the button
		// scale.
		final int scale = (main.Navigator.currentScreen == BattleScene.current) ? 1 : ButtonScreen.scale;

		// The bottom edge sits on the anchor and the bubble is centred on it horizontally. Style 1
		// uses a cream fill with an orange-red border; style 0 uses white with a near-black
		// border.
		drawBubble(g, this.anchorX * scale - (this.width) / 2, this.anchorY * scale - this.height, this.width, this.height,
				this.style == 1 ? 0xFFF1CC : 0xFFFFFF,
				this.style == 1 ? 0xE43A00 : 0x01,
				this.style);

		// The tail is drawn one pixel above the anchor so it overlaps the bubble's bottom border.
		g.drawImage(bubbleImages[this.style], this.anchorX * scale, this.anchorY * scale - 1, Graphics.TOP | Graphics.HCENTER);

		final int spacing = ButtonScreen.touchX;

		for (int i = 0; i < this.lines.length; i++)
        {
            // Lines are centred horizontally, and the block of lines is centred vertically around
            // the bubble's middle.
            main.Navigator.font.drawString(g, this.lines[i], this.anchorX * scale - (this.width) / 2 + this.width / 2, this.anchorY * scale - (this.height) / 2 + i * spacing - this.lines.length * spacing / 2, 2);
        }
    }

    /**
     * Draws the four corner frames, fills the area between them, then draws one-pixel border lines
     * along the straight edges. width and height should be at least 16, or the fills get negative
     * sizes.
     */
    public static void drawBubble(Graphics g, int x, int y, int width, int height, int background, int border, byte type) {

		cornerImages[type].drawFrameDefault(0, x, y, 0, g);
		cornerImages[type].drawFrameDefault(1, x + width - cornerSize, y, 0, g);
		cornerImages[type].drawFrameDefault(3, x, y + height - cornerSize, 0, g);
		cornerImages[type].drawFrameDefault(2, x + width - cornerSize, y + height - cornerSize, 0, g);

		g.setColor(background);

		g.fillRect(x + cornerSize, y, width - (cornerSize << 1), cornerSize);
		// The bottom fill is one pixel shorter so the border line below it is not covered.
		g.fillRect(x + cornerSize, y + height - cornerSize, width - (cornerSize << 1), cornerSize - 1);
		g.fillRect(x, y + cornerSize, width, height - (cornerSize << 1));

		g.setColor(border);

		g.fillRect(x + cornerSize, y, width - (cornerSize << 1), 1);
		g.fillRect(x + cornerSize, y + height - 1, width - (cornerSize << 1), 1);

		g.fillRect(x, y + cornerSize, 1, height - (cornerSize << 1));
		g.fillRect(x + width - 1, y + cornerSize, 1, height - (cornerSize << 1));
    }

    public static void staticClinitSuperClone() {
    	CalraRel.classLoaded("cqd");
    	
        cornerImages = new SpriteSheet4[2];
        bubbleImages = new Image[2];
        
        ResourcePack2.open(Strings3.bubblePack);

        cornerSize = 8;

        cornerImages[0] = SpriteSheet4.load("c", cornerSize, cornerSize);
		cornerImages[1] = SpriteSheet4.load("cB", cornerSize, cornerSize);

		bubbleImages[0] = ResourcePack2.loadImage("ar");
		bubbleImages[1] = ResourcePack2.loadImage("ara");

		ResourcePack2.dispose();
	}

	/**
	 * After this runs, paint and drawBubble need staticClinitSuperClone again before use.
	 */
	public static void staticSuperCleaningRoutine() {
		cornerSize = 0;
		
		cornerImages = null;
		bubbleImages = null;
	}
}
