/*
 * Menu entry that runs a Command3 and paints a small info block for an ItemTemplate card in place
 * of its label. The block is an icon chosen by the card's agility value, a subtitle line and a
 * title line, stacked upward from the middle of a fixed 90-pixel height.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

final class InfoPanelOption extends MenuItem3 {
    private final ItemTemplate card;
    private final int height;
    private final String title;
    private final String subtitle;

    InfoPanelOption(String label, Command3 command, ItemTemplate card,
            String title, String subtitle) {
        super(label, command);
        this.card = card;
        this.height = 90;
        this.title = title;
        this.subtitle = subtitle;
    }

    public final void paint(Graphics graphics, int x, int y) {
        // With height 90, touchX 10 and lineHeight 12 at y 0, the title sits at 35, the subtitle
        // at 23 and the icon at 18, 5 pixels above the subtitle.
        Catalog2.drawIcon(graphics, card.agility,
                x, y + height / 2 - ButtonScreen.touchX - ButtonScreen.lineHeight - 5, 33);
        main.Navigator.titleFont.drawText(graphics, title,
                x, y + height / 2 - ButtonScreen.touchX, 2);
        main.Navigator.subtitleFont.drawText(graphics, subtitle,
                x, y + height / 2 - ButtonScreen.touchX - ButtonScreen.lineHeight, 2);
    }

    static {
        CalraRel.classLoaded("dbd");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("dbd");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
