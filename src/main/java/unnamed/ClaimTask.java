/*
 * Requests a claim for one region through Dispatcher2, skipping the call when PendingRequests
 * already holds a request with the same key.
 */
package unnamed;

import calrarel.CalraRel;

final class ClaimTask
implements Action9
{
	private int regionId;
	private byte regionType;
	private int regionIndex;

	static {
		CalraRel.classLoaded("cq");
	}

    public ClaimTask(int regionIndex, int regionId, byte regionType)
    {
        this.regionIndex = regionIndex;

        this.regionId = regionId;

        this.regionType = regionType;
    }

    public final void execute2()
    {
		// The key is regionId, regionType and regionIndex joined by dashes, so id 5, type 2, index
		// 3 gives "5-2-3"; the byte type is appended as a number.
		if (PendingRequests.getInstance().isPending(new StringBuffer(String.valueOf(this.regionId)).append("-").append(this.regionType).append("-").append(this.regionIndex).toString())) {
			return;
		}

		Dispatcher2.getInstance().requestClaim(this.regionId, this.regionType, this.regionIndex);
    }

	public static void staticClinitSuperClone() {
    	CalraRel.classLoaded("cq");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
