/*
 * Draws six labelled stat lines at half the screen width plus 7. They are spaced by one seventh of
 * the usable height, which is the screen height minus the footer and twice the margin. The first
 * label has the stats name appended and shows luck; the other five pair a label with one stat
 * value through Controller.drawText.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

final class StatsPanel extends MenuItem2
{
	private final Stats stats;
	
	static
	{
		CalraRel.classLoaded("bmz");
	}
	
	StatsPanel(Stats stats)
	{
		super(null,null);
		this.stats=stats;
	}
	public final void draw(Graphics graphics,int x,int y)
	{
		int px=Hud2.screenWidth/2+7;
		// With height 320, footer 40 and margin 10, a row is (320-40-20)/7 = 37. With a 14 px
		// font, the first line is at 18-7 = 11, then 48, 85 and so on.
		int py=(Hud2.screenHeight-BaseScreen.footerHeight-(Component.margin<<1))/7;
		py=py/2-Controller.font.getHeight()/2;
		Controller.drawText(graphics,new StringBuffer(String.valueOf(Strings2.statLabels[0])).append(stats.name).toString(),px,py,stats.luck);
		py+=(Hud2.screenHeight-BaseScreen.footerHeight-(Component.margin<<1))/7;
		Controller.drawText(graphics,Strings2.statLabels[1],px,py,stats.strength);
		py+=(Hud2.screenHeight-BaseScreen.footerHeight-(Component.margin<<1))/7;
		Controller.drawText(graphics,Strings2.statLabels[2],px,py,stats.agility);
		py+=(Hud2.screenHeight-BaseScreen.footerHeight-(Component.margin<<1))/7;
		Controller.drawText(graphics,Strings2.statLabels[3],px,py,stats.intellect);
		py+=(Hud2.screenHeight-BaseScreen.footerHeight-(Component.margin<<1))/7;
		Controller.drawText(graphics,Strings2.statLabels[4],px,py,stats.stamina);
		py+=(Hud2.screenHeight-BaseScreen.footerHeight-(Component.margin<<1))/7;
		Controller.drawText(graphics,Strings2.statLabels[5],px,py,stats.charisma);
	}
	public static void staticClinitSuperClone()
	{
		CalraRel.classLoaded("bmz");
	}
	public static void staticSuperCleaningRoutine()
	{
	}
}
