/*
 * Uses the first farm tool whose definition has hitY 6. It sends a tool-use packet with the map
 * owner id, the session's lineCount and the item id, then calls onPointerDrag(10, -1) on the
 * owning screen. If no tool matches, it calls onPointerPressed(8, -1) on the map singleton and
 * shows the no-tool message.
 */
package unnamed;

import calrarel.CalraRel;

final class ToolUseTask
implements Command3
{
	private LandMapScreen owner;
	private final Monster2 session;

	static {
		CalraRel.classLoaded("cqe");
	}

	ToolUseTask(LandMapScreen landMapScreen, Monster2 session)
    {
		this.owner = landMapScreen;

		this.session = session;
	}

	public final void execute2()
    {
        boolean found = false;

        for (int index = 0; index < LandMapScreen.farmTools.size(); index++)
        {

            EntryRecord item;

            if (LandMapScreen.findToolById((item = (EntryRecord)LandMapScreen.farmTools.elementAt(index)).id).hitY == 6) {

            	PacketSender3.getInstance().sendToolUse(LandMapScreen.ownerId, this.session.lineCount, item.id);

                found = true;

                this.owner.onPointerDrag(10, -1);

                // Stops after the first match, so at most one packet is sent.
                break;
            }
        }

        if (!found) {

            LandMapScreen.getInstance().onPointerPressed(8, -1);

            main.Navigator.showMessage(Strings3.noToolMessage);
        }
    }

	public static void staticClinitSuperClone() {
    	CalraRel.classLoaded("cqe");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
