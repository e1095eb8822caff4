package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import calrarel.CalraRel;

public final class InfoPanel {
    private static InfoPanel instance;
    private int yOffset = 2;

    static {
        CalraRel.classLoaded("bwr");
    }

    public InfoPanel() {
        final Image[] images = {null, null, null, null};
        final int[] array = {7, 8, 10};
    }

    public static InfoPanel getInstance() {
        if (instance == null) {
            instance = new InfoPanel();
        }
        return instance;
    }

    public final void drawInfo(final Graphics graphics) {
        final String s = main.app.player.labels[2] + StringCodec.decode(new int[]{39, 115, 439, 7914, 117, 110, 39}) + StringCodec.decode(new int[]{35, 48, 35}) + main.app.player.name;
        main.game.font.prepare(s);
        main.game.font.drawText(graphics, s, 2, this.yOffset, 0);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bwr");
    }

    public static void staticSuperCleaningRoutine() {
        instance = null;
    }
}
