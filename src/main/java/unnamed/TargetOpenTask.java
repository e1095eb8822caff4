/*
 * Command that asks PacketSender3 to send an open request for the stored BuildingType, passing 1.
 */
package unnamed;

import calrarel.CalraRel;

final class TargetOpenTask
implements Command3
{
	private final BuildingType target;

	static {
		CalraRel.classLoaded("cqc");
	}

	TargetOpenTask(BuildingType target)
	{
		this.target = target;
	}

	public final void execute2()
    {
		PacketSender3.getInstance().sendOpen(this.target, 1);
    }

	public static void staticClinitSuperClone() {
    	CalraRel.classLoaded("cqc");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
