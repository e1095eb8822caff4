/*
 * Command3 that leaves the current chat for a screen tied to the stored Avatar. It clears the
 * friend cache if filled, opens a screen with the avatar's lineCount, drops the chat channel and
 * shows a visit message.
 */
package unnamed;

import calrarel.CalraRel;

final class EnterMapAction2 implements Command3 {
    
    private final Avatar screen;

    static {
        CalraRel.classLoaded("cqm");
    }

    EnterMapAction2(Avatar screen) {
        this.screen = screen;
    }

    public final void execute2() {
        // The channel is read before showScreen runs, so the channel removed afterwards is the one
        // that was current when the command started.
        ChatChannel chatLog = ChatPanel2.getInstance().getChat(ChatPanel2.getInstance().currentIndex);
        if(FriendList.currentItems != null) {
            // getInstance is called for its side effect only; its result is not kept.
            FriendList.getInstance();
            FriendList.clearCache();
        }

        Network2.getInstance().showScreen(screen.lineCount, true);
        ChatPanel2.getInstance().removeChat(chatLog);
        main.Navigator.showInfo(new StringBuffer(String.valueOf(Strings3.visitPrefix)).append(Strings3.visitText).append(((MovingActor)screen).label).append(".").toString());
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("cqm");
    }

    public static void staticSuperCleaningRoutine() {}

}
