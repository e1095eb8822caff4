/*
 * Opens a menu titled with the action label for index, carrying a MoveUnitCommand built from
 * index, variant and the slot. Nothing happens when the stored state differs from the player's
 * current mode, or when Catalog marks the item sellable and index is 0.
 */
package unnamed;

import calrarel.CalraRel;

final class TargetedAction implements Action2
{
	private final DeckSlot page;
	private final int state;
	private final int index;
	private final int variant;
	
	static
	{
		CalraRel.classLoaded("bmq");
	}
	
	TargetedAction(DeckSlot page, int state, int index, int variant)
	{
		this.page=page;
		this.state=state;
		this.index=index;
		this.variant=variant;
	}
	public final void execute()
	{
		ItemInfo info=Catalog.getInfo(page.itemId);
		
		if (state!=main.session.player.currentMode) return;
		if (Catalog.isSellable(info.tradeable) && index==0) return;
		
		main.display.showMenu(Strings2.actionLabels[index],new MoveUnitCommand(index,variant,page));
	}
	public static void staticClinitSuperClone()
	{
		CalraRel.classLoaded("bmq");
	}
	public static void staticSuperCleaningRoutine()
	{
	}
}
