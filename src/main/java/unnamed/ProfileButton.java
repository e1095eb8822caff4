/*
 * A menu button for one Hero entry. It draws the hero's catalog icon half a slot in from the given
 * position. While the HUD's info display is on and this button is selected, it shows the hero's
 * name and price with a currency label.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

final class ProfileButton extends MenuItem2
{

    static
    {
        CalraRel.classLoaded("bkg");
    }

    public ProfileButton(String s, Callback2 action, int i, Hero hero, int j)
    {
        super(s, action);
        slot = i;
        profile = hero;
        baseSlot = j;
    }

    public final void onSelect()
    {
        if(Hud2.showInfo)
        {
            // slot is relative to baseSlot; for example, baseSlot 4 and slot 2 match selectedIndex
            // 6.
            if(Hud2.selectedIndex - baseSlot == slot)
            {
                Hud2.clearInfo();
                Hud2.addInfoLine((new StringBuffer()).append(Strings2.nameLabel).append(profile.name).toString());
                // A currency of 0 selects the primary currency label, and any other value selects
                // the secondary one.
                Hud2.addInfoLine((new StringBuffer()).append(Strings2.priceLabel).append(profile.price).append(profile.currency == 0 ? Strings2.primaryCurrency : Strings2.secondaryCurrency).toString());
            }
        }
    }

    public final void draw(Graphics g2, int i, int j)
    {
        Catalog.drawIcon(g2, profile.iconId, i + Hud2.slotSize / 2, j + Hud2.slotSize / 2, 3);
    }

    private int slot;
    private int baseSlot;
    private Hero profile;

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("bkg");
    }

    public static void staticSuperCleaningRoutine()
    {
    }
}
