/*
 * Uses item data on the battle's selected entity and does nothing when no entity is selected. When
 * the slot's hitY is 4, it first records board action 4 with the item id and makes the selected
 * entity the board's active building, starting its timer now. In every selected case it then sends
 * the item-use command with the board id, entity id and item id.
 */
package unnamed;

final class ItemUseAction3 implements Action4
{
	private Board								panel;
	private final SpriteFrame7	itemSlot;
	private final ItemData4			data;
	
	ItemUseAction3(Board panel,
	               SpriteFrame7 itemSlot, ItemData4 data)
	{
		this.panel = panel;
		this.itemSlot = itemSlot;
		this.data = data;
	}
	
	@Override
	public final void execute()
	{
		if (BattleManager.selected != null)
		{
			if (itemSlot.hitY == 4)
			{
				Board.setAction(panel, (byte) 4, data.id);
				// In this case the selection is cast to BuildingState, so any other type throws
				// ClassCastException.
				panel.building
					= (BuildingState) BattleManager.selected;
				panel.building.active = true;
				panel.building.startTime
					= main.canvas.currentTime();
			}
			
			Commands.getInstance().sendItemUse(
				Board.currentId,
				((MapEntity) BattleManager.selected).entityId,
				data.id);
		}
	}
	
	static
	{
		calrarel.CalraRel.classLoaded(
				"cml");
	}
	
	public static void staticClinitSuperClone()
	{
		calrarel.CalraRel.classLoaded(
				"cml");
	}
	
	public static void staticSuperCleaningRoutine()
	{
		// Empty
	}
	
}
