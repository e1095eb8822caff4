/*
 * Full-screen canvas that shows the splash text centred on a white background. Touching it
 * switches the display straight to the main navigator canvas, key presses go to CalraRel's global
 * dispatch, and __keyPressed performs that same switch.
 */
package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

import calrarel.FakeDisplay;
import calrarel.CalraRel;
import calrarel.misc.PublicKeys;

public final class SplashCanvas2 extends Canvas implements PublicKeys {
    static {
       CalraRel.classLoaded("cwd");
    }

    public SplashCanvas2() {
       this.setFullScreenMode(true);
    }
 
    public final void paint(Graphics g) {
       // 16777215 is 0xFFFFFF, so the whole canvas is filled white before the text is drawn in
       // black (0).
       g.setColor(16777215);
       g.fillRect(0, 0, this.getWidth(), this.getHeight());
       g.setColor(0);
       // Anchor 65 is HCENTER | BASELINE, so the text is centred horizontally with its baseline on
       // the vertical midpoint.
       g.drawString(Strings3.splashText, this.getWidth() / 2, this.getHeight() / 2, 65);
    }

    public void keyPressed(int keyCode) {
        // Key presses are handed to CalraRel's global dispatch rather than handled here.
        CalraRel.globalKeyPressed(this, keyCode);
    }

    public void __keyPressed(int keyCode) {
        FakeDisplay.getDisplay(main.MidletContext.midlet).setCurrent(main.Navigator.canvas);
    }

    public void keyRepeated(int keyCode) {
        CalraRel.globalKeyRepeated(this, keyCode);
    }

    public void __keyRepeated(int keyCode) {
    }

    public void keyReleased(int keyCode) {
        CalraRel.globalKeyReleased(this, keyCode);
    }

    public void __keyReleased(int keyCode) {
    }

    protected final void pointerPressed(int x, int y) {
        // Any touch returns to the main screen directly, without CalraRel dispatch.
        FakeDisplay.getDisplay(main.MidletContext.midlet).setCurrent(main.Navigator.canvas);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("cwd");
    }

    public static void staticSuperCleaningRoutine() {}
 }
