/*
 * Menu action for a chosen slot. When the session's hitY is 4, it switches the map screen to mode
 * 4 and makes room the highlighted selection. In every case it then sends the action with the
 * owner id, the room's line count and the slot.
 */
package unnamed;

import main.Navigator;
import calrarel.CalraRel;

final class OpenGameTask implements Command3 {

    private LandMapScreen game;
    private final SpriteFrame7 session;
    private final short slot;
    private final Monster2 room;

    static {
        CalraRel.classLoaded("cze");
    }

    OpenGameTask(LandMapScreen game, SpriteFrame7 session, short slot, Monster2 room) {
        super();
        this.game = game;
        this.session = session;
        this.slot = slot;
        this.room = room;
    }
    public final void execute2() {
        if (session.hitY == 4) {
            LandMapScreen.setModeOf(game, (byte)4, slot);
            GameState4.selected = room;
            // hoveredEntity is read back from GameState4.selected, which was just assigned, so it
            // is the same room object.
            game.hoveredEntity = (Monster2)GameState4.selected;
            game.hoveredEntity.highlighted = true;
            game.hoveredEntity.elapsed = Navigator.getTick();
        }

        PacketSender3.getInstance().sendAction(LandMapScreen.ownerId, room.lineCount, slot);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("cze");
    }

    public static void staticSuperCleaningRoutine() {}
}
