/*
 * Draws a comparison screen: a centred title, then two drawables at one quarter and three quarters
 * of the width, with the item's frame between them. When a level is set, a level and bonus text
 * sits under the frame, and a footer goes below. The super action is null, so selecting only ticks
 * the right drawable.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

final class OptionRow extends MenuItem2 {
	private final String title;
	private final Drawable left;
	private final Drawable right;
	private final short itemId;
	private final byte level;
	private final byte bonusPercent;
	private final String footer;

	static {
		CalraRel.classLoaded("bmy");
	}

	OptionRow(String name,String title,Drawable left,Drawable right,short itemId,byte level,byte bonusPercent,String footer) {
		super(name,null);
		this.title = title;
		this.left = left;
		this.right = right;
		this.itemId = itemId;
		this.level = level;
		this.bonusPercent = bonusPercent;
		this.footer = footer;
	}

	public final void draw(Graphics graphics,int x,int y) {
		// A single y cursor runs top down: 15 scaled px, then past the left drawable's height, the
		// big font height and another 15 scaled px before the pair row.
		int py = 15 * Component.scale;
		main.display.bigFont.drawString(graphics,title,Hud2.screenWidth/2-7,py,2);
		py += left.height + main.display.bigFont.height() + 15 * Component.scale;
		left.draw(graphics,Hud2.screenWidth/4-7,py,true);
		right.draw(graphics,(Hud2.screenWidth/4)*3-7,py,true);
		ImageFrame frame = Catalog.getFrame(itemId);
		// The frame and level text are drawn only when frameIndex is not -1; the footer is drawn
		// regardless.
		if (frame.frameIndex!=-1) {
			graphics.drawImage(frame.image,Hud2.screenWidth/2-7,py-left.height/2,3);
			if (level>0) {
				// For level 3 and bonus 20 this reads "lv3+20%".
				main.display.font.drawString(graphics,new StringBuffer("lv").append(level).append("+").append(bonusPercent).append("%").toString(),Hud2.screenWidth/2-7,py,2);	
				py += main.display.font.height();
				Controller.drawText(graphics,"",Hud2.screenWidth/2-8,py,bonusPercent);
			}
		}
		// Two small-font lines of space separate the footer, which is then drawn 5 px above the
		// cursor.
		py += main.display.font.height()<<1;
		main.display.bigFont.drawString(graphics,footer,Hud2.screenWidth/2-7,py-5,2);
	}
	public final void onSelect() {
		right.onTick();
	}
	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bmy");
	}
	public static void staticSuperCleaningRoutine() {
	}
}
