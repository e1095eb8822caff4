/*
 * Menu entry that draws a comparison card: a title near the top, two units on the quarter lines,
 * the card image between them with an optional level text and bonus meter, and a footer below.
 * Activating it refreshes only the right unit.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

final class ItemCard extends MenuItem3 {
	private final String title;
	private final EntityBase leftUnit;
	private final EntityBase rightUnit;
	private final short cardId;
	private final byte level;
	private final byte bonusPercent;
	private final String footer;

	static {
		CalraRel.classLoaded("cdz");
	}

	ItemCard(String label, String title, EntityBase leftUnit, EntityBase rightUnit, short cardId, byte level, byte bonusPercent, String footer) {
		super(label, null);
		this.title = title;
		this.leftUnit = leftUnit;
		this.rightUnit = rightUnit;
		this.cardId = cardId;
		this.level = level;
		this.bonusPercent = bonusPercent;
		this.footer = footer;
	}

	public final void paint(Graphics graphics, int x, int y) {
		// Heights scale with ActionDispatcher.scale; horizontal centres are shifted 7 pixels left
		// (8 for the meter).
		int titleY = 15 * ActionDispatcher.scale;
		main.ui.largeFont.drawString(graphics, title, UiState.screenWidth / 2 - 7, titleY, 2);
		// The row leaves room for the title, the left unit's height and a scaled margin; scale 1,
		// unit 40 and font 12 give 82.
		int rowY = titleY + (leftUnit.height + main.ui.largeFont.height() + 15 * ActionDispatcher.scale);

		leftUnit.draw(graphics, UiState.screenWidth / 4 - 7, rowY, true);
		rightUnit.draw(graphics, UiState.screenWidth / 4 * 3 - 7, rowY, true);

		SpriteImage sprite;
		// The image and the level line are drawn only when the sprite's current frame is not -1.
		if ((sprite = ItemLookup.getImage(cardId)).currentFrame != -1) {
			graphics.drawImage(sprite.image, UiState.screenWidth / 2 - 7, rowY - leftUnit.height / 2, 3);
			if (level > 0) {
				// Draws e.g. "lv3+20%", then the meter one small-font line lower; rowY moves down,
				// so the footer does too.
				main.ui.smallFont.drawString(graphics, new StringBuffer("lv").append(level).append("+").append(bonusPercent).append("%").toString(), UiState.screenWidth / 2 - 7, rowY, 2);
				rowY += main.ui.smallFont.height();
				Controller2.drawMeter(graphics, "", UiState.screenWidth / 2 - 8, rowY, bonusPercent);
			}
		}

		// The footer sits two small-font lines below the row, raised 5 pixels.
		int footerY = rowY + (main.ui.smallFont.height() << 1);
		main.ui.largeFont.drawString(graphics, footer, UiState.screenWidth / 2 - 7, footerY - 5, 2);
	}

	public final void onActivate() {
		rightUnit.refresh();
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("cdz");
	}

	public static void staticSuperCleaningRoutine() {}
}
