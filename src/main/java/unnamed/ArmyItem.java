package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

/**
 * Menu item showing an ItemDef icon; in info mode it also lists the required components with their
 * counts.
 */
final class ArmyItem extends MenuItem3
{
    private final ItemDefE info;
    private final int mode;

    ArmyItem(String name, Command3 cmd, ItemDefE info, int mode)
    {
        super(name, cmd);
        this.info = info;
        this.mode = mode;
    }

    public final void paint(Graphics g, int x, int y)
    {
        Catalog2.drawFrame(g, LandMapScreen.findToolById(info.iconId).frameId,
                x + Hud3.cellSize / 2,
                y + Hud3.cellSize / 2, 3);

        // Shifts by the grid scroll and clips to the panel; the matching restore at the end must
        // stay paired with this.
        g.translate(0, GridScroller.scrollY);
        g.setClip(0, 0, 5 * Hud3.cellSize, Hud3.panelHeight);

        if (mode == Hud3.infoMode)
        {
            // Slots are 30 * scale wide and centred on the panel: with scale 1, 3 components and
            // panelWidth 240, x is 75, 105, 135.
            for (int i = 0; i < info.componentIds.length; i++)
            {
                EntryRecord castle;
                // Id ranges pick both drawing and stock lookup: below 50 unit sprite, 50 to 99
                // item icon, 100 and up catalog frame.
                if (info.componentIds[i] < 50) {
                    castle = LandMapScreen.findCartItem(info.componentIds[i]);
                    Catalog2.getUnitSprite(info.componentIds[i]).draw(g, 7,
                            Hud3.panelWidth / 2 - info.componentIds.length * 30 * ButtonScreen.scale / 2
                            + i * 30 * ButtonScreen.scale + 15 * (ButtonScreen.scale - 1),
                            (Hud3.cellSize << 1) + 25 * ButtonScreen.scale + (ButtonScreen.touchX << 2)
                            + 10 * (ButtonScreen.scale - 1), 3);

                } else if (info.componentIds[i] < 100) {
                    castle = LandMapScreen.findCartItem(info.componentIds[i]);
                    Catalog2.drawImage(g, Catalog2.getItemType(info.componentIds[i]).iconId,
                            Hud3.panelWidth / 2 - info.componentIds.length * 30 * ButtonScreen.scale / 2
                            + i * 30 * ButtonScreen.scale + 15 * (ButtonScreen.scale - 1),
                            (Hud3.cellSize << 1) + 25 * ButtonScreen.scale + (ButtonScreen.touchX << 2)
                            + 10 * (ButtonScreen.scale - 1),
                            3);
                } else {
                    castle = LandMapScreen.findStoredItem(info.componentIds[i]);
                    Catalog2.drawFrame(g, LandMapScreen.findToolById(info.componentIds[i]).frameId,
                            Hud3.panelWidth / 2 - info.componentIds.length * 30 * ButtonScreen.scale / 2
                            + i * 30 * ButtonScreen.scale + 15 * (ButtonScreen.scale - 1),
                            (Hud3.cellSize << 1) + 25 * ButtonScreen.scale + (ButtonScreen.touchX << 2)
                            + 10 * (ButtonScreen.scale - 1),
                            3);
                }

                StringFormatter fort;

                // The required count is drawn in the alert font when no stock is found or the
                // stock is short.
                if (castle == null || castle.count < info.componentCounts[i])
                    fort = main.Navigator.alertFont;
                else
                    fort = main.Navigator.font;

                fort.drawText(g,
                        new StringBuffer().append(info.componentCounts[i]).toString(),
                        Hud3.panelWidth / 2 - info.componentIds.length * 30 * ButtonScreen.scale / 2
                        + i * 30 * ButtonScreen.scale - 1 + 15 * (ButtonScreen.scale - 1), 
                        (Hud3.cellSize << 1) + 25 * ButtonScreen.scale + (ButtonScreen.touchX << 2) + 8 * ButtonScreen.scale + 10 * (ButtonScreen.scale - 1), 2);

                // A "+" goes halfway between slots, never after the last one.
                if (i != info.componentIds.length - 1)
                    main.Navigator.font.drawText(g, "+",
                            Hud3.panelWidth / 2 - info.componentIds.length * 30 * ButtonScreen.scale / 2 + i * 30 * ButtonScreen.scale + 15 * ButtonScreen.scale + 15 * (ButtonScreen.scale - 1),
                            (Hud3.cellSize << 1) + 25 * ButtonScreen.scale + (ButtonScreen.touchX << 2) + 10 * (ButtonScreen.scale - 1), 2);
            }
        }

        // Restores the clip to the grid area, not to whatever clip was set before.
        g.setClip(0, 0, 5 * Hud3.cellSize, Hud3.rowCount * Hud3.cellSize - Hud3.bottomMargin);
        g.translate(0, -GridScroller.scrollY);
    }

    public final void onActivate()
    {
        if (mode == Hud3.infoMode)
        {
            Hud3.clearInfo();
            Hud3.addInfoLine(info.name);
            Hud3.addInfoLine(Strings3.pointsLabel + info.points + "p");
            SpriteFrame7 dap = LandMapScreen.findToolById(info.iconId);

            // The value line uses width when positive, else height; it is omitted when both are
            // zero or less.
            if (dap.width > 0)
                Hud3.addInfoLine(Strings3.valueLabel +
                        main.Navigator.formatValue(dap.width) +
                        Strings3.unitSuffix);
            else if (dap.height > 0)
                Hud3.addInfoLine(Strings3.valueLabel +
                        main.Navigator.formatValue(dap.height) +
                        Strings3.unitSuffix);

            Hud3.addInfoLine(Strings3.footerText);
        }
    }

    static
    {
        CalraRel.classLoaded("cpt");
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("cpt");
    }

    public static void staticSuperCleaningRoutine()
    {
    }
}
