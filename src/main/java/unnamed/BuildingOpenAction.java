/*
 * Places a type-2 world sprite at the owner's tile using the source's strength, registers it with
 * Economy, then sets the owner's label.
 */
package unnamed;

import calrarel.CalraRel;

final class BuildingOpenAction implements Action2
{
	private MapView owner;
	private final ItemTemplate source;
	private final String label;
	
	static
	{
		CalraRel.classLoaded("bms");
	}
	
	BuildingOpenAction(MapView owner,ItemTemplate source,String label)
	{
		this.owner=owner;
		this.source=source;
		this.label=label;
	}
	public final void execute()
	{
		// Tile coordinates are turned into pixels at 24 per tile, so tile (3,5) becomes (72,120).
		WorldItemSprite sprite = new WorldItemSprite(2,MapView.tileX(owner) * 24,MapView.tileY(owner) * 24,1,source.strength);
		
		Economy.getInstance().addSprite(sprite);
		MapView.setLabel(owner,label);
	}
	public static void staticClinitSuperClone()
	{
		CalraRel.classLoaded("bms");
	}
	public static void staticSuperCleaningRoutine()
	{
	}
}
