package unnamed;

import calrarel.CalraRel;

/**
 * Uses every held item that matches the selected building's shop item, and shows a notice when
 * none does.
 */
final class ConsumeItemAction implements Command3
{
	private LandMapScreen owner;
	private final Monster2 playerState;

    static {
        CalraRel.classLoaded("cah");
    }

	ConsumeItemAction(final LandMapScreen owner, final Monster2 playerState) {
		this.owner = owner;
		this.playerState = playerState;
	}
	
	@Override
	public final void execute2() {
		boolean found = false;
		final BuildingType shopItem = Catalog2.getBuildingType(this.playerState.typeId);
		// The first matching entry is used and the loop stops. A match needs the shop type in hitX,
		// 5 in hitY and a positive price.
		for (int i = 0; i < LandMapScreen.farmTools.size(); ++i) {
			final EntryRecord itemData4;
			final SpriteFrame7 def = LandMapScreen.findToolById((itemData4 = (EntryRecord)LandMapScreen.farmTools.elementAt(i)).id);
			if (def.hitX == shopItem.category && def.hitY == 5 && itemData4.count > 0) {
				found = true;
				this.playerState.sick = false;
				GameState4.selected = null;
				PacketSender3.getInstance().sendToolUse(LandMapScreen.ownerId, this.playerState.lineCount, def.x);
				this.owner.onPointerDrag(10, -1);
				break;
			}
		}
		// State 8 is set only when nothing matched.
		if (!found) {
			main.Navigator.showMessage(Strings3.noToolMessage);
			this.owner.onPointerPressed(8, -1);
		}
	}

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("cah");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
