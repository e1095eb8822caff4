package unnamed;

import main.Navigator;
import calrarel.CalraRel;

final class OpenGameTask implements Command3 {

    private LandMapScreen game;
    private final SpriteFrame9 session;
    private final short slot;
    private final Monster2 room;

    static {
        CalraRel.classLoaded("cze");
    }

    OpenGameTask(LandMapScreen game, SpriteFrame9 session, short slot, Monster2 room) {
        super();
        this.game = game;
        this.session = session;
        this.slot = slot;
        this.room = room;
    }
    public final void execute2() {
        if (session.offsetY == 4) {
            LandMapScreen.accessSetMode(game, (byte)4, slot);
            AbstractGame.currentTarget = room;
            game.hoveredEntity = (Monster2)AbstractGame.currentTarget;
            game.hoveredEntity.selected = true;
            game.hoveredEntity.direction = Navigator.currentDirection();
        }

        PacketSender3.getInstance().sendAction(LandMapScreen.ownerId, room.id, slot);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("cze");
    }

    public static void staticSuperCleaningRoutine() {}
}
