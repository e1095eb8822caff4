/*
 * Opens the quantity input dialog with a QuantityAction bound to the stored coordinates; this
 * class sends nothing itself.
 */
package unnamed;

import calrarel.CalraRel;

final class SendPacketTask implements Action
{
	private final int targetX;
	private final int targetY;
	
	static
	{
		CalraRel.classLoaded("bfe");
	}
	
	public SendPacketTask(int targetX, int targetY)
	{
		this.targetX = targetX;
		this.targetY = targetY;
	}
	
	public final void perform()
	{
		// The coordinates are fixed at construction, so the dialog acts on the target chosen when
		// this task was built.
		main.game.inputDialog.open(DialogIds.QUANTITY, new QuantityAction(this.targetX, this.targetY), 1);
	}
	
	public static void staticClinitSuperClone()
	{
		CalraRel.classLoaded("bfe");
	}
	
	public static void staticSuperCleaningRoutine() {}
}
