/*
 * Menu panel that paints a column of transaction details for an avatar. It shows the avatar's
 * extra graphic, its label, the amount with its percent, the total, an icon caption and, when
 * iconId is not -1, the icon. Each line sits a multiple of lineHeight below top, at half the
 * screen width.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import main.Navigator;
import calrarel.CalraRel;

final class TransactionInfoPanel extends MenuItem3 {
	private final Avatar owner;
	private final byte amount;
	private final byte percent;
	private final int total;
	private final short iconId;

	static {
		CalraRel.classLoaded("cui");
	}

	TransactionInfoPanel(Avatar owner, byte amount, byte percent, int total, short iconId) {
		super((String)null, 0);
		this.owner = owner;
		this.amount = amount;
		this.percent = percent;
		this.total = total;
		this.iconId = iconId;
	}

	public final void paint(Graphics g, int x, int y) {
		Navigator.paintChrome(g);
		// top grows with scale. At scale 1 it is borderStyle + 2*headerHeight + 10 + y, and each
		// further scale step adds 40 pixels (10 + 30).
		int top = ListPanel.borderStyle + (ButtonScreen.headerHeight << 1) + 10 * ButtonScreen.scale + 30 * (ButtonScreen.scale - 1) + y;
		byte lineHeight = ButtonScreen.lineHeight;
		this.owner.drawExtra(g, Navigator.screenWidth / 2, top, false);
		Navigator.labelFont.drawString(g, new StringBuffer(String.valueOf(Strings3.ownerLabel)).append(this.owner.label).toString(), Navigator.screenWidth / 2, top + lineHeight, 2);
		// amount and percent are bytes, so they print in -128..127. For example, 5 and 20 give the
		// third stat label followed by "5 (20%)".
		Navigator.labelFont.drawString(g, new StringBuffer(String.valueOf(Strings3.statLabels[3])).append(this.amount).append(" (").append(this.percent).append("%)").toString(), Navigator.screenWidth / 2, top + (lineHeight << 1), 2);
		Navigator.labelFont.drawString(g, new StringBuffer(String.valueOf(Strings3.totalLabel)).append(this.total).toString(), Navigator.screenWidth / 2, top + lineHeight * 3, 2);
		// The caption sits four lines down and the icon six, leaving line five empty.
		Navigator.labelFont.drawString(g, new StringBuffer(String.valueOf(Strings3.iconLabel)).append(": ").toString(), Navigator.screenWidth / 2, top + (lineHeight << 2), 2);
		if(this.iconId != -1) {
			Catalog2.drawIcon(g, this.iconId, Navigator.screenWidth / 2, top + lineHeight * 6, 3);
		}

	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("cui");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
