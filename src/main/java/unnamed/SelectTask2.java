/*
 * Acts on the currently selected game object by sending the owner id, the selected actor's
 * lineCount and the target id. When the source has hitY 4, it first switches the screen to mode 4
 * and marks the selection as the highlighted hovered entity, stamped with the current tick.
 */
package unnamed;

import calrarel.CalraRel;

final class SelectTask2 implements Command3 {
    private LandMapScreen owner;
    private final SpriteFrame7 source;
    private final EntryRecord target;

    SelectTask2(final LandMapScreen owner, final SpriteFrame7 source, final EntryRecord target) {
        this.owner = owner;
        this.source = source;
        this.target = target;
    }

    public final void execute2() {
        // With nothing selected the task does nothing. The casts require a Monster2 in the hitY 4
        // case and a MovingActor in every case.
        if (GameState4.selected != null) {
            if (this.source.hitY == 4) {
                LandMapScreen.setModeOf(this.owner, (byte)4, this.target.id);
                this.owner.hoveredEntity = (Monster2)GameState4.selected;
                this.owner.hoveredEntity.highlighted = true;
                this.owner.hoveredEntity.elapsed = main.Navigator.getTick();
            }
            PacketSender3.getInstance().send(LandMapScreen.ownerId, ((MovingActor)GameState4.selected).lineCount, this.target.id);
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("dbx");
    }

    public static void staticSuperCleaningRoutine() {
    }

    static {
        CalraRel.classLoaded("dbx");
    }
}
