/*
 * Action that leaves a chat room. It closes and clears any open ChatChannel, calls
 * Notifier2.leaveRoom with the target's id, removes the current room from ChatScreen3 and shows a
 * notice ending with the target's name.
 */
package unnamed;

import calrarel.CalraRel;

final class ResumeGameAction3 implements Action {
    private final ItemEntry target;

    static {
        CalraRel.classLoaded("sp");
    }

    ResumeGameAction3(ItemEntry target) {
        this.target = target;
    }

    public final void execute() {
        // Read before anything changes, so the room removed below is the one that was current when
        // the action ran.
        ChatRoom room = ChatScreen3.getInstance().getRoom(ChatScreen3.getInstance().currentRoomIndex);
        if (ChatChannel.current != null) {
            ChatChannel.close();
            ChatChannel.clear();
        }

        Notifier2.getInstance().leaveRoom(this.target.id, true);
        ChatScreen3.getInstance().removeRoom(room);
        main.game.showMessage((new StringBuffer(String.valueOf(Texts.noticePrefix))).append(Texts.leftRoomText).append(this.target.name).append(".").toString());
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("sp");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
