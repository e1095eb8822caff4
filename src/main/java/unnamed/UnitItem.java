package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

final class UnitItem extends MenuItem3
{
    private int mode;
    private EntryRecord unit;

    public UnitItem(String label, Command3 cmd, int mode, EntryRecord unit)
    {
        super(label, cmd);
        this.mode = 0;
        this.mode = mode;
        this.unit = unit;
    }

    public final void paint(Graphics g, int x, int y)
    {

        // Ids below 50 are drawn as unit sprites, others as item type icons.
        if (unit.id < 50)
            Catalog2.getUnitSprite(unit.id).draw(g, 7,
                    x + Hud3.cellSize / 2,
                    y + Hud3.cellSize / 2, 3);
        else
            Catalog2.drawImage(g, Catalog2.getItemType(unit.id).iconId,
                    x + Hud3.cellSize / 2,
                    y + Hud3.cellSize / 2, 3);
    }

    public final void onActivate()
    {
        if (mode == Hud3.infoMode)
        {
            Hud3.clearInfo();
            Hud3.addInfoLine(unit.label);
            Hud3.addInfoLine(Strings3.amountLabel + unit.count);
            // Total is range[0] times count, e.g. 12 * 5 = 60, formatted with the unit suffix.
            Hud3.addInfoLine(Strings3.totalLabel +
                    main.Navigator.formatValue(unit.range[0] * unit.count) +
                    Strings3.unitSuffix);
            Hud3.addInfoLine(GameEngine.getHint());
        }
    }

    static
    {
        CalraRel.classLoaded("cpv");
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("cpv");
    }

    public static void staticSuperCleaningRoutine()
    {
    }
}
