/*
 * Menu entry that draws an item record's catalog icon inside a HUD cell. When selected, it fills
 * the HUD text lines with the record's label, its first range value and the player's first
 * resource, each value followed by the shared suffix.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

final class ItemButton extends MenuItem2
{
	private final ItemRecord2 entry;
	private final int kind;
	
	static
	{
		CalraRel.classLoaded("bmr");
	}
	
	ItemButton(String name,Action2 action,ItemRecord2 entry,int kind)
	{
		super(name,action);
		this.entry=entry;
		this.kind=kind;
	}
	public final void draw(Graphics graphics,int x,int y)
	{
		// Half of Hud2.cellSize is added to both coordinates so the icon is placed at the cell's
		// centre rather than its corner.
		Catalog.icons[entry.slot].draw(graphics,x+Hud2.cellSize/2,y+Hud2.cellSize/2,3);
	}
	public final void onSelect()
	{
		// Lines are rewritten only for the sell kind or while editing is allowed; otherwise the
		// previous HUD text stays.
		if (kind==Hud2.modeSell || Hud2.canEdit)
		{
			Hud2.clearLines();
			Hud2.addLine(entry.label);
			Hud2.addLine(new StringBuffer(String.valueOf(Strings2.rangeLabel)).append(entry.range[0]).append(Strings2.suffix).toString());
			Hud2.addLine(new StringBuffer(String.valueOf(Strings2.valueLabel)).append(main.display.formatValue(main.session.player.resources[0])).append(Strings2.suffix).toString());
		}
	}
	public static void staticClinitSuperClone()
	{
		CalraRel.classLoaded("bmr");
	}
	public static void staticSuperCleaningRoutine()
	{
	}
}
