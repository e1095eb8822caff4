/*
 * A menu button for one owned item record. It draws the item's icon half a slot in from the given
 * position. When its slot equals the HUD's selected index, it replaces the info panel with the
 * item's label and quantity.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

final class ItemInfoButton extends MenuItem2
{

    static
    {
        CalraRel.classLoaded("bji");
    }

    ItemInfoButton(String s, int i, ItemRecord2 itemrecord2, int j)
    {
        // Passes the label, a fixed 12 and i to MenuItem2.
        super(s, 12, i);
        item = itemrecord2;
        slot = j;
    }

    public final void draw(Graphics g2, int i, int j)
    {
        // Adding half of Hud2.slotSize to both coordinates moves the icon half a slot in from (i,
        // j).
        Assets.getItemIcon(item.itemId).drawFrame(g2, 7, i + Hud2.slotSize / 2, j + Hud2.slotSize / 2, 3);
    }

    public final void onSelect()
    {
        // slot is compared with the raw selectedIndex, with no offset and no showInfo check,
        // unlike the other slot buttons.
        if(slot == Hud2.selectedIndex)
        {
            Hud2.clearInfo();
            Hud2.addInfoLine(item.label);
            Hud2.addInfoLine((new StringBuffer()).append(Strings2.quantityLabel).append(item.value).toString());
        }
    }

    private final ItemRecord2 item;
    private final int slot;

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("bji");
    }

    public static void staticSuperCleaningRoutine()
    {
    }
}
