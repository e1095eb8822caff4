/*
 * A menu button that pairs a SpriteFrame4 with an owned item record. When info is shown and this
 * button is selected, it lists the label, the quantity, an optional total and the controller's
 * status text.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

final class SkillDetailButton extends MenuItem2
{

    static
    {
        CalraRel.classLoaded("bjm");
    }

    SkillDetailButton(String s, int i, SpriteFrame4 spriteframe4, int j, ItemRecord2 itemrecord2)
    {
        super(s, 11, i);
        skill = spriteframe4;
        slot = j;
        item = itemrecord2;
    }

    public final void draw(Graphics g2, int i, int j)
    {
        skill.draw(g2, i + Hud2.slotSize / 2, j + Hud2.slotSize / 2);
    }

    public final void onSelect()
    {
        // slot counts from after GameScreen.leadingItems; for example, with 3 leading items, slot
        // 0 matches selectedIndex 3.
        if(Hud2.showInfo && slot == Hud2.selectedIndex - GameScreen.leadingItems.size())
        {
            Hud2.clearInfo();
            Hud2.addInfoLine(skill.label);
            Hud2.addInfoLine((new StringBuffer()).append(Strings2.quantityLabel).append(item.value).toString());
            // The total uses offsetY when it is positive, otherwise offsetX when that is positive,
            // and is left out when neither is. For example, a quantity of 4 with offsetY 250 gives
            // 1000.
            if(skill.offsetY > 0)
            {
                Hud2.addInfoLine((new StringBuffer()).append(Strings2.totalLabel).append(main.ui.formatNumber(item.value * skill.offsetY)).append(Strings2.valueSuffix).toString());
            } else
            if(skill.offsetX > 0)
            {
                Hud2.addInfoLine((new StringBuffer()).append(Strings2.totalLabel).append(main.ui.formatNumber(item.value * skill.offsetX)).append(Strings2.valueSuffix).toString());
            }
            // The status line is added whether or not a total line was added.
            Hud2.addInfoLine(Controller.getStatusText());
        }
    }

    private final SpriteFrame4 skill;
    private final int slot;
    private final ItemRecord2 item;

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("bjm");
    }

    public static void staticSuperCleaningRoutine()
    {
    }
}
