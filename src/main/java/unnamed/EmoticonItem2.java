/*
 * Menu item that, instead of drawing text, draws an emoticon image centred on the given point. The
 * image is fetched by label from EmoticonCache2 when the item is built, and the text argument goes
 * to the superclass.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

import calrarel.CalraRel;

public final class EmoticonItem2 extends MenuItem3 {
    static {
        CalraRel.classLoaded("qn");
    }

    private Image image;

    public EmoticonItem2(String label, String text, Command3 action) {
        super(text, action);
        this.image = EmoticonCache2.getImage(label);
    }

    @Override
    public final void paint(Graphics g, int x, int y) {
        // The full image size and TRANS_NONE draw the whole image unchanged, anchored at its
        // centre.
        g.drawRegion(this.image,
                0, 0,
                this.image.getWidth(), this.image.getHeight(),
                Sprite.TRANS_NONE, x, y, Graphics.HCENTER | Graphics.VCENTER);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("qn");
    }

    public static void staticSuperCleaningRoutine() {}
}
