/*
 * Menu entry that paints a unit's stats: the unit and optional badge near the top, then
 * left-aligned lines for value, bonuses and a tooltip, plus a reward line when ids are shown. Each
 * line is placed one lineHeight below the last one drawn, so missing bonus lines pull later lines
 * up.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

final class StatsPanel2 extends MenuItem3 {
	private final EntityBase unit;
	private final Badge icon;
	private final ScrollingText tooltip;

	static {
		CalraRel.classLoaded("cdv");
	}

	StatsPanel2(EntityBase unit, Badge icon, ScrollingText tooltip) {
		super(null, null);
		this.unit = unit;
		this.icon = icon;
		this.tooltip = tooltip;
	}

	public final void paint(Graphics graphics, int x, int y) {
		unit.draw(graphics, UiState.screenWidth / 2, 37 * ActionDispatcher.scale, true);
		if (icon != null)
			icon.draw(graphics, UiState.screenWidth / 2 + 15 * ActionDispatcher.scale, 37 * ActionDispatcher.scale, unit.iconFrame);

		int lineY = 40 * ActionDispatcher.scale;
		int lineHeight = 15 * ActionDispatcher.scale;
		// The unit must be a MapEntity here, or the cast throws.
		main.ui.smallFont.drawString(graphics, new StringBuffer(String.valueOf(Constants.valueLabel)).append(((MapEntity)unit).value).toString(), 0, lineY, 0);
		BitmapFont font;
		Graphics g;
		StringBuffer buffer;
		String percentText;

		// Own units show the session-wide bonuses, always ending with "%"; other units show their
		// own, with the percent part left out when zero, e.g. flat 5 and 0 percent give "label5 +
		// ".
		if (unit.ownerId == main.session.player.id) {
			if (main.session.bonuses.flat > 0 || main.session.bonuses.percent > 0) {
				font = main.ui.smallFont;
				g = graphics;
				buffer = new StringBuffer(String.valueOf(Constants.bonusLabels[0]))
						.append(main.session.bonuses.flat)
						.append(" + ")
						.append(main.session.bonuses.percent);
				percentText = "%";
				font.drawString(g, buffer.append(percentText).toString(), 0, lineY += lineHeight, 0);
			}
		} else if (unit.bonusFlat > 0 || unit.bonusPct > 0) {
			font = main.ui.smallFont;
			g = graphics;
			buffer = new StringBuffer(String.valueOf(Constants.bonusLabels[0]))
					.append(unit.bonusFlat)
					.append(" + ");
			percentText = unit.bonusPct > 0 ? new StringBuffer(String.valueOf(unit.bonusPct)).append("%").toString() : "";
			font.drawString(g, buffer.append(percentText).toString(), 0, lineY += lineHeight, 0);
		}

		// The second bonus line follows the same rule and is drawn for any unit.
		if (unit.bonusBase > 0 || unit.bonusPercent2 > 0) {
			main.ui.smallFont.drawString(graphics, new StringBuffer(String.valueOf(Constants.bonusLabels[1]))
					.append(unit.bonusBase)
					.append(" + ")
					.append(unit.bonusPercent2 > 0 ? new StringBuffer(String.valueOf(unit.bonusPercent2)).append("%").toString() : "")
					.toString(), 0, lineY += lineHeight, 0);
		}

		// long tooltips scroll horizontally
		int scrollOffset = 0;
		// Tooltips wider than 125 scaled pixels scroll by advancing 100 scaled pixels each paint;
		// a negative offset is treated as 0.
		if (tooltip.maxWidth > 125 * ActionDispatcher.scale) {
			tooltip.advance(100 * ActionDispatcher.scale);
			if (tooltip.offset >= 0) {
				scrollOffset = tooltip.offset;
			}
		}

		int tooltipY;
		// The tooltip sits one line below the last bonus line drawn and is shifted left by the
		// scroll offset.
		main.ui.smallFont.drawString(graphics, tooltip.text, 0 - scrollOffset, tooltipY = lineY + lineHeight, 0);
		if (Controller2.showIds) {
			main.ui.smallFont.drawString(graphics, new StringBuffer(String.valueOf(Constants.rewardLabel)).append(unit.rewards[3]).append(Constants.suffix()).toString(), 0, tooltipY + lineHeight, 0);
		}
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("cdv");
	}

	public static void staticSuperCleaningRoutine() {}
}
