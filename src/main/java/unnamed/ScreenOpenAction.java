/*
 * Opens the screen for the given building type with an ItemAction2 for the slot, only when the
 * owner id equals the session player's id.
 */
package unnamed;

import calrarel.CalraRel;

final class ScreenOpenAction implements Action4 {
    private final ItemSlot slot;
    private final int ownerId;
    private final int buildingType;
    private final int level;

    static {
        CalraRel.classLoaded("cdr");
    }

    ScreenOpenAction(ItemSlot slot, int ownerId, int buildingType, int level) {
        this.slot = slot;
        this.ownerId = ownerId;
        this.buildingType = buildingType;
        this.level = level;
    }

    public final void execute() {
        MonsterType monsterType = ItemLookup.lookup(slot.id);
        // For building type 0, a slot whose monster type is passive opens nothing; other types
        // open whether passive or not.
        if (ownerId == main.session.player.id
                && (!ItemLookup.isPassive(monsterType.passive) || buildingType != 0)) {
            main.ui.openScreen(Constants.screenIds[buildingType], new ItemAction2(buildingType, level, slot));
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("cdr");
    }

    public static void staticSuperCleaningRoutine() {}
}
