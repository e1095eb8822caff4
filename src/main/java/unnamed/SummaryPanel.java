/*
 * Draws a detail view: the drawable and optional icon near the top, then a name line and up to two
 * bonus lines. Below them comes a summary text that scrolls sideways when tall, and, in debug
 * mode, one more value line. Each optional line advances the y cursor by 15 scaled px before
 * drawing, so skipped lines leave no gap.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

final class SummaryPanel extends MenuItem2
{
	private final Drawable view;
	private final Icon icon;
	private final ScrollText summary;
	
	static
	{
		CalraRel.classLoaded("bmu");
	}
	
	SummaryPanel(Drawable view,Icon icon,ScrollText summary)
	{
		super(null,null);
		this.view = view;
		this.icon = icon;
		this.summary = summary;
	}
	public final void draw(Graphics graphics,int x,int y)
	{
		view.draw(graphics,Hud2.screenWidth / 2,37 * Component.scale,true);
		// The icon sits 15 scaled px right of the view's centre and is given the view's current
		// frame.
		if (icon != null) icon.draw(graphics,(Hud2.screenWidth / 2) + (15 * Component.scale),37 * Component.scale,view.frame);
		int px = 0;int py = 40 * Component.scale;
		// view is cast to Entity here, so any view passed in must be an Entity or this draw throws
		// ClassCastException.
		main.display.font.drawString(graphics,new StringBuffer(String.valueOf(Strings2.nameLabel)).append(((Entity)view).label).toString(),0,py,0);
		// In the player's current mode the bonus comes from session stats with the percent always
		// shown. Otherwise the view's own fields are used and a zero percent is left out, so flat
		// 5 and percent 0 reads "5 + ".
		if (view.mode == main.session.player.currentMode)
		{
			if (main.session.stats.bonusA > 0 || main.session.stats.bonusB > 0) main.display.font.drawString(graphics,new StringBuffer(String.valueOf(Strings2.bonusLabels[0])).append(main.session.stats.bonusA).append(" + ").append(main.session.stats.bonusB).append("%").toString(),0,py += 15 * Component.scale,0);
		}
		else
		{
			if (view.bonusFlat > 0 || view.bonusPercent > 0) main.display.font.drawString(graphics,new StringBuffer(String.valueOf(Strings2.bonusLabels[0])).append(view.bonusFlat).append(" + ").append(view.bonusPercent > 0 ? new StringBuffer(String.valueOf(view.bonusPercent)).append("%").toString() : "").toString(),0,py += 15 * Component.scale,0);
		}
		if (view.baseFlat > 0 || view.basePercent > 0) main.display.font.drawString(graphics,new StringBuffer(String.valueOf(Strings2.bonusLabels[1])).append(view.baseFlat).append(" + ").append(view.basePercent > 0 ? new StringBuffer(String.valueOf(view.basePercent)).append("%").toString() : "").toString(),0,py += 15 * Component.scale,0);
		// Summaries taller than 125 scaled px are scrolled by 100 scaled px on every draw. The
		// scroll position, floored at 0, shifts the text left.
		if (summary.contentHeight > 125 * Component.scale)
		{
			summary.scroll(100 * Component.scale);
			px = summary.scrollPos < 0 ? 0 : summary.scrollPos;
		}
		py += 15 * Component.scale;
		main.display.font.drawString(graphics,summary.text,0 - px,py,0);
		if (Controller.showDebug)
		{
			// Drawn one line below the summary without advancing py.
			main.display.font.drawString(graphics,new StringBuffer(String.valueOf(Strings2.debugLabel)).append(view.values[3]).append(Strings2.timeSuffix()).toString(),0,py + 15 * Component.scale,0);
		}
	}
	public static void staticClinitSuperClone()
	{
		CalraRel.classLoaded("bmu");
	}
	public static void staticSuperCleaningRoutine()
	{
	}
}
