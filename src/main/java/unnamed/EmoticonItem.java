/*
 * A MenuItem3 whose paint draws an emoticon image, fetched from EmoticonCache2 by icon name when
 * the item is built; the label and action are passed to MenuItem3.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

import calrarel.CalraRel;

public final class EmoticonItem extends MenuItem3
{
    private Image image;

    static
    {
        CalraRel.classLoaded("byp");
    }

    public EmoticonItem(String iconName, String label, Action4 action)
    {
        super(label, action);
        image = EmoticonCache2.getImage(iconName);
    }

    public final void paint(Graphics g, int x, int y)
    {
        // The HCENTER | VCENTER anchor makes (x, y) the image centre, e.g. a 16x16 image is drawn
        // from (x-8, y-8).
        g.drawRegion(image, 0, 0, image.getWidth(), image.getHeight(), Sprite.TRANS_NONE, x, y, Graphics.HCENTER | Graphics.VCENTER);
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("byp");
    }

    public static void staticSuperCleaningRoutine()
    {
    }

}
