/*
 * Sends an item action through InventoryController, with the type narrowed to short and the amount
 * to byte, then clears ItemPicker.pending. An amount of 300 arrives as the byte 44.
 */
package unnamed;

import calrarel.CalraRel;

final class SendActionTask implements Action
{
	private final int itemType;
	private final int amount;
	
	static
	{
		CalraRel.classLoaded("bfa");
	}
	
	/**
	 * The third argument is ignored.
	 */
	SendActionTask(int itemType, int amount, int unused)
	{
		this.itemType = itemType;
		this.amount = amount;
	}
	
	public final void perform()
	{
		InventoryController.getInstance().requestItemAction((short) this.itemType, (byte) this.amount, 1);
		ItemPicker.pending = false;
	}
	
	public static void staticClinitSuperClone()
	{
		CalraRel.classLoaded("bfa");
	}
	
	public static void staticSuperCleaningRoutine() {}
}
