package unnamed;

import calrarel.CalraRel;

/**
 * Uses every held item that matches the selected building's shop item, and shows a notice when
 * none does.
 */
final class ConsumeItemAction implements Action4
{
	private Board owner;
	private final BuildingState playerState;

    static {
        CalraRel.classLoaded("cah");
    }

	ConsumeItemAction(final Board owner, final BuildingState playerState) {
		this.owner = owner;
		this.playerState = playerState;
	}
	
	@Override
	public final void execute() {
		boolean found = false;
		final ShopItem shopItem = Schedule.getShopItem(this.playerState.itemType);
		// There is no break, so each matching entry triggers its own use and state change. A match
		// needs the shop type in hitX, 5 in hitY and a positive price.
		for (int i = 0; i < Board.items.size(); ++i) {
			final ItemData4 itemData4;
			final SpriteFrame7 def = Board.getItemDef((itemData4 = (ItemData4)Board.items.elementAt(i)).id);
			if (def.hitX == shopItem.typeId && def.hitY == 5 && itemData4.price > 0) {
				found = true;
				this.playerState.active = false;
				Board.resetSelection();
				Board.useItem(def.x, this.playerState.id);
				this.owner.changeState(10, -1);
			}
		}
		// State 8 is set only when nothing matched.
		if (!found) {
			main.game.showMessage(Constants.noItemMessage);
			this.owner.setState(8, -1);
		}
	}

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("cah");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
