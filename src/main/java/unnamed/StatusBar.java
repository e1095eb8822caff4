/*
 * Draws one line of text at x 2 and y topY using main.Navigator.font. The text is built from user
 * detail entry 2, two decoded strings and balance entry 1. Instances come from a lazily created
 * singleton.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import calrarel.CalraRel;

public final class StatusBar {

    static {
        CalraRel.classLoaded("bfq");
    }

    public StatusBar() {
        Image[] icons = {null, null, null, null};
        int[] offsets = {7, 8, 10};
    }
    
    public static StatusBar getInstance() {
        if (instance == null) {
            instance = new StatusBar();
        }
        return instance;
    }
    
    public final void draw(Graphics graphics) {
        String text = new StringBuffer().
        append(main.MidletContext.user.details[2]).
        append(StringTable2.decode(new int[]{39, 115, 439, 7914, 117, 110, 39})).
        append(StringTable2.decode(new int[]{35, 48, 35})).
        append(main.MidletContext.user.balances[1]).
        toString();
        // prepare is given the same string before it is drawn.
        main.Navigator.font.prepare(text);
        main.Navigator.font.draw(graphics, text, 2,  topY, 0);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bfq");
    }

    public static void staticSuperCleaningRoutine() {
        // The next getInstance call builds a fresh object, so topY returns to 2.
        instance = null;
    }

    private static StatusBar instance;              
    private int topY = 2;
}
