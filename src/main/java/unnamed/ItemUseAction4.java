/*
 * Command3 that uses a farm tool on a map object. It finds the object's building type, then scans
 * the tool list for a held tool whose sprite frame matches that type. A match drives the selection
 * calls on the screen; no match shows a message instead.
 */
package unnamed;

import calrarel.CalraRel;

final class ItemUseAction4 implements Command3 {
    
    private LandMapScreen screen;
    private final MapObject state;

    static {
        CalraRel.classLoaded("cqh");
    }

    ItemUseAction4(LandMapScreen screen, MapObject state) {
        this.screen = screen;
        this.state = state;
    }

    public final void execute2() {
        boolean toolFound = false;
        BuildingType buildingType = Catalog2.findBuildingType(state.buildingId);

        for(int i = 0; i < LandMapScreen.farmTools.size(); ++i) {
            InventoryItem inventoryItem;
            SpriteFrame9 spriteFrame;
            // A tool matches when its frame's offsetX equals the building's typeCode, its frame's
            // offsetY is 5 and its count is above zero.
            if ((spriteFrame = LandMapScreen.findSpriteFrameById((inventoryItem = (InventoryItem)LandMapScreen.farmTools.elementAt(i)).id)).offsetX == buildingType.typeCode && spriteFrame.offsetY == 5 && inventoryItem.count > 0) {
                // The loop keeps going after a match, so each matching tool runs this sequence in
                // list order.
                toolFound = true;
                state.busy = false;
                LandMapScreen.resetSelection();
                LandMapScreen.onPointerPressed(spriteFrame.spriteId, state.index);
                screen.onPointerDrag(10, -1);
            }
        }

        // When nothing matched, the screen also receives onPointerPressed(8, -1) after the
        // message.
        if(!toolFound) {
            main.navigator.showText(Strings3.noToolMessage);
            screen.onPointerPressed(8, -1);
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("cqh");
    }

    public static void staticSuperCleaningRoutine() {}

}
