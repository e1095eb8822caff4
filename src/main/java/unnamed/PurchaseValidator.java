/*
 * Checks that the player holds enough of each item an ItemDefE requires. If all are present, it
 * sends a purchase for the definition's id and closes the HUD. At the first shortfall it shows a
 * message naming that item and stops.
 */
package unnamed;

import calrarel.CalraRel;

final class PurchaseValidator
implements Command3
{
	private final ItemDefE state;

	static {
		CalraRel.classLoaded("cpy");
	}

    PurchaseValidator(ItemDefE state) {
		this.state = state;
	}

	public final void execute2()
    {
    	// itemIds and amounts are parallel arrays. An empty itemIds sends the purchase without any
    	// check.
    	for (int index = 0; index < this.state.itemIds.length; index++)
		{
    		EntryRecord slot;

        	String displayName = "";

        	// Ids below 100 are looked up in the cart. Those below 50 are named as crops; the rest
        	// are building types, prefixed by category 1 or 2, and any other category leaves the
        	// name empty. Ids of 100 and above are stored items named by their tool label.
        	if (this.state.itemIds[index] < 100) {

        		slot = LandMapScreen.findCartItem(this.state.itemIds[index]);

            	if (this.state.itemIds[index] < 50) {

            		displayName = Catalog2.findCrop(this.state.itemIds[index]).name;

            	} else if (Catalog2.getBuildingType(this.state.itemIds[index]).category == 1) {
            		displayName = new StringBuffer(String.valueOf(Strings3.kindOnePrefix)).append(" ").append(Catalog2.getBuildingType(this.state.itemIds[index]).name).toString();
            	} else if (Catalog2.getBuildingType(this.state.itemIds[index]).category == 2) {
            		displayName = new StringBuffer(String.valueOf(Strings3.kindTwoPrefix)).append(" ").append(Catalog2.getBuildingType(this.state.itemIds[index]).name).toString();
            	}

        	} else {

        		slot = LandMapScreen.findStoredItem(this.state.itemIds[index]);

        		displayName = LandMapScreen.findToolById(this.state.itemIds[index]).label;
        	}

			// A missing slot counts as not enough.
			if ((slot == null) || (slot.count < this.state.amounts[index])) {

				main.Navigator.showMessage(new StringBuffer(String.valueOf(Strings3.missingItemPrefix)).append(displayName).toString());

				return;
			}
		}

		PacketSender3.getInstance().sendPurchase(this.state.id);

		Hud3.getInstance().close();
    }

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("cpy");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
