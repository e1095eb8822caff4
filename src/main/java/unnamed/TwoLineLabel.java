/*
 * A menu item that paints an icon and two lines of text, all placed relative to the midpoint of a
 * fixed 90-pixel height.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

final class TwoLineLabel extends MenuItem3 {
	
	// Renders a two-paragraph label with an icon.
	private final ObjectRecord icon;
	
	private final int paragraphHeight;
	private final String paragraph, paragraph2;
	
	static {
		CalraRel.classLoaded("clr");
	}
	
	TwoLineLabel(String title, Action4 onActivate, ObjectRecord icon, String paragraph, String paragraph2) {
		super(title, onActivate);
		this.icon = icon;
		paragraphHeight = 90;
		this.paragraph = paragraph;
		this.paragraph2 = paragraph2;
	}
	
	@Override
	public final void paint(Graphics g, int x, int y) {
		// All three draws are measured up from y + 45. With fontHeight 16 and smallFontHeight 12,
		// the first paragraph sits at y + 29, the second at y + 17 and the icon at y + 12, which
		// is 5 pixels above the second paragraph.
		ItemLookup.drawIcon(g, icon.image, x, y + paragraphHeight / 2 - ActionDispatcher.fontHeight - ActionDispatcher.smallFontHeight - 5, 33);
		main.game.titleFont.drawString(g, paragraph, x, y + paragraphHeight / 2 - ActionDispatcher.fontHeight, 2);
		main.game.textFont.drawString(g, paragraph2, x, y + paragraphHeight / 2 - ActionDispatcher.fontHeight - ActionDispatcher.smallFontHeight, 2);
	}
	
	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("clr");
	}

	public static void staticSuperCleaningRoutine() {}
	
}
