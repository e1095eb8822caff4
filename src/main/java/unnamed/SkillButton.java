/*
 * A menu button for one SpriteFrame4 entry. It draws the entry half a slot in from the given
 * position. When its slot equals the HUD's selected index, it shows the entry's label and a price.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

final class SkillButton extends MenuItem2
{

    static
    {
        CalraRel.classLoaded("bjk");
    }

    SkillButton(String s, int i, SpriteFrame4 spriteframe4, int j)
    {
        // Passes the label, a fixed 9 and i to MenuItem2.
        super(s, 9, i);
        skill = spriteframe4;
        slot = j;
    }

    public final void draw(Graphics g2, int i, int j)
    {
        skill.draw(g2, i + Hud2.slotSize / 2, j + Hud2.slotSize / 2);
    }

    public final void onSelect()
    {
        // slot is compared with the raw selectedIndex, with no showInfo check.
        if(slot == Hud2.selectedIndex)
        {
            Hud2.clearInfo();
            Hud2.addInfoLine(skill.label);
            // The price text comes from main.ui.formatPrice, given offsetX, offsetY and false.
            Hud2.addInfoLine((new StringBuffer()).append(Strings2.priceLabel).append(main.ui.formatPrice(skill.offsetX, skill.offsetY, false)).toString());
        }
    }

    private final SpriteFrame4 skill;
    private final int slot;

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("bjk");
    }

    public static void staticSuperCleaningRoutine()
    {
    }
}
