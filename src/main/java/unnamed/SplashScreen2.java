/*
 * Full-screen white canvas showing the title in black, which switches the display back to the main
 * screen on any key press or pointer press.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.FakeDisplay;
import calrarel.CalraRel;

/**
 * Full-screen message that returns to the main display on any key or touch.
 */
final class SplashScreen2 extends javak.microedition.lcdui.k {
    static {
        CalraRel.classLoaded("cgr");
    }

    public SplashScreen2() {
        setFullScreenMode(true);
    }

    public final void paint(Graphics g) {
        // 16777215 is 0xFFFFFF, white, and 0 is black.
        g.setColor(16777215);
        g.fillRect(0, 0, getWidth(), getHeight());
        g.setColor(0);
        // Anchor 65 is HCENTER (1) | BASELINE (64), so the text is centered horizontally and its
        // baseline sits at mid-height.
        g.drawString(Constants.TITLE, getWidth() / 2, getHeight() / 2, 65);
    }

    public final void KeyPressed(int keyCode) {
        // Restores main.screen.displayable through the FakeDisplay for the app context; the key
        // code is not checked.
        FakeDisplay.getDisplay(main.app.context).setCurrent(main.screen.displayable);
    }

    protected final void pointerPressed(int x, int y) {
        FakeDisplay.getDisplay(main.app.context).setCurrent(main.screen.displayable);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("cgr");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
