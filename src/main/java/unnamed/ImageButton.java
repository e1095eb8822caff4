/*
 * Menu item that paints its label as the icon whose id the given ScrollText2 carries, drawing it
 * through Assets2 at the label position with anchor value 3.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

final class ImageButton extends MenuItem4 {
    private final ScrollText2 source;

    static {
       CalraRel.classLoaded("cwh");
    }

    ImageButton(String label, Command3 command, ScrollText2 source) {
       super(label, command);
       this.source = source;
    }

    public final void paintLabel(Graphics g, int x, int y) {
        Assets2.drawIcon(g, this.source.iconId, x, y, 3);
    }

    public static void staticClinitSuperClone() {
       CalraRel.classLoaded("cwh");
    }

    public static void staticSuperCleaningRoutine() {}
 }
