/*
 * Inventory menu entry. It draws frame 7 of the item's sprite as its icon, and when its slot is
 * the HUD's selected slot it shows the item label and count.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

final class ItemButton2 extends MenuItem4 {
    
    private final InventoryItem item;
    private final int slotIndex;

    static {
        CalraRel.classLoaded("cqi");
    }

    ItemButton2(String label, int param, InventoryItem item, int slotIndex) {
        super(label, 12, param);
        this.item = item;
        this.slotIndex = slotIndex;
    }

    public final void drawLabel(Graphics g, int x, int y) {
        // Adding half the icon size places the frame's reference point at the middle of the icon
        // cell.
        Catalog2.getSprite(item.id).drawFrame(g, 7, x + Hud3.iconSize / 2, y + Hud3.iconSize / 2, 3);
    }

    public final void execute2() {
        // Here the slot is compared directly with selectedSlot, with no list-mode check and no
        // offset.
        if(slotIndex == Hud3.selectedSlot) {
            Hud3.clearLines();
            Hud3.addLine(item.label);
            Hud3.addLine(new StringBuffer(String.valueOf(Strings3.nameLabel)).append(item.count).toString());
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("cqi");
    }

    public static void staticSuperCleaningRoutine() {}

}
