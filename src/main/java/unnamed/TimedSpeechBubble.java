/*
 * A text bubble that counts down on each tick() call and paints a filled box, four corner pieces
 * and an arrow in one of two styles. show() sizes the box from wrapped text. tick() reports expiry
 * and may clamp the anchor. paint() centres the box over the anchor. After
 * staticSuperCleaningRoutine nulls the shared assets, staticClinitSuperClone must run before
 * painting.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import calrarel.CalraRel;

public final class TimedSpeechBubble {

	static {
		CalraRel.classLoaded("ay");
	}

	public String[] lines;

	/**
	 * x and y are the anchor: the box is centred on x with its bottom edge at y.
	 */
	public int x;

	public int y;

	public int height;

	private int width;

	private int timeLeft;

	private static short padding = 8;

	private static GameFont[] corners = new GameFont[2];

	private static Image[] arrowImages = new Image[2];

	static {
		ResourceLoader.a_2(Labels.av);

		corners[0] = GameFont.a("c", padding, padding);
		corners[1] = GameFont.a("cB", padding, padding);
		arrowImages[0] = ResourceLoader.a("ar");
		arrowImages[1] = ResourceLoader.a("ara");

		ResourceLoader.a();
	}

	/**
	 * Set to 0 or 1; it indexes the corner and arrow arrays and picks the colours in paint.
	 */
	private byte style = 0;

	public TimedSpeechBubble() {
    }

	public TimedSpeechBubble(final int timeLeft, final String text, final byte style) {
		this.style = style;
		show(timeLeft, text);
    }

	public final void setPosition(final int x, final int y) {
		this.x = x;
		this.y = y;
    }

	/**
	 * Returns true once the count reaches 0, even if it was already 0. A negative count is never
	 * decremented, so it never expires.
	 */
	public final boolean tick() {
		if (timeLeft > 0) {
			--this.timeLeft;
        }

		if (timeLeft == 0) {
			return true;
        }

		// Keep the bubble inside the screen
		if (main.Messages.a_6 == Protocol.a_4) {
			if (this.y - this.height < 0) {
				this.y = (10 + this.height);
            }
			if (this.x - 30 < 0) {
				this.x = 32;
            }
			if (this.x + 30 > main.Messages.f) {
				this.x = (main.Messages.f - 40);
            }
        }

		return false;
    }

	public final void show(final int timeLeft, final String text) {
		width = 80 * Metrics.l;
		lines = main.Messages.d_3.a(text, width - 25);
		// Example: two lines with Metrics.f 12 give 2 * 12 + 8 = 32, and anything below 16 is
		// raised to 16.
		height = lines.length * Metrics.f + 4 + 4;
		if (height < (padding << 1)) {
			height = (padding << 1);
        }
		if (lines.length == 1) {
			// Wrapping always uses the full width; only a single line shrinks the bubble to its
			// text plus 20, and then the 30 * Metrics.l floor applies.
			width = main.Messages.d_3.a(lines[0]) + 20;
        }

		if (width < 30 * Metrics.l) {
			width = 30 * Metrics.l;
        }
		this.timeLeft = timeLeft;
    }

	public final void paint(final Graphics graphics) {
		int n = Metrics.l;
		// In this mode x and y are used without scaling.
		if (main.Messages.a_6 == Protocol.a_4) {
			n = 1;
        }

		drawBubble(graphics, x * n - width / 2, y * n - height, width, height,
				style == 1 ? 16773580 : 16777215, style == 1 ? 14957056 : 1,
				style);
		// Anchor 17 is HCENTER | TOP, so the arrow hangs centred just below the box.
		graphics.drawImage(arrowImages[style], x * n, y * n - 1,
				17);

		final byte f = Metrics.f;
		for (int i = 0; i < lines.length; ++i) {
			main.Messages.d_3.a(graphics, lines[i], x * n
					- width / 2 + width / 2, y * n - height / 2 + i * f
					- lines.length * f / 2, 2);
        }
    }

	/**
	 * n and n2 are the top-left corner, n3 by n4 the size, n5 the fill colour, n6 the outline
	 * colour and b the style. A size below 2 * padding gives negative fill sizes.
	 */
	public static void drawBubble(final Graphics graphics, final int n,
			final int n2, final int n3, final int n4, final int n5,
			final int n6, final byte b) {
		corners[b].a(0, n, n2, 0, graphics);
		corners[b].a(1, n + n3 - padding, n2, 0, graphics);
		corners[b].a(3, n, n2 + n4 - padding, 0, graphics);
		corners[b].a(2, n + n3 - padding, n2 + n4 - padding, 0, graphics);

		graphics.setColor(n5);
		graphics
				.fillRect(n + padding, n2, n3 - (padding << 1), padding);
		graphics.fillRect(n + padding, n2 + n4 - padding, n3
				- (padding << 1), padding - 1);
		graphics.fillRect(n, n2 + padding, n3, n4 - (padding << 1));
		graphics.setColor(n6);
		graphics.fillRect(n + padding, n2, n3 - (padding << 1), 1);
		graphics.fillRect(n + padding, n2 + n4 - 1,
				n3 - (padding << 1), 1);
		graphics.fillRect(n, n2 + padding, 1, n4 - (padding << 1));
		graphics.fillRect(n + n3 - 1, n2 + padding, 1, n4
				- (padding << 1));
    }

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("ay");
		corners = new GameFont[2];
		arrowImages = new Image[2];
		ResourceLoader.a_2(Labels.av);
		padding = 8;
		corners[0] = GameFont.a("c", padding, padding);
		corners[1] = GameFont.a("cB", padding, padding);
		arrowImages[0] = ResourceLoader.a("ar");
		arrowImages[1] = ResourceLoader.a("ara");
		ResourceLoader.a();
	}

	public static void staticSuperCleaningRoutine() {
		padding = 0;
		corners = null;
		arrowImages = null;
	}

}
